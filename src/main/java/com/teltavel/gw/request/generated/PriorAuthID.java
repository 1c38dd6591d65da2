/*
 * Leaf XML element type relying wholly on inherited element methods.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PriorAuthID extends IBMXMLElement {
  public PriorAuthID() {
  }
}
