/*
 * Wraps a batch response element. getInstance builds an empty node through the wrapper factory
 * using the response package names. Each setter creates its child on the first call and then
 * writes the value. On a parsed tree, restoreGuts must run before the setters so the typed fields
 * point at the existing children; otherwise a setter calls createElement again for a child that is
 * already there. isValid always returns true, and setDefaults does nothing.
 */
package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.response.generated.MerchantID;
import com.teltavel.gw.response.generated.ProcStatus;
import com.teltavel.gw.response.generated.RespTime;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TerminalID;
import com.teltavel.gw.sdk.pti_base;

/**
 * This class represents a top level BatchResponse
 */
public class BatchResponse extends com.teltavel.gw.response.generated.BatchResponse implements pti_base {
  public static final String CLASS_NAME = "BatchResponse";
  public static final String NODE_NAME = "BatchResponse";

  /**
   * Each field stays null until a setter creates its child or restoreGuts finds it. The name
   * string in restoreGuts must match the one used in the matching setter.
   */
  private MerchantID m_merchantID = null;
  private TerminalID m_terminalID = null;
  private ProcStatus m_procStatus = null;
  private StatusMsg m_statusMsg = null;
  private RespTime m_respTime = null;

  public void restoreGuts() {
    // search for children to assign concrete types

    m_merchantID = (MerchantID) findElement("MerchantID");
    m_terminalID = (TerminalID) findElement("TerminalID");
    m_procStatus = (ProcStatus) findElement("ProcStatus");
    m_statusMsg = (StatusMsg) findElement("StatusMsg");
    m_respTime = (RespTime) findElement("RespTime");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teltavel.gw.sdk.pti_base#isValid()
   */
  public boolean isValid() {
    // No child is checked, so even an empty response counts as valid.
    return true;
  }

  /**
   * 
   * @return a new batchresponse object
   */
  public static BatchResponse getInstance() {
    WrapperFactory factory = new WrapperFactory();
    factory.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
    factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);

    // setDefaults is not called here, and it is empty anyway.
    BatchResponse batchResp = (BatchResponse) factory.createDOM(NODE_NAME, NODE_NAME);

    return batchResp;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teltavel.gw.sdk.pti_base#setDefaults()
   */
  public void setDefaults() {

  }

  public void setMerchantID(String ms) {
    if (null == m_merchantID) {
      m_merchantID = (MerchantID) createElement("MerchantID");
    }
    m_merchantID.updateElementValue(ms);
  }

  public void setTerminalID(String ts) {
    if (null == m_terminalID) {
      m_terminalID = (TerminalID) createElement("TerminalID");
    }
    m_terminalID.updateElementValue(ts);
  }

  public void setProcStatus(String ps) {
    if (null == m_procStatus) {
      m_procStatus = (ProcStatus) createElement("ProcStatus");
    }
    m_procStatus.updateElementValue(ps);
  }

  public void setStatusMsg(String sms) {
    if (null == m_statusMsg) {
      m_statusMsg = (StatusMsg) createElement("StatusMsg");
    }
    m_statusMsg.updateElementValue(sms);
    // The text length is stored as a decimal string next to the text, so "Approved" gives
    // StatusMsgLth "8". sms must not be null, because its length is read.
    Long length = new Long(sms.length());
    m_statusMsg.setStatusMsgLth(length.toString());
  }

  public void setRespTime(String rt) {
    if (null == m_respTime) {
      m_respTime = (RespTime) createElement("RespTime");
    }
    m_respTime.updateElementValue(rt);
  }

  public IBMXMLElement getElement() {
    return this;
  }

}
