package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CommonOptionalResponse.getExpDate(), unlike ExpDate1; adds nothing beyond
 * IBMXMLElement.
 */
public class ExpDate extends IBMXMLElement{

   public ExpDate(){}//end ExpDate()

}//end ExpDate class
