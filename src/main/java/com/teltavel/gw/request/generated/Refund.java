/*
 * Refund request body built on the inherited XML element. Element getters locate children such as
 * the transaction reference, account, merchant, terminal, amount, currency and card-related
 * sections by tag name and cast them to their generated classes. Attribute accessors store strings
 * on the Refund element itself. The class keeps no fields, so every read goes back to the
 * underlying element, and callers may set attributes and read children in any order.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Refund extends IBMXMLElement {
  public Refund() {
  }

  /**
   * Each getter runs a fresh lookup on every call because the class holds no fields; the string
   * literal must match the child's tag exactly, and the cast assumes the found object belongs to
   * the named class.
   */
  public TxRefNum getTxRefNum() {
    return (TxRefNum) findElement ("TxRefNum");
  }

  public TxRefIdx getTxRefIdx() {
    return (TxRefIdx) findElement ("TxRefIdx");
  }

  public Comments getComments() {
    return (Comments) findElement ("Comments");
  }

  public CallCtrClientID getCallCtrClientID() {
    return (CallCtrClientID) findElement ("CallCtrClientID");
  }

  public AccountNum getAccountNum() {
    return (AccountNum) findElement ("AccountNum");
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

  public OrderID getOrderID() {
    return (OrderID) findElement ("OrderID");
  }

  public Amount getAmount() {
    return (Amount) findElement ("Amount");
  }

  public Currency getCurrency() {
    return (Currency) findElement ("Currency");
  }

  public TxDateTime getTxDateTime() {
    return (TxDateTime) findElement ("TxDateTime");
  }

  public CardType getCardType() {
    return (CardType) findElement ("CardType");
  }

  public CardPresence getCardPresence() {
    return (CardPresence) findElement ("CardPresence");
  }

  public POScardID getPOScardID() {
    return (POScardID) findElement ("POScardID");
  }

  public EntryDataSrc getEntryDataSrc() {
    return (EntryDataSrc) findElement ("EntryDataSrc");
  }

  public DebitCard getDebitCard() {
    return (DebitCard) findElement ("DebitCard");
  }

  public ECommerceData getECommerceData() {
    return (ECommerceData) findElement ("ECommerceData");
  }

  public LodgeRentDataL3FolioNum getLodgeRentDataL3FolioNum() {
    return (LodgeRentDataL3FolioNum) findElement ("LodgeRentDataL3FolioNum");
  }

  /**
   * From here on, every accessor acts on the Refund element itself, and values pass through as
   * strings with no checking in this class.
   */
  public void setHcsTcsInd(String attVal) {
    setAttributeValue("HcsTcsInd", attVal);
  }
  /**
   * Each setter and its getter use the identical attribute name, so a value written under one name
   * can only be read back under that same name.
   */
  public String getHcsTcsInd() {
    return getAttributeValue ("HcsTcsInd");
  }

  /**
   * HcsTcsInd, MessageType, LangInd, TzCode and Version are also attribute names on Unmark, so
   * code that fills these fields for either message can use the same five names.
   */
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

  /**
   * Version is an ordinary string attribute like the others; nothing here compares it or parses
   * it.
   */
  public void setVersion(String attVal) {
    setAttributeValue("Version", attVal);
  }
  public String getVersion() {
    return getAttributeValue ("Version");
  }

  public void setAccountTypeInd(String attVal) {
    setAttributeValue("AccountTypeInd", attVal);
  }
  public String getAccountTypeInd() {
    return getAttributeValue ("AccountTypeInd");
  }

  public void setCardHolderAttendanceInd(String attVal) {
    setAttributeValue("CardHolderAttendanceInd", attVal);
  }
  public String getCardHolderAttendanceInd() {
    return getAttributeValue ("CardHolderAttendanceInd");
  }

  /**
   * CardPresentInd and the terminal indicators below share names with attributes on TerminalID,
   * but these calls write them on the Refund element rather than on its TerminalID child, so
   * setting one does not change the other.
   */
  public void setCardPresentInd(String attVal) {
    setAttributeValue("CardPresentInd", attVal);
  }
  public String getCardPresentInd() {
    return getAttributeValue ("CardPresentInd");
  }

  /**
   * POSEntryMode is also an attribute of POSDetails; this pair writes and reads only the Refund
   * element.
   */
  public void setPOSEntryMode(String attVal) {
    setAttributeValue("POSEntryMode", attVal);
  }
  public String getPOSEntryMode() {
    return getAttributeValue ("POSEntryMode");
  }

  public void setTxCatg(String attVal) {
    setAttributeValue("TxCatg", attVal);
  }
  public String getTxCatg() {
    return getAttributeValue ("TxCatg");
  }

  public void setAttendedTermDataInd(String attVal) {
    setAttributeValue("AttendedTermDataInd", attVal);
  }
  public String getAttendedTermDataInd() {
    return getAttributeValue ("AttendedTermDataInd");
  }

  public void setTermLocInd(String attVal) {
    setAttributeValue("TermLocInd", attVal);
  }
  public String getTermLocInd() {
    return getAttributeValue ("TermLocInd");
  }

  public void setCATInfoInd(String attVal) {
    setAttributeValue("CATInfoInd", attVal);
  }
  public String getCATInfoInd() {
    return getAttributeValue ("CATInfoInd");
  }

  public void setTermEntCapInd(String attVal) {
    setAttributeValue("TermEntCapInd", attVal);
  }
  public String getTermEntCapInd() {
    return getAttributeValue ("TermEntCapInd");
  }

  public void setPOSConditionCode(String attVal) {
    setAttributeValue("POSConditionCode", attVal);
  }
  public String getPOSConditionCode() {
    return getAttributeValue ("POSConditionCode");
  }

  public void setFormatInd(String attVal) {
    setAttributeValue("FormatInd", attVal);
  }
  public String getFormatInd() {
    return getAttributeValue ("FormatInd");
  }

}
