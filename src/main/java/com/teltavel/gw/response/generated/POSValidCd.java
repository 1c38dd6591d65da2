/*
 * Holds one XML element whose POSVCd attribute is written and read through the inherited attribute
 * calls. MCCard returns this class from its POSValidCd tag lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class POSValidCd extends IBMXMLElement {
  
  public POSValidCd(){
  }
  
  //-------------------------------------
  public void setPOSVCd(String value){
    setAttributeValue("POSVCd", value);
  }
  
  //-------------------------------------
  public String getPOSVCd(){
    return getAttributeValue("POSVCd");
  }
}
