package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Leaf element type adding nothing beyond a constructor.
 */
public class TotalAuthAmt extends IBMXMLElement {
  public TotalAuthAmt() {
  }
}
