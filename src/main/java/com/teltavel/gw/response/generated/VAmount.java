/*
 * Groups two child elements, each getter looking up its tag through the inherited findElement and
 * casting it to the generated class OrigAuthAmt or TotAuthAmt.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class VAmount extends IBMXMLElement {
  
  public VAmount(){
  }
  
  //-------------------------------------
  public OrigAuthAmt getOrigAuthAmt(){
    return (OrigAuthAmt) findElement("OrigAuthAmt");
  }
  
  //-------------------------------------
  public TotAuthAmt getTotAuthAmt(){
    return (TotAuthAmt) findElement("TotAuthAmt");
  }  
}
