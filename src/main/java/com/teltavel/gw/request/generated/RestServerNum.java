/*
 * Leaf XML element type declaring nothing beyond a constructor.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RestServerNum extends IBMXMLElement {
  public RestServerNum() {
  }
}
