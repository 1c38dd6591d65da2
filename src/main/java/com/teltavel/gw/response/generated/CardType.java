package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CommonOptionalResponse.getCardType(), unlike CardType1; adds nothing beyond
 * IBMXMLElement.
 */
public class CardType extends IBMXMLElement{

   public CardType(){}//end CardType()

}//end CardType class
