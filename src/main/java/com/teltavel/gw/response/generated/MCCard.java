/*
 * Wraps one XML element of the response tree and reads its child elements. Each getter passes one
 * tag name to the inherited findElement lookup and casts the result to the generated class of that
 * name. The class keeps no fields, so all state lives in the inherited element.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MCCard extends IBMXMLElement {
  
  public MCCard(){
  }
  
  //-------------------------------------
  public MCInterchangeInd getMCInterchangeInd(){
    // The tag string and the cast type are paired by hand. If one changes without the other, the
    // error shows only at run time, as a ClassCastException when the found element is of another
    // class.
    return (MCInterchangeInd) findElement("MCInterchangeInd");
  }
  
  //-------------------------------------
  public BankNetRefNum getBankNetRefNum(){
    return (BankNetRefNum) findElement("BankNetRefNum");
  }
  
  //-------------------------------------
  public BankNetDate getBankNetDate(){
    return (BankNetDate) findElement("BankNetDate");
  }
  
  //-------------------------------------
  public CVCErrorInd getCVCErrorInd(){
    return (CVCErrorInd) findElement("CVCErrorInd");
  }
  
  //-------------------------------------
  public POSValidCd getPOSValidCd(){
    return (POSValidCd) findElement("POSValidCd");
  }
  
  //-------------------------------------
  public MCPurchCardInd getMCPurchCardInd(){
    return (MCPurchCardInd) findElement("MCPurchCardInd");
  }
  
  //-------------------------------------
  public MagStripeQualInd getMagStripeQualInd(){
    return (MagStripeQualInd) findElement("MagStripeQualInd");
  }
  
  //-------------------------------------
  public RecurringAdviceCd getRecurringAdviceCd(){
    return (RecurringAdviceCd) findElement("RecurringAdviceCd");
  }  
}
