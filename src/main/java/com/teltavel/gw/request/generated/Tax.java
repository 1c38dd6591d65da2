/*
 * XML element whose own data is the TaxInd attribute, set and read as a raw string.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Tax extends IBMXMLElement {
  public Tax() {
  }

  public void setTaxInd(String attVal) {
    setAttributeValue("TaxInd", attVal);
  }
  public String getTaxInd() {
    return getAttributeValue ("TaxInd");
  }

}
