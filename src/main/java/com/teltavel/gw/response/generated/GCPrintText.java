package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by GasCard.getGCPrintText(); adds nothing beyond IBMXMLElement.
 */
public class GCPrintText extends IBMXMLElement{

   public GCPrintText(){}//end GCPrintText()

}//end GCPrintText class
