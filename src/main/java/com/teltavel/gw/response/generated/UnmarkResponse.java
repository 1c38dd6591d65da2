/*
 * Models the unmark response element. Eight getters fetch child elements by tag name through the
 * inherited findElement and cast each one to its generated class. Six setter and getter pairs read
 * and write attributes on the element. Its child set is smaller than that of QuickResponse, with
 * no account, card, approval or entry-mode getters, but its attribute keys match those of
 * QuickResponse and RefundResponse. Response returns an instance through its UnmarkResponse
 * lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class UnmarkResponse extends IBMXMLElement {
  
  public UnmarkResponse(){
  }
  
  //-------------------------------------
  public MerchantID getMerchantID(){
    // If the lookup finds an element of another class, the cast throws ClassCastException; a null
    // result passes through the cast unchanged.
    return (MerchantID) findElement("MerchantID");
  }
  
  //-------------------------------------
  public TerminalID getTerminalID(){
    return (TerminalID) findElement("TerminalID");
  }
  
  //-------------------------------------
  public OrderNumber getOrderNumber(){
    return (OrderNumber) findElement("OrderNumber");
  }
  
  //-------------------------------------
  public TxRefNum getTxRefNum(){
    return (TxRefNum) findElement("TxRefNum");
  }
  
  //-------------------------------------
  public TxRefIdx getTxRefIdx(){
    return (TxRefIdx) findElement("TxRefIdx");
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
  public RespTime getRespTime(){
    return (RespTime) findElement("RespTime");
  }
  
  //-------------------------------------
  public void setHcsTcsInd(String value){
    // Each setter writes its value under a literal key that its getter reads, so the pair must
    // keep the same spelling.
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
    setAttributeValue("Version", value);
  }
  
  //-------------------------------------
  public String getVersion(){
    return getAttributeValue("Version");
  }
  
  //-------------------------------------
  public void setCapStatus(String value){
    // CapStatus, like the other attributes, stays a raw string; no value is checked or converted
    // here.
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
