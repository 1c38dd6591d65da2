/*
 * Leaf element type; every behaviour it has is inherited.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RestRefCode extends IBMXMLElement {
  public RestRefCode() {
  }
}
