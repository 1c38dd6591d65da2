/*
 * Typed wrapper over one XML element whose PETCodeNum and PETCodeAmt children are fetched by
 * tag-name lookup.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCode1 extends IBMXMLElement {
  public PETCode1() {
  }

  public PETCodeNum getPETCodeNum() {
    return (PETCodeNum) findElement ("PETCodeNum");
  }

  public PETCodeAmt getPETCodeAmt() {
    return (PETCodeAmt) findElement ("PETCodeAmt");
  }

}
