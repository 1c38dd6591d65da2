package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Leaf XML element type; every method it has is inherited.
 */
public class TxDateTime extends IBMXMLElement {
  public TxDateTime() {
  }
}
