/*
 * Holds one XML element whose StatusMsgLth attribute is kept as an unparsed string. QuickResponse,
 * RefundResponse and UnmarkResponse each return this class.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class StatusMsg extends IBMXMLElement {
  
  public StatusMsg(){
  }
  
  //-------------------------------------
  public void setStatusMsgLth(String value){
    setAttributeValue("StatusMsgLth", value);
  }
  
  //-------------------------------------
  public String getStatusMsgLth(){
    return getAttributeValue("StatusMsgLth");
  }
}
