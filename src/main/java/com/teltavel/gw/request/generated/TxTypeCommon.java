/*
 * Shared transaction-type part: getters fetch the PriorAuthID and DeferTx children by tag name,
 * and a string attribute pair handles TxTypeID on this element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class TxTypeCommon extends IBMXMLElement {
  public TxTypeCommon() {
  }

  public PriorAuthID getPriorAuthID() {
    return (PriorAuthID) findElement ("PriorAuthID");
  }

  public DeferTx getDeferTx() {
    return (DeferTx) findElement ("DeferTx");
  }

  public void setTxTypeID(String attVal) {
    setAttributeValue("TxTypeID", attVal);
  }
  public String getTxTypeID() {
    return getAttributeValue ("TxTypeID");
  }

}
