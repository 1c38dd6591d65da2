/*
 * Typed wrapper with four getters that find the EBTBalAmtInd, EBTBAlInfoElement, EBTAccBalType and
 * EBTAccBalAmt children by tag name and cast them; each tag string is spelled exactly like its
 * class name, including the mixed-case BAl.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class EBTCard extends IBMXMLElement{

   public EBTCard(){}//end EBTCard()


   public EBTBalAmtInd getEBTBalAmtInd(){
      return (EBTBalAmtInd) findElement("EBTBalAmtInd");
   }// getEBTBalAmtInd()


   public EBTBAlInfoElement getEBTBAlInfoElement(){
      return (EBTBAlInfoElement) findElement("EBTBAlInfoElement");
   }// getEBTBAlInfoElement()


   public EBTAccBalType getEBTAccBalType(){
      return (EBTAccBalType) findElement("EBTAccBalType");
   }// getEBTAccBalType()


   public EBTAccBalAmt getEBTAccBalAmt(){
      return (EBTAccBalAmt) findElement("EBTAccBalAmt");
   }// getEBTAccBalAmt()

}//end EBTCard class
