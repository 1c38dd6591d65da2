/*
 * Gives access to the required part of a common request element. Child getters descend one level
 * into the tree, for example getCurrency followed by getCurrencyCode on the result. The attribute
 * setters and getters work on this element itself. Nested groups such as CardPresence, whose
 * getters in turn reach CardP or CardNP and then Exp, are reached by chaining these calls.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Eleven typed child lookups and eight string attributes. Every child
 * getter casts the result of a lookup by element name. Renaming a class without updating its
 * string, or the reverse, breaks the cast at runtime instead of at compile time.
 */
public class CommonMandatory extends IBMXMLElement {

    /**
     * The child is looked up again on each call; this class keeps no fields, so nothing is cached
     * here.
     */
    public AccountNum getAccountNum() {
        return (AccountNum)findElement("AccountNum");
    }

    public POSDetails getPOSDetails() {
        return (POSDetails)findElement("POSDetails");
    }

    public MerchantID getMerchantID() {
        return (MerchantID)findElement("MerchantID");
    }

    public TerminalID getTerminalID() {
        return (TerminalID)findElement("TerminalID");
    }

    public BIN getBIN() {
        return (BIN)findElement("BIN");
    }

    public OrderID getOrderID() {
        return (OrderID)findElement("OrderID");
    }

    public AmountDetails getAmountDetails() {
        return (AmountDetails)findElement("AmountDetails");
    }

    public TxTypeCommon getTxTypeCommon() {
        return (TxTypeCommon)findElement("TxTypeCommon");
    }

    /**
     * The currency code and exponent are attributes of the returned Currency element, not of this
     * element.
     */
    public Currency getCurrency() {
        return (Currency)findElement("Currency");
    }

    /**
     * Entry point to card data: the returned CardPresence yields CardP, which carries MagSt and
     * Exp, or CardNP, which carries Exp only.
     */
    public CardPresence getCardPresence() {
        return (CardPresence)findElement("CardPresence");
    }

    public TxDateTime getTxDateTime() {
        return (TxDateTime)findElement("TxDateTime");
    }

    /**
     * Attribute setters store the string as given; this class does no checking of format or
     * allowed values.
     */
    public void setHcsTcsInd(String value) {
        
        setAttributeValue("HcsTcsInd", value);
    }

    public String getHcsTcsInd() {
        return getAttributeValue("HcsTcsInd");
    }

    /**
     * MessageType and Version are also attributes of Batch, set there under the same key names.
     */
    public void setMessageType(String value) {
        
        setAttributeValue("MessageType", value);
    }

    public String getMessageType() {
        return getAttributeValue("MessageType");
    }

    public void setLangInd(String value) {
        
        setAttributeValue("LangInd", value);
    }

    public String getLangInd() {
        return getAttributeValue("LangInd");
    }

    public void setTzCode(String value) {
        
        setAttributeValue("TzCode", value);
    }

    public String getTzCode() {
        return getAttributeValue("TzCode");
    }

    public void setAuthOverrideInd(String value) {
        
        setAttributeValue("AuthOverrideInd", value);
    }

    public String getAuthOverrideInd() {
        return getAttributeValue("AuthOverrideInd");
    }

    public void setVersion(String value) {
        
        setAttributeValue("Version", value);
    }

    public String getVersion() {
        return getAttributeValue("Version");
    }

    public void setTxCatg(String value) {
        
        setAttributeValue("TxCatg", value);
    }

    public String getTxCatg() {
        return getAttributeValue("TxCatg");
    }

    public void setCardHolderAttendanceInd(String value) {
        
        setAttributeValue("CardHolderAttendanceInd", value);
    }

    public String getCardHolderAttendanceInd() {
        return getAttributeValue("CardHolderAttendanceInd");
    }
}
