/*
 * Leaf element type; all of its behaviour comes from the base class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class ValidCd extends IBMXMLElement {
  public ValidCd() {
  }
}
