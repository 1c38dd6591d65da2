/*
 * Fuel-sale section of a request: three getters fetch the PETCodeData, unit price and unit count
 * children by tag name, and one string attribute pair handles PETFuelSelfServiceInd on this
 * element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PetrolData extends IBMXMLElement {
  public PetrolData() {
  }

  public PETCodeData getPETCodeData() {
    return (PETCodeData) findElement ("PETCodeData");
  }

  public PETFuelUnitPrice getPETFuelUnitPrice() {
    return (PETFuelUnitPrice) findElement ("PETFuelUnitPrice");
  }

  public PETFuelUnitNum getPETFuelUnitNum() {
    return (PETFuelUnitNum) findElement ("PETFuelUnitNum");
  }

  public void setPETFuelSelfServiceInd(String attVal) {
    setAttributeValue("PETFuelSelfServiceInd", attVal);
  }
  public String getPETFuelSelfServiceInd() {
    return getAttributeValue ("PETFuelSelfServiceInd");
  }

}
