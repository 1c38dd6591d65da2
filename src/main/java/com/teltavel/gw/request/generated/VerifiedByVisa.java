/*
 * Holds XID and CAVV child elements, each fetched by tag-name lookup and cast to its class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class VerifiedByVisa extends IBMXMLElement {
  public VerifiedByVisa() {
  }

  public XID getXID() {
    return (XID) findElement ("XID");
  }

  public CAVV getCAVV() {
    return (CAVV) findElement ("CAVV");
  }

}
