/*
 * Keeps the currency code and exponent as two string attributes; each setter writes, and its
 * getter reads, under the same key name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Currency extends IBMXMLElement {

    public void setCurrencyCode(String value) {
        
        setAttributeValue("CurrencyCode", value);
    }

    public String getCurrencyCode() {
        return getAttributeValue("CurrencyCode");
    }

    /**
     * The exponent is held as a string, so any numeric use needs parsing by the caller.
     */
    public void setCurrencyExponent(String value) {
        
        setAttributeValue("CurrencyExponent", value);
    }

    public String getCurrencyExponent() {
        return getAttributeValue("CurrencyExponent");
    }
}
