/*
 * Leaf XML element type with behaviour taken wholly from its base.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class SVExtTranID extends IBMXMLElement {
  public SVExtTranID() {
  }
}
