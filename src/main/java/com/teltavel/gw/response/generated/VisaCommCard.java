/*
 * A typed element whose only member here is the VCC attribute, read and written as a String.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class VisaCommCard extends IBMXMLElement {

    public void setVCC(String arg) {
        super.setAttributeValue("VCC", arg);
    }

    public String getVCC() {
        return super.getAttributeValue("VCC");
    }

}
