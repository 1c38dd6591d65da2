/*
 * XML element carrying a PETFuelUnitInd attribute, which is stored and read as a plain string
 * through the inherited attribute calls.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETFuelUnitNum extends IBMXMLElement {
  public PETFuelUnitNum() {
  }

  public void setPETFuelUnitInd(String attVal) {
    setAttributeValue("PETFuelUnitInd", attVal);
  }
  public String getPETFuelUnitInd() {
    return getAttributeValue ("PETFuelUnitInd");
  }

}
