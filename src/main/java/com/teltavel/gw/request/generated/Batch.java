/*
 * Exposes four typed children and two attributes of a batch element: children are read through
 * findElement by name, and attributes are stored through setAttributeValue. MerchantID,
 * TerminalID, BIN, MessageType and Version use the same names and types as in CommonMandatory, so
 * both elements share those child classes and attribute keys.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Batch extends IBMXMLElement {

    public MerchantID getMerchantID() {
        return (MerchantID)findElement("MerchantID");
    }

    public TerminalID getTerminalID() {
        return (TerminalID)findElement("TerminalID");
    }

    public BIN getBIN() {
        return (BIN)findElement("BIN");
    }

    public SettleRejectHoldingBin getSettleRejectHoldingBin() {
        return (SettleRejectHoldingBin)findElement("SettleRejectHoldingBin");
    }

    public void setMessageType(String value) {
        
        setAttributeValue("MessageType", value);
    }

    public String getMessageType() {
        return getAttributeValue("MessageType");
    }

    public void setVersion(String value) {
        
        setAttributeValue("Version", value);
    }

    public String getVersion() {
        return getAttributeValue("Version");
    }
}
