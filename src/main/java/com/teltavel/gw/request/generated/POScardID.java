/*
 * Leaf element type; it declares nothing besides its constructor.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class POScardID extends IBMXMLElement {
  public POScardID() {
  }
}
