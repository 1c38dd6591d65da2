/*
 * Leaf XML element type declaring only its empty constructor.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class SVTotalNum extends IBMXMLElement {
  public SVTotalNum() {
  }
}
