/*
 * Element exposing RetailInvoiceNum and RetailTranInfo children, each found by its exact tag name
 * and cast to its class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RetailData extends IBMXMLElement {
  public RetailData() {
  }

  public RetailInvoiceNum getRetailInvoiceNum() {
    return (RetailInvoiceNum) findElement ("RetailInvoiceNum");
  }

  public RetailTranInfo getRetailTranInfo() {
    return (RetailTranInfo) findElement ("RetailTranInfo");
  }

}
