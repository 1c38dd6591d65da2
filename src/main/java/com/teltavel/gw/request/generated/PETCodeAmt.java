/*
 * Leaf element type; all of its behaviour comes from the inherited element class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCodeAmt extends IBMXMLElement {
  public PETCodeAmt() {
  }
}
