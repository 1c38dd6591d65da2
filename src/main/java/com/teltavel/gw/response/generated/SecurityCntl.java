/*
 * Leaf element class with no own members; MISCData returns it from its SecurityCntl tag lookup.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class SecurityCntl extends IBMXMLElement {
  
  public SecurityCntl(){
  }
  
}
