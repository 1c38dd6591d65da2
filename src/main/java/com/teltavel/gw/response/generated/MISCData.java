/*
 * Groups six child elements, each getter looking up one tag name through the inherited findElement
 * and casting it to the generated class of the same name. RefundResponse also reads several of
 * these tags directly, such as AuthID and TransErrNum, so the same classes serve both places.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MISCData extends IBMXMLElement {
  
  public MISCData(){
  }
  
  //-------------------------------------
  public MerchantSIC getMerchantSIC(){
    return (MerchantSIC) findElement("MerchantSIC");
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
  public SecurityCntl getSecurityCntl(){
    return (SecurityCntl) findElement("SecurityCntl");
  }
  
  //-------------------------------------
  public TransErrNum getTransErrNum(){
    return (TransErrNum) findElement("TransErrNum");
  }
  
}
