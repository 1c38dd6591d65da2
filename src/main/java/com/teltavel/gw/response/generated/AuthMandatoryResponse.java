package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by AuthResponse.getAuthMandatoryResponse(); adds nothing beyond IBMXMLElement.
 */
public class AuthMandatoryResponse extends IBMXMLElement{

   public AuthMandatoryResponse(){}//end AuthMandatoryResponse()

}//end AuthMandatoryResponse class
