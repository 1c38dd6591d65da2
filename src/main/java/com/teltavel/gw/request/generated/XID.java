package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Request element with no members beyond those inherited from IBMXMLElement.
 */
public class XID extends IBMXMLElement{

   public XID(){}//end XID()

}//end XID class
