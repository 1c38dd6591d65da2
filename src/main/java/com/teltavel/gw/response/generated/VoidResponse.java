/*
 * A typed view of a void response element. Each get method for a child element calls findElement
 * with that element's name and casts the result to the generated class of the same name. Each
 * attribute getter and setter pair reads or writes the XML attribute of the same name as a String.
 * The class holds no fields, so every call goes back to findElement or to the attribute accessors
 * of IBMXMLElement.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class VoidResponse extends IBMXMLElement {

    /**
     * The cast assumes that the child found under this name is a TxRefIdx. A child of another
     * class under that name would throw ClassCastException here, and the same holds for every
     * getter below.
     */
    public TxRefIdx getTxRefIdx() {
        return (TxRefIdx) findElement("TxRefIdx");
    }

    public TxRefNum getTxRefNum() {
        return (TxRefNum) findElement("TxRefNum");
    }

    public RespTime getRespTime() {
        return (RespTime) findElement("RespTime");
    }

    public ProcStatus getProcStatus() {
        return (ProcStatus) findElement("ProcStatus");
    }

    public StatusMsg getStatusMsg() {
        return (StatusMsg) findElement("StatusMsg");
    }

    public ApprovalStatus getApprovalStatus() {
        return (ApprovalStatus) findElement("ApprovalStatus");
    }

    public MerchantID getMerchantID() {
        return (MerchantID) findElement("MerchantID");
    }

    public TerminalID getTerminalID() {
        return (TerminalID) findElement("TerminalID");
    }

    public OrderNumber getOrderNumber() {
        return (OrderNumber) findElement("OrderNumber");
    }

    public AccountNum getAccountNum() {
        return (AccountNum) findElement("AccountNum");
    }

    public OutstandingAmt getOutstandingAmt() {
        return (OutstandingAmt) findElement("OutstandingAmt");
    }

    public ResponseCodes getResponseCodes() {
        return (ResponseCodes) findElement("ResponseCodes");
    }

    /**
     * Attribute values are plain Strings. Nothing in this class checks their format or range, so
     * each setter stores whatever it is given.
     */
    public void setHcsTcsInd(String arg) {
        super.setAttributeValue("HcsTcsInd", arg);
    }

    public String getHcsTcsInd() {
        return super.getAttributeValue("HcsTcsInd");
    }

    public void setMessageType(String arg) {
        super.setAttributeValue("MessageType", arg);
    }

    public String getMessageType() {
        return super.getAttributeValue("MessageType");
    }

    public void setVersion(String arg) {
        super.setAttributeValue("Version", arg);
    }

    public String getVersion() {
        return super.getAttributeValue("Version");
    }

    public void setCapStatus(String arg) {
        super.setAttributeValue("CapStatus", arg);
    }

    public String getCapStatus() {
        return super.getAttributeValue("CapStatus");
    }

    public void setLangInd(String arg) {
        super.setAttributeValue("LangInd", arg);
    }

    public String getLangInd() {
        return super.getAttributeValue("LangInd");
    }

    public void setTzCode(String arg) {
        super.setAttributeValue("TzCode", arg);
    }

    public String getTzCode() {
        return super.getAttributeValue("TzCode");
    }

}
