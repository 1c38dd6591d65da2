/*
 * Stores and reads one attribute, CardSecInd, through setAttributeValue and getAttributeValue
 * using the same key string.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardSecVal extends IBMXMLElement {

    public void setCardSecInd(String value) {
        
        setAttributeValue("CardSecInd", value);
    }

    public String getCardSecInd() {
        return getAttributeValue("CardSecInd");
    }
}
