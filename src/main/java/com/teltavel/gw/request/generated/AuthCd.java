package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * The AuthSrc attribute is stored as an unchecked string.
 */
public class AuthCd extends IBMXMLElement {

    public void setAuthSrc(String value) {
        
        // Passed on as given, under the attribute name AuthSrc.
        setAttributeValue("AuthSrc", value);
    }
}
