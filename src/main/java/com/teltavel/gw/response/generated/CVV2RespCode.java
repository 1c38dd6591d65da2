package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class CVV2RespCode extends IBMXMLElement{

   public CVV2RespCode(){}//end CVV2RespCode()

}//end CVV2RespCode class
