package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CommonOptionalResponse.getAccountNum(); adds nothing beyond IBMXMLElement.
 */
public class AccountNum extends IBMXMLElement{

   public AccountNum(){}//end AccountNum()

}//end AccountNum class
