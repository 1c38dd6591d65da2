package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class HostErrSubtagVal extends IBMXMLElement{

   public HostErrSubtagVal(){}//end HostErrSubtagVal()

}//end HostErrSubtagVal class
