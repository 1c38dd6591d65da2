package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by GasCard.getGCPartSrvLimit(); adds nothing beyond IBMXMLElement.
 */
public class GCPartSrvLimit extends IBMXMLElement{

   public GCPartSrvLimit(){}//end GCPartSrvLimit()

}//end GCPartSrvLimit class
