package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Adds no members of its own beyond the inherited IBMXMLElement API.
 */
public class AuthID extends IBMXMLElement{

   public AuthID(){}//end AuthID()

}//end AuthID class
