/*
 * Groups three code slots: each getter looks up the PETCode1, PETCode2 or PETCode3 child by its
 * exact tag name and casts it to that class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCodeData extends IBMXMLElement {
  public PETCodeData() {
  }

  public PETCode1 getPETCode1() {
    return (PETCode1) findElement ("PETCode1");
  }

  public PETCode2 getPETCode2() {
    return (PETCode2) findElement ("PETCode2");
  }

  public PETCode3 getPETCode3() {
    return (PETCode3) findElement ("PETCode3");
  }

}
