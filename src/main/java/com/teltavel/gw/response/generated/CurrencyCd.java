package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CommonOptionalResponse.getCurrencyCd(); adds nothing beyond IBMXMLElement.
 */
public class CurrencyCd extends IBMXMLElement{

   public CurrencyCd(){}//end CurrencyCd()

}//end CurrencyCd class
