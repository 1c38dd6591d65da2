package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by EBTCard.getEBTAccBalAmt(); adds nothing beyond IBMXMLElement.
 */
public class EBTAccBalAmt extends IBMXMLElement{

   public EBTAccBalAmt(){}//end EBTAccBalAmt()

}//end EBTAccBalAmt class
