/*
 * Leaf element type that adds nothing to the inherited element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class SVSeqNum extends IBMXMLElement {
  public SVSeqNum() {
  }
}
