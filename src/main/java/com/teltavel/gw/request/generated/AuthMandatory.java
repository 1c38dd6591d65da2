package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * EncryptFlag and FormatInd are plain string attributes, written unchecked.
 */
public class AuthMandatory extends IBMXMLElement {

    public void setEncryptFlag(String value) {
        
        // Both setters pass the value on as given, under the attribute name shown.
        setAttributeValue("EncryptFlag", value);
    }

    public void setFormatInd(String value) {
        
        setAttributeValue("FormatInd", value);
    }
}
