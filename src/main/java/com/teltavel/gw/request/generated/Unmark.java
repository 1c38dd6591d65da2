/*
 * Unmark request body. Six getters look up the merchant, terminal, BIN, transaction reference
 * number and index, and order ID children by tag name, casting each to its generated class. Five
 * attribute pairs read and write strings on this element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Unmark extends IBMXMLElement {
  public Unmark() {
  }

  public MerchantID getMerchantID() {
    return (MerchantID) findElement ("MerchantID");
  }

  public TerminalID getTerminalID() {
    return (TerminalID) findElement ("TerminalID");
  }

  public BIN getBIN() {
    return (BIN) findElement ("BIN");
  }

  public TxRefNum getTxRefNum() {
    return (TxRefNum) findElement ("TxRefNum");
  }

  public TxRefIdx getTxRefIdx() {
    return (TxRefIdx) findElement ("TxRefIdx");
  }

  public OrderID getOrderID() {
    return (OrderID) findElement ("OrderID");
  }

  /**
   * These five attribute names match the first five in Refund's attribute list, so values can be
   * copied between the two message types name for name.
   */
  public void setHcsTcsInd(String attVal) {
    setAttributeValue("HcsTcsInd", attVal);
  }
  public String getHcsTcsInd() {
    return getAttributeValue ("HcsTcsInd");
  }

  public void setMessageType(String attVal) {
    setAttributeValue("MessageType", attVal);
  }
  public String getMessageType() {
    return getAttributeValue ("MessageType");
  }

  public void setLangInd(String attVal) {
    setAttributeValue("LangInd", attVal);
  }
  public String getLangInd() {
    return getAttributeValue ("LangInd");
  }

  public void setTzCode(String attVal) {
    setAttributeValue("TzCode", attVal);
  }
  public String getTzCode() {
    return getAttributeValue ("TzCode");
  }

  public void setVersion(String attVal) {
    setAttributeValue("Version", attVal);
  }
  public String getVersion() {
    return getAttributeValue ("Version");
  }

}
