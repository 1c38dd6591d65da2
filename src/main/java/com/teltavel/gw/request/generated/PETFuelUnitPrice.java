/*
 * Leaf XML element type whose content handling is entirely inherited.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETFuelUnitPrice extends IBMXMLElement {
  public PETFuelUnitPrice() {
  }
}
