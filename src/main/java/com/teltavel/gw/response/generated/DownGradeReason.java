/*
 * Typed wrapper holding one string attribute, DGR, which the setter writes and the getter reads
 * back under the same literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class DownGradeReason extends IBMXMLElement{

   public DownGradeReason(){}//end DownGradeReason()


   public void setDGR( String dgr ){
      setAttributeValue( "DGR",  dgr );
   }// setDGR()


   public String getDGR( ){
      return getAttributeValue( "DGR" );
   }// getDGR()

}//end DownGradeReason class
