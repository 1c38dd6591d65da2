/*
 * Groups five child elements (AuthCharInd, TxID, OrigAuthAmt, ValidCd and TotalAuthAmt), each
 * returned by a fresh tag-name lookup and cast to its own class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class VIdata extends IBMXMLElement {
  public VIdata() {
  }

  public AuthCharInd getAuthCharInd() {
    return (AuthCharInd) findElement ("AuthCharInd");
  }

  public TxID getTxID() {
    return (TxID) findElement ("TxID");
  }

  public OrigAuthAmt getOrigAuthAmt() {
    return (OrigAuthAmt) findElement ("OrigAuthAmt");
  }

  public ValidCd getValidCd() {
    return (ValidCd) findElement ("ValidCd");
  }

  public TotalAuthAmt getTotalAuthAmt() {
    return (TotalAuthAmt) findElement ("TotalAuthAmt");
  }

}
