package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Leaf XML element type that declares no members of its own.
 */
public class TxRefIdx extends IBMXMLElement {
  public TxRefIdx() {
  }
}
