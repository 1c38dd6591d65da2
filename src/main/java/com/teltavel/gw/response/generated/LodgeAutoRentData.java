/*
 * Typed wrapper with two getters that find the RentalDuration and DownGradeReason children by tag
 * name and cast them; the DGR value itself is an attribute on DownGradeReason.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class LodgeAutoRentData extends IBMXMLElement{

   public LodgeAutoRentData(){}//end LodgeAutoRentData()


   public RentalDuration getRentalDuration(){
      return (RentalDuration) findElement("RentalDuration");
   }// getRentalDuration()


   public DownGradeReason getDownGradeReason(){
      return (DownGradeReason) findElement("DownGradeReason");
   }// getDownGradeReason()

}//end LodgeAutoRentData class
