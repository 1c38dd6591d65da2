/*
 * Holds one XML element whose SVABT attribute is written and read through the inherited attribute
 * calls. SVCard returns this class from its SVAccBalType lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class SVAccBalType extends IBMXMLElement {
  
  public SVAccBalType(){
  }
  
  //-------------------------------------
  public void setSVABT(String value){
    setAttributeValue("SVABT", value);
  }
  
  //-------------------------------------
  public String getSVABT(){
    return getAttributeValue("SVABT");
  }
}
