package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CPSData.getAuthCharInd(); adds nothing beyond IBMXMLElement.
 */
public class AuthCharInd extends IBMXMLElement{

   public AuthCharInd(){}//end AuthCharInd()

}//end AuthCharInd class
