/*
 * Wraps one attribute, EffectiveDate, which is stored and returned as a raw string with no date
 * parsing here.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class DeferTx extends IBMXMLElement {

    public void setEffectiveDate(String value) {
        
        setAttributeValue("EffectiveDate", value);
    }

    public String getEffectiveDate() {
        return getAttributeValue("EffectiveDate");
    }
}
