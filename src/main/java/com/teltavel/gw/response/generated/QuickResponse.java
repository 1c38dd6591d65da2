/*
 * Models one kind of response element. Its getters fetch child elements by tag name through the
 * inherited findElement and cast each one to its generated class. Paired setters and getters read
 * and write six attributes on the element itself. It keeps no fields, so every call goes to the
 * inherited element state. Response returns an instance through its QuickResponse lookup, and
 * RefundResponse and UnmarkResponse repeat the same six attribute pairs.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class QuickResponse extends IBMXMLElement {
  
  public QuickResponse(){
  }
  
  //-------------------------------------
  public MerchantID getMerchantID(){
    // The getter only casts whatever the lookup returns. If the tag matches an element of another
    // class, the cast throws ClassCastException; a null result passes through the cast unchanged.
    return (MerchantID) findElement("MerchantID");
  }
  
  //-------------------------------------
  public TerminalID getTerminalID(){
    return (TerminalID) findElement("TerminalID");
  }
  
  //-------------------------------------
  public ProcStatus getProcStatus(){
    return (ProcStatus) findElement("ProcStatus");
  }
  
  //-------------------------------------
  public StatusMsg getStatusMsg(){
    return (StatusMsg) findElement("StatusMsg");
  }
  
  //-------------------------------------
  public ApprovalStatus getApprovalStatus(){
    return (ApprovalStatus) findElement("ApprovalStatus");
  }
  
  //-------------------------------------
  public TxRefIdx getTxRefIdx(){
    return (TxRefIdx) findElement("TxRefIdx");
  }
  
  //-------------------------------------
  public TxRefNum getTxRefNum(){
    return (TxRefNum) findElement("TxRefNum");
  }
  
  //-------------------------------------
  public OrderNumber getOrderNumber(){
    return (OrderNumber) findElement("OrderNumber");
  }
  
  //-------------------------------------
  public AccountNum getAccountNum(){
    return (AccountNum) findElement("AccountNum");
  }
  
  //-------------------------------------
  public POSEntryMode getPOSEntryMode(){
    return (POSEntryMode) findElement("POSEntryMode");
  }
  
  //-------------------------------------
  public CardType1 getCardType1(){
    return (CardType1) findElement("CardType1");
  }
  
  //-------------------------------------
  public RespTime getRespTime(){
    return (RespTime) findElement("RespTime");
  }
  
  //-------------------------------------
  public void setHcsTcsInd(String value){
    // Attribute keys are literal strings matched to the XML, so each setter and its getter must
    // keep the same spelling, as HcsTcsInd does in both.
    setAttributeValue("HcsTcsInd", value);
  }
  
  //-------------------------------------
  public String getHcsTcsInd(){
    return getAttributeValue("HcsTcsInd");
  }
  
  //-------------------------------------
  public void setMessageType(String value){
    setAttributeValue("MessageType", value);
  }
  
  //-------------------------------------
  public String getMessageType(){
    return getAttributeValue("MessageType");
  }
  
  //-------------------------------------
  public void setVersion(String value){
    // Version is stored as a plain string attribute. Nothing here parses or checks it, so any
    // format check is left to the caller.
    setAttributeValue("Version", value);
  }
  
  //-------------------------------------
  public String getVersion(){
    return getAttributeValue("Version");
  }
  
  //-------------------------------------
  public void setCapStatus(String value){
    setAttributeValue("CapStatus", value);
  }
  
  //-------------------------------------
  public String getCapStatus(){
    return getAttributeValue("CapStatus");
  }
  
  //-------------------------------------
  public void setLangInd(String value){
    setAttributeValue("LangInd", value);
  }
  
  //-------------------------------------
  public String getLangInd(){
    return getAttributeValue("LangInd");
  }
  
  //-------------------------------------
  public void setTzCode(String value){
    setAttributeValue("TzCode", value);
  }
  
  //-------------------------------------
  public String getTzCode(){
    return getAttributeValue("TzCode");
  }	
}
