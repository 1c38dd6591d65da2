/*
 * Typed wrapper for the mandatory section of a CapResponse; its only data is the CapStatus string
 * attribute, stored and read under one literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CapMandatoryResponse extends IBMXMLElement{

   public CapMandatoryResponse(){}//end CapMandatoryResponse()


   public void setCapStatus( String capstatus ){
      setAttributeValue( "CapStatus",  capstatus );
   }// setCapStatus()


   public String getCapStatus( ){
      return getAttributeValue( "CapStatus" );
   }// getCapStatus()

}//end CapMandatoryResponse class
