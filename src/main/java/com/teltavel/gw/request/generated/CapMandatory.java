/*
 * Fetches the AuthCode and EntryDataSrc children by name and casts each lookup to the class of
 * that name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CapMandatory extends IBMXMLElement {

    public AuthCode getAuthCode() {
        return (AuthCode)findElement("AuthCode");
    }

    public EntryDataSrc getEntryDataSrc() {
        return (EntryDataSrc)findElement("EntryDataSrc");
    }
}
