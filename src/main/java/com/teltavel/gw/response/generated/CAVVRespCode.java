package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class CAVVRespCode extends IBMXMLElement{

   public CAVVRespCode(){}//end CAVVRespCode()

}//end CAVVRespCode class
