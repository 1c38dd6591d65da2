package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Separate from CardType. CommonOptionalResponse returns CardType, not this class.
 */
public class CardType1 extends IBMXMLElement{

   public CardType1(){}//end CardType1()

}//end CardType1 class
