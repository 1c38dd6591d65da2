/*
 * Typed wrapper holding one string attribute, CVCEI, which the setter writes and the getter reads
 * back under the same literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CVCErrorInd extends IBMXMLElement{

   public CVCErrorInd(){}//end CVCErrorInd()


   public void setCVCEI( String cvcei ){
      setAttributeValue( "CVCEI",  cvcei );
   }// setCVCEI()


   public String getCVCEI( ){
      return getAttributeValue( "CVCEI" );
   }// getCVCEI()

}//end CVCErrorInd class
