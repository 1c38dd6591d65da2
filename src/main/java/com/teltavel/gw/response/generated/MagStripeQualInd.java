/*
 * Holds one XML element whose MSQI attribute is set and read by the inherited attribute calls.
 * Both methods use the same literal key, so renaming one without the other splits them apart.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class MagStripeQualInd extends IBMXMLElement {
  
  public MagStripeQualInd(){
  }
  
  //-------------------------------------
  public void setMSQI(String value){
    setAttributeValue("MSQI", value);
  }
  
  //-------------------------------------
  public String getMSQI(){
    return getAttributeValue("MSQI");
  }
}
