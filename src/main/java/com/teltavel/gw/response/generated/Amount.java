package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CapOptionalResponse.getAmount(); adds nothing beyond IBMXMLElement.
 */
public class Amount extends IBMXMLElement{

   public Amount(){}//end Amount()

}//end Amount class
