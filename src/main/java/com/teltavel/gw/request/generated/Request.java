/*
 * Root element of a request document; each getter looks up one possible body (Batch, Refund, Void,
 * Unmark or AC) by its tag name and casts it to that class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Request extends IBMXMLElement {
  public Request() {
  }

  public Batch getBatch() {
    return (Batch) findElement ("Batch");
  }

  public Refund getRefund() {
    return (Refund) findElement ("Refund");
  }

  public Void getVoid() {
    return (Void) findElement ("Void");
  }

  public Unmark getUnmark() {
    return (Unmark) findElement ("Unmark");
  }

  public AC getAC() {
    return (AC) findElement ("AC");
  }

}
