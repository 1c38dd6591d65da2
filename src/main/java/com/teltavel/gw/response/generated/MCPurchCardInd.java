/*
 * Holds one XML element carrying the MCPI attribute. The setter and getter pass the same literal
 * key to the inherited attribute calls, so the key must match the XML spelling.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MCPurchCardInd extends IBMXMLElement {
  
  public MCPurchCardInd(){
  }
  
  //-------------------------------------
  public void setMCPI(String value){
    setAttributeValue("MCPI", value);
  }
  
  //-------------------------------------
  public String getMCPI(){
    return getAttributeValue("MCPI");
  }
}
