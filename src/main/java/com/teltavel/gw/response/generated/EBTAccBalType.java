/*
 * Typed wrapper holding one string attribute, EBTABT, which the setter writes and the getter reads
 * back under the same literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class EBTAccBalType extends IBMXMLElement{

   public EBTAccBalType(){}//end EBTAccBalType()


   public void setEBTABT( String ebtabt ){
      setAttributeValue( "EBTABT",  ebtabt );
   }// setEBTABT()


   public String getEBTABT( ){
      return getAttributeValue( "EBTABT" );
   }// getEBTABT()

}//end EBTAccBalType class
