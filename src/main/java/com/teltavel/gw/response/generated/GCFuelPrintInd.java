/*
 * Typed wrapper holding one string attribute, GCFPI, which the setter writes and the getter reads
 * back under the same literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class GCFuelPrintInd extends IBMXMLElement{

   public GCFuelPrintInd(){}//end GCFuelPrintInd()


   public void setGCFPI( String gcfpi ){
      setAttributeValue( "GCFPI",  gcfpi );
   }// setGCFPI()


   public String getGCFPI( ){
      return getAttributeValue( "GCFPI" );
   }// getGCFPI()

}//end GCFuelPrintInd class
