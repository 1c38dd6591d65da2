/*
 * Reads three typed children of a check element and reads or writes three string attributes on the
 * element itself. Each setter and getter pair shares one attribute name string, so a getter
 * returns whatever its setter stored under that key; for example, setBankPmtDelv(v) followed by
 * getBankPmtDelv() reads back from the key BankPmtDelv.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class BankCheck extends IBMXMLElement {

    public CheckDDA getCheckDDA() {
        return (CheckDDA)findElement("CheckDDA");
    }

    public BCRtNum getBCRtNum() {
        return (BCRtNum)findElement("BCRtNum");
    }

    public BCEmpID getBCEmpID() {
        return (BCEmpID)findElement("BCEmpID");
    }

    /**
     * The key string must match the one in getBankCheckType exactly, or the value is written under
     * one name and read from another.
     */
    public void setBankCheckType(String value) {
        
        setAttributeValue("BankCheckType", value);
    }

    public String getBankCheckType() {
        return getAttributeValue("BankCheckType");
    }

    public void setBankPmtDelv(String value) {
        
        setAttributeValue("BankPmtDelv", value);
    }

    public String getBankPmtDelv() {
        return getAttributeValue("BankPmtDelv");
    }

    public void setBankAccountType(String value) {
        
        setAttributeValue("BankAccountType", value);
    }

    public String getBankAccountType() {
        return getAttributeValue("BankAccountType");
    }
}
