/*
 * Typed view of the mandatory shared response fields, reached through
 * CommonDataResponse.getCommonMandatoryResponse. Ten getters each find one child, MerchantID,
 * TerminalID, TxRefNum, TxRefIdx, OrderNumber, RespTime, ProcStatus, StatusMsg, ApprovalStatus or
 * ResponseCodes, by literal tag name and cast it to the generated class of the same name. Five
 * accessor pairs read and write the string attributes HcsTcsInd, MessageType, LangInd, TzCode and
 * Version on this element. Nothing is cached, so each call repeats its lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CommonMandatoryResponse extends IBMXMLElement{

   public CommonMandatoryResponse(){}//end CommonMandatoryResponse()


   /**
    * The cast ties each tag name to one class; if the lookup yields an element of another class
    * the cast throws ClassCastException, while a null result is returned as null.
    */
   public MerchantID getMerchantID(){
      return (MerchantID) findElement("MerchantID");
   }// getMerchantID()


   public TerminalID getTerminalID(){
      return (TerminalID) findElement("TerminalID");
   }// getTerminalID()


   public TxRefNum getTxRefNum(){
      return (TxRefNum) findElement("TxRefNum");
   }// getTxRefNum()


   public TxRefIdx getTxRefIdx(){
      return (TxRefIdx) findElement("TxRefIdx");
   }// getTxRefIdx()


   public OrderNumber getOrderNumber(){
      return (OrderNumber) findElement("OrderNumber");
   }// getOrderNumber()


   public RespTime getRespTime(){
      return (RespTime) findElement("RespTime");
   }// getRespTime()


   public ProcStatus getProcStatus(){
      return (ProcStatus) findElement("ProcStatus");
   }// getProcStatus()


   public StatusMsg getStatusMsg(){
      return (StatusMsg) findElement("StatusMsg");
   }// getStatusMsg()


   public ApprovalStatus getApprovalStatus(){
      return (ApprovalStatus) findElement("ApprovalStatus");
   }// getApprovalStatus()


   public ResponseCodes getResponseCodes(){
      return (ResponseCodes) findElement("ResponseCodes");
   }// getResponseCodes()


   /**
    * The five attribute names are the same literals used by the request-side Void element, set and
    * read in matching pairs.
    */
   public void setHcsTcsInd( String hcstcsind ){
      setAttributeValue( "HcsTcsInd",  hcstcsind );
   }// setHcsTcsInd()


   public String getHcsTcsInd( ){
      return getAttributeValue( "HcsTcsInd" );
   }// getHcsTcsInd()


   public void setMessageType( String messagetype ){
      setAttributeValue( "MessageType",  messagetype );
   }// setMessageType()


   public String getMessageType( ){
      return getAttributeValue( "MessageType" );
   }// getMessageType()


   public void setLangInd( String langind ){
      setAttributeValue( "LangInd",  langind );
   }// setLangInd()


   public String getLangInd( ){
      return getAttributeValue( "LangInd" );
   }// getLangInd()


   public void setTzCode( String tzcode ){
      setAttributeValue( "TzCode",  tzcode );
   }// setTzCode()


   public String getTzCode( ){
      return getAttributeValue( "TzCode" );
   }// getTzCode()


   public void setVersion( String version ){
      setAttributeValue( "Version",  version );
   }// setVersion()


   public String getVersion( ){
      return getAttributeValue( "Version" );
   }// getVersion()

}//end CommonMandatoryResponse class
