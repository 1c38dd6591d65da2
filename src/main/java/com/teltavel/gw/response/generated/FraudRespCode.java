package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class FraudRespCode extends IBMXMLElement{

   public FraudRespCode(){}//end FraudRespCode()

}//end FraudRespCode class
