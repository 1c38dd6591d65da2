package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CapOptionalResponse.getFraudCardSecVal(); adds nothing beyond IBMXMLElement.
 */
public class FraudCardSecVal extends IBMXMLElement{

   public FraudCardSecVal(){}//end FraudCardSecVal()

}//end FraudCardSecVal class
