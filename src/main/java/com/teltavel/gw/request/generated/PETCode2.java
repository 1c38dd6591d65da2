/*
 * Same shape as PETCode1: an XML element exposing PETCodeNum and PETCodeAmt children through
 * tag-name lookups.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class PETCode2 extends IBMXMLElement {
  public PETCode2() {
  }

  public PETCodeNum getPETCodeNum() {
    return (PETCodeNum) findElement ("PETCodeNum");
  }

  public PETCodeAmt getPETCodeAmt() {
    return (PETCodeAmt) findElement ("PETCodeAmt");
  }

}
