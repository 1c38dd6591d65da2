/*
 * Reads the ECOrderNum child by name and sets or gets the ECSecurityInd attribute under one shared
 * key string.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class ECommerceData extends IBMXMLElement {

    public ECOrderNum getECOrderNum() {
        return (ECOrderNum)findElement("ECOrderNum");
    }

    public void setECSecurityInd(String value) {
        
        setAttributeValue("ECSecurityInd", value);
    }

    public String getECSecurityInd() {
        return getAttributeValue("ECSecurityInd");
    }
}
