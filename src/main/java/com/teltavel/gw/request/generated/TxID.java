package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Leaf element type with only an empty public constructor.
 */
public class TxID extends IBMXMLElement {
  public TxID() {
  }
}
