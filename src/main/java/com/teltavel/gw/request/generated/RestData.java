/*
 * Element exposing RestRefCode and RestServerNum children through tag-name lookups, each cast to
 * its own class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class RestData extends IBMXMLElement {
  public RestData() {
  }

  public RestRefCode getRestRefCode() {
    return (RestRefCode) findElement ("RestRefCode");
  }

  public RestServerNum getRestServerNum() {
    return (RestServerNum) findElement ("RestServerNum");
  }

}
