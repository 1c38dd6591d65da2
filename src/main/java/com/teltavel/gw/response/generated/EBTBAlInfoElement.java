package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by EBTCard.getEBTBAlInfoElement(); adds nothing beyond IBMXMLElement.
 */
public class EBTBAlInfoElement extends IBMXMLElement{

   public EBTBAlInfoElement(){}//end EBTBAlInfoElement()

}//end EBTBAlInfoElement class
