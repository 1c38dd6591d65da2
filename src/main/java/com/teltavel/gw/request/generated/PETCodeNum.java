/*
 * Leaf element type with no members beyond its empty public constructor.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCodeNum extends IBMXMLElement {
  public PETCodeNum() {
  }
}
