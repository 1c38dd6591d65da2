/*
 * Leaf XML element type with only an empty constructor.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RentalDuration extends IBMXMLElement {
  public RentalDuration() {
  }
}
