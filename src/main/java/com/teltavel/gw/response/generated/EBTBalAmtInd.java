package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by EBTCard.getEBTBalAmtInd(); adds nothing beyond IBMXMLElement.
 */
public class EBTBalAmtInd extends IBMXMLElement{

   public EBTBalAmtInd(){}//end EBTBalAmtInd()

}//end EBTBalAmtInd class
