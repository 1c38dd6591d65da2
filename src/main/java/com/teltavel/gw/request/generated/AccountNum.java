package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * The AccountTypeInd attribute is stored as an unchecked string.
 */
public class AccountNum extends IBMXMLElement {

    public void setAccountTypeInd(String value) {
        
        // Passed straight to setAttributeValue; no set of allowed values is checked.
        setAttributeValue("AccountTypeInd", value);
    }
}
