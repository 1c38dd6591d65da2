/*
 * Holds one XML element whose only data here is the MCIInd attribute, written and read through the
 * inherited attribute calls under the same literal key.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MCInterchangeInd extends IBMXMLElement {
  
  public MCInterchangeInd(){
  }
  
  //-------------------------------------
  public void setMCIInd(String value){
    setAttributeValue("MCIInd", value);
  }
  
  //-------------------------------------
  public String getMCIInd(){
    return getAttributeValue("MCIInd");
  }
  
}
