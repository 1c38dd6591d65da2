/*
 * Leaf XML element type that relies entirely on inherited methods.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RetailTranInfo extends IBMXMLElement {
  public RetailTranInfo() {
  }
}
