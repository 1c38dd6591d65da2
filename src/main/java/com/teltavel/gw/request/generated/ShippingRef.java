/*
 * Leaf XML element type with no members of its own.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class ShippingRef extends IBMXMLElement {
  public ShippingRef() {
  }
}
