/*
 * Holds one XML element carrying the MSDInd attribute, stored and read through the inherited
 * attribute calls under one literal key that must match the XML spelling.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MSDI extends IBMXMLElement {
  
  public MSDI(){
  }
  
  //-------------------------------------
  public void setMSDInd(String value){
    setAttributeValue("MSDInd", value);
  }
  
  //-------------------------------------
  public String getMSDInd(){
    return getAttributeValue("MSDInd");
  }
  
}
