/*
 * Groups three child elements, each fetched by tag name through the inherited findElement and cast
 * to its generated class. RefundResponse reads the same three tags directly, so both classes
 * depend on these class names matching the tags.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class NetworkData extends IBMXMLElement {
  
  public NetworkData(){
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
  
}
