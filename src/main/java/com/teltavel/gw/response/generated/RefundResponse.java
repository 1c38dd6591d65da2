/*
 * Models the refund response element, the widest of the response classes here. Its getters fetch
 * child elements by tag name through the inherited findElement and cast each one to its generated
 * class. Six setter and getter pairs read and write attributes on the element. Many tags, such as
 * AuthID, DBEBTTrace and HostErrBitNum, are looked up from this element, while MISCData and
 * NetworkData group the same tags under their own elements. It keeps no fields, so all state sits
 * in the inherited element.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class RefundResponse extends IBMXMLElement {
  
  public RefundResponse(){
  }
  
  //-------------------------------------
  public TxRefIdx getTxRefIdx(){
    // Each getter pairs a literal tag with a cast type. If the two drift apart, the mismatch shows
    // only at run time, as a ClassCastException when the found element is of another class.
    return (TxRefIdx) findElement("TxRefIdx");
  }
  
  //-------------------------------------
  public TxRefNum getTxRefNum(){
    return (TxRefNum) findElement("TxRefNum");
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
  public MerchantID getMerchantID(){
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
  public AccountNum getAccountNum(){
    return (AccountNum) findElement("AccountNum");
  }
  
  //-------------------------------------
  public POSEntryMode getPOSEntryMode(){
    return (POSEntryMode) findElement("POSEntryMode");
  }
  
  //-------------------------------------
  public RespDate getRespDate(){
    // QuickResponse and UnmarkResponse have no RespDate getter, so code shared across response
    // types cannot rely on this getter on the others.
    return (RespDate) findElement("RespDate");
  }
  
  //-------------------------------------
  public RespTime getRespTime(){
    return (RespTime) findElement("RespTime");
  }
  
  //-------------------------------------
  public CardType1 getCardType1(){
    return (CardType1) findElement("CardType1");
  }
  
  //-------------------------------------
  public ExpDate1 getExpDate1(){
    // QuickResponse has no getter for ExpDate1 or for the authorization tags after it, so among
    // the response classes here only a refund exposes them directly.
    return (ExpDate1) findElement("ExpDate1");
  }
  
  //-------------------------------------
  public AuthID getAuthID(){
    return (AuthID) findElement("AuthID");
  }
  
  //-------------------------------------
  public ActualRespCd getActualRespCd(){
    return (ActualRespCd) findElement("ActualRespCd");
  }
  
  //-------------------------------------
  public DBEBTTrace getDBEBTTrace(){
    return (DBEBTTrace) findElement("DBEBTTrace");
  }
  
  //-------------------------------------
  public AuthNetwkID getAuthNetwkID(){
    return (AuthNetwkID) findElement("AuthNetwkID");
  }
  
  //-------------------------------------
  public HostErrBitNum getHostErrBitNum(){
    return (HostErrBitNum) findElement("HostErrBitNum");
  }
  
  //-------------------------------------
  public HostErrSubtagVal getHostErrSubtagVal(){
    return (HostErrSubtagVal) findElement("HostErrSubtagVal");
  }
  
  //-------------------------------------
  public TransErrNum getTransErrNum(){
    return (TransErrNum) findElement("TransErrNum");
  }
  
  //-------------------------------------
  public ResponseCodes getResponseCodes(){
    // ResponseCodes is a container element whose own getters reach the message, auth, AVS, CVV2
    // and fraud codes, so callers go one level deeper through the returned object.
    return (ResponseCodes) findElement("ResponseCodes");
  }
  
  //-------------------------------------
  public void setHcsTcsInd(String value){
    // The six attribute pairs that follow repeat those of QuickResponse and UnmarkResponse with
    // the same literal keys. A key change must be made in all three classes to keep them
    // consistent.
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
