/*
 * Typed wrapper holding one string attribute, CSRI, which the setter writes and the getter reads
 * back under the same literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardSecResp extends IBMXMLElement{

   public CardSecResp(){}//end CardSecResp()


   public void setCSRI( String csri ){
      setAttributeValue( "CSRI",  csri );
   }// setCSRI()


   public String getCSRI( ){
      return getAttributeValue( "CSRI" );
   }// getCSRI()

}//end CardSecResp class
