package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by GasCard.getGCOilLimit(); adds nothing beyond IBMXMLElement.
 */
public class GCOilLimit extends IBMXMLElement{

   public GCOilLimit(){}//end GCOilLimit()

}//end GCOilLimit class
