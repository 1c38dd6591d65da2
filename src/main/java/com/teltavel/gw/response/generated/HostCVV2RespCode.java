package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class HostCVV2RespCode extends IBMXMLElement{

   public HostCVV2RespCode(){}//end HostCVV2RespCode()

}//end HostCVV2RespCode class
