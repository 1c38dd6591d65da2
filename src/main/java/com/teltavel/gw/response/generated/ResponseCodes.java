/*
 * Groups the response's code and message elements, each getter looking up one tag name through the
 * inherited findElement and casting it to the generated class of that name. Codes come in pairs
 * such as CVV2RespCode and HostCVV2RespCode, and each member of a pair is read by its own tag.
 * RefundResponse returns this container through its ResponseCodes lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class ResponseCodes extends IBMXMLElement {
  
  public ResponseCodes(){
  }
  
  //-------------------------------------
  public RespMsg getRespMsg(){
    // The tag literal and the cast type must name the same class. If a found element is of another
    // class, the cast throws ClassCastException.
    return (RespMsg) findElement("RespMsg");
  }
  
  //-------------------------------------
  public AuthCode getAuthCode(){
    return (AuthCode) findElement("AuthCode");
  }
  
  //-------------------------------------
  public RespCode getRespCode(){
    return (RespCode) findElement("RespCode");
  }
  
  //-------------------------------------
  public HostRespCode getHostRespCode(){
    return (HostRespCode) findElement("HostRespCode");
  }
  
  //-------------------------------------
  public CVV2RespCode getCVV2RespCode(){
    return (CVV2RespCode) findElement("CVV2RespCode");
  }
  
  //-------------------------------------
  public HostCVV2RespCode getHostCVV2RespCode(){
    return (HostCVV2RespCode) findElement("HostCVV2RespCode");
  }
  
  //-------------------------------------
  public AVSRespCode getAVSRespCode(){
    return (AVSRespCode) findElement("AVSRespCode");
  }
  
  //-------------------------------------
  public HostAVSRespCode getHostAVSRespCode(){
    return (HostAVSRespCode) findElement("HostAVSRespCode");
  }
  
  //-------------------------------------
  public FraudRespCode getFraudRespCode(){
    return (FraudRespCode) findElement("FraudRespCode");
  }
  
  //-------------------------------------
  public HostFraudRespCode getHostFraudRespCode(){
    return (HostFraudRespCode) findElement("HostFraudRespCode");
  }
  
  //-------------------------------------
  public FraudRespMsg getFraudRespMsg(){
    return (FraudRespMsg) findElement("FraudRespMsg");
  }
}
