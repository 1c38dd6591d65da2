/*
 * Rental section: one getter fetches the RentalDuration child by tag name, and a string attribute
 * pair handles RentalAuthType on this element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RentalDetails extends IBMXMLElement {
  public RentalDetails() {
  }

  public RentalDuration getRentalDuration() {
    return (RentalDuration) findElement ("RentalDuration");
  }

  public void setRentalAuthType(String attVal) {
    setAttributeValue("RentalAuthType", attVal);
  }
  public String getRentalAuthType() {
    return getAttributeValue ("RentalAuthType");
  }

}
