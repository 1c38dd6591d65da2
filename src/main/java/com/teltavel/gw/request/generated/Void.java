/*
 * Wraps one element in a typed view: seven getters look up child elements by literal tag name and
 * cast each to the generated class of the same name, and five accessor pairs read and write string
 * attributes on the element itself. No state is kept beyond what the inherited element holds, so
 * the accessors can be called in any order.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Void extends IBMXMLElement{

   public Void(){}//end Void()


   /**
    * Each child getter passes a literal tag name to findElement and casts the result; if the found
    * element is of another class the cast throws ClassCastException, and a null result passes
    * through the cast as null.
    */
   public MerchantID getMerchantID(){
      return (MerchantID) findElement("MerchantID");
   }// getMerchantID()


   public TerminalID getTerminalID(){
      return (TerminalID) findElement("TerminalID");
   }// getTerminalID()


   public BIN getBIN(){
      return (BIN) findElement("BIN");
   }// getBIN()


   public TxRefNum getTxRefNum(){
      return (TxRefNum) findElement("TxRefNum");
   }// getTxRefNum()


   public TxRefIdx getTxRefIdx(){
      return (TxRefIdx) findElement("TxRefIdx");
   }// getTxRefIdx()


   public PriorAuthID getPriorAuthID(){
      return (PriorAuthID) findElement("PriorAuthID");
   }// getPriorAuthID()


   public AdjustedAmt getAdjustedAmt(){
      return (AdjustedAmt) findElement("AdjustedAmt");
   }// getAdjustedAmt()


   /**
    * Setter and getter of each pair share one literal attribute name, so renaming one side alone
    * would make reads miss what was written.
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

}//end Void class
