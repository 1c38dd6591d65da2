/*
 * Typed wrapper for the GasCard element: six getters find the GCAuthUnitNum, GCOilLimit,
 * GCPartSrvLimit, GCFuelPrintInd, GCPrintText and GCMiscLimit children by literal tag name and
 * cast each to the generated class of the same name. The element has no attributes of its own; its
 * indicator values sit as attributes on GCAuthUnitNum and GCFuelPrintInd.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class GasCard extends IBMXMLElement{

   public GasCard(){}//end GasCard()


   public GCAuthUnitNum getGCAuthUnitNum(){
      return (GCAuthUnitNum) findElement("GCAuthUnitNum");
   }// getGCAuthUnitNum()


   public GCOilLimit getGCOilLimit(){
      return (GCOilLimit) findElement("GCOilLimit");
   }// getGCOilLimit()


   public GCPartSrvLimit getGCPartSrvLimit(){
      return (GCPartSrvLimit) findElement("GCPartSrvLimit");
   }// getGCPartSrvLimit()


   public GCFuelPrintInd getGCFuelPrintInd(){
      return (GCFuelPrintInd) findElement("GCFuelPrintInd");
   }// getGCFuelPrintInd()


   public GCPrintText getGCPrintText(){
      return (GCPrintText) findElement("GCPrintText");
   }// getGCPrintText()


   public GCMiscLimit getGCMiscLimit(){
      return (GCMiscLimit) findElement("GCMiscLimit");
   }// getGCMiscLimit()

}//end GasCard class
