package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Leaf element type whose handling is entirely inherited.
 */
public class TxRefNum extends IBMXMLElement {
  public TxRefNum() {
  }
}
