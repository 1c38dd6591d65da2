/*
 * XML element whose only data of its own is the POSEntryMode attribute, written and read as an
 * unchecked string.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class POSDetails extends IBMXMLElement {
  public POSDetails() {
  }

  public void setPOSEntryMode(String attVal) {
    setAttributeValue("POSEntryMode", attVal);
  }
  public String getPOSEntryMode() {
    return getAttributeValue ("POSEntryMode");
  }

}
