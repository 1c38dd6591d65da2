/*
 * Typed wrapper for the optional section of a CapResponse: four getters find the OutstandingAmt,
 * TranType, Amount and FraudCardSecVal children by tag name and cast each to its class. No getter
 * depends on another, so any of them can be read alone and in any order.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CapOptionalResponse extends IBMXMLElement{

   public CapOptionalResponse(){}//end CapOptionalResponse()


   public OutstandingAmt getOutstandingAmt(){
      return (OutstandingAmt) findElement("OutstandingAmt");
   }// getOutstandingAmt()


   public TranType getTranType(){
      return (TranType) findElement("TranType");
   }// getTranType()


   public Amount getAmount(){
      return (Amount) findElement("Amount");
   }// getAmount()


   public FraudCardSecVal getFraudCardSecVal(){
      return (FraudCardSecVal) findElement("FraudCardSecVal");
   }// getFraudCardSecVal()

}//end CapOptionalResponse class
