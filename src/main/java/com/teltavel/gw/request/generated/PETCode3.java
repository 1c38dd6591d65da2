/*
 * A third such slot, whose PETCodeNum and PETCodeAmt children are looked up by exact tag name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCode3 extends IBMXMLElement {
  public PETCode3() {
  }

  public PETCodeNum getPETCodeNum() {
    return (PETCodeNum) findElement ("PETCodeNum");
  }

  public PETCodeAmt getPETCodeAmt() {
    return (PETCodeAmt) findElement ("PETCodeAmt");
  }

}
