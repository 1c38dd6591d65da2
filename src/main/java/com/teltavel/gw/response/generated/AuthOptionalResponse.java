package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by AuthResponse.getAuthOptionalResponse(); adds nothing beyond IBMXMLElement.
 */
public class AuthOptionalResponse extends IBMXMLElement{

   public AuthOptionalResponse(){}//end AuthOptionalResponse()

}//end AuthOptionalResponse class
