/*
 * Wraps one attribute, FraudCardInd, written and read under the same key through the inherited
 * attribute methods.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class FraudCardVal extends IBMXMLElement {

    public void setFraudCardInd(String value) {
        
        setAttributeValue("FraudCardInd", value);
    }

    public String getFraudCardInd() {
        return getAttributeValue("FraudCardInd");
    }
}
