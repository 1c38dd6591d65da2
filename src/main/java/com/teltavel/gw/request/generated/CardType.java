/*
 * Wraps one attribute, CardBrand; DebitCard and EBT both return this class from their CardType
 * lookups.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardType extends IBMXMLElement {

    public void setCardBrand(String value) {
        
        setAttributeValue("CardBrand", value);
    }

    public String getCardBrand() {
        return getAttributeValue("CardBrand");
    }
}
