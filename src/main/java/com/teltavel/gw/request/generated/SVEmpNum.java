/*
 * Leaf element type; only an empty public constructor is declared.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class SVEmpNum extends IBMXMLElement {
  public SVEmpNum() {
  }
}
