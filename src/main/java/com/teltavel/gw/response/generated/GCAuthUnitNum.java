/*
 * Typed wrapper holding the GCAuthUnitInd string attribute; the attribute name ends in Ind while
 * the class name ends in Num, and both accessors use the Ind spelling.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class GCAuthUnitNum extends IBMXMLElement{

   public GCAuthUnitNum(){}//end GCAuthUnitNum()


   public void setGCAuthUnitInd( String gcauthunitind ){
      setAttributeValue( "GCAuthUnitInd",  gcauthunitind );
   }// setGCAuthUnitInd()


   public String getGCAuthUnitInd( ){
      return getAttributeValue( "GCAuthUnitInd" );
   }// getGCAuthUnitInd()

}//end GCAuthUnitNum class
