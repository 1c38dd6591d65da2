/*
 * Groups four child elements, each getter looking up one tag by name through the inherited
 * findElement and casting it to its generated class. Of the four, only SVAccBalType carries an
 * attribute accessor of its own; the other three are leaf classes with no members.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class SVCard extends IBMXMLElement {
  
  public SVCard(){
  }
  
  //-------------------------------------
  public SVBalAmtInd getSVBalAmtInd(){
    return (SVBalAmtInd) findElement("SVBalAmtInd");
  }
  
  //-------------------------------------
  public SVAccBalType getSVAccBalType(){
    return (SVAccBalType) findElement("SVAccBalType");
  }
  
  //-------------------------------------
  public SVBalInfoElement getSVBalInfoElement(){
    return (SVBalInfoElement) findElement("SVBalInfoElement");
  }
  
  //-------------------------------------
  public SVAccBalAmt getSVAccBalAmt(){
    return (SVAccBalAmt) findElement("SVAccBalAmt");
  }
  
}
