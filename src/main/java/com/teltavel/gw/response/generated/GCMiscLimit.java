package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by GasCard.getGCMiscLimit(); adds nothing beyond IBMXMLElement.
 */
public class GCMiscLimit extends IBMXMLElement{

   public GCMiscLimit(){}//end GCMiscLimit()

}//end GCMiscLimit class
