/*
 * Typed view of the optional shared response fields: five getters find the AccountNum, RespDate,
 * CardType, ExpDate and CurrencyCd children by tag name and cast them. CardType and ExpDate here
 * map to the unsuffixed classes, not to CardType1 or ExpDate1.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CommonOptionalResponse extends IBMXMLElement{

   public CommonOptionalResponse(){}//end CommonOptionalResponse()


   public AccountNum getAccountNum(){
      return (AccountNum) findElement("AccountNum");
   }// getAccountNum()


   public RespDate getRespDate(){
      return (RespDate) findElement("RespDate");
   }// getRespDate()


   public CardType getCardType(){
      return (CardType) findElement("CardType");
   }// getCardType()


   public ExpDate getExpDate(){
      return (ExpDate) findElement("ExpDate");
   }// getExpDate()


   public CurrencyCd getCurrencyCd(){
      return (CurrencyCd) findElement("CurrencyCd");
   }// getCurrencyCd()

}//end CommonOptionalResponse class
