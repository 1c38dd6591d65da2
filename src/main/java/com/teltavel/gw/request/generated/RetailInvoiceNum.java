/*
 * Leaf element type adding no members to its base class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RetailInvoiceNum extends IBMXMLElement {
  public RetailInvoiceNum() {
  }
}
