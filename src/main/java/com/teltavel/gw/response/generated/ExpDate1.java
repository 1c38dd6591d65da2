package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Separate from ExpDate. CommonOptionalResponse returns ExpDate, not this class.
 */
public class ExpDate1 extends IBMXMLElement{

   public ExpDate1(){}//end ExpDate1()

}//end ExpDate1 class
