/*
 * Holds the optional part of the common data: one POScardID child read by name and one FraudInd
 * attribute kept under the key FraudInd.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CommonOptional extends IBMXMLElement {

    public POScardID getPOScardID() {
        return (POScardID)findElement("POScardID");
    }

    public void setFraudInd(String value) {
        
        setAttributeValue("FraudInd", value);
    }

    public String getFraudInd() {
        return getAttributeValue("FraudInd");
    }
}
