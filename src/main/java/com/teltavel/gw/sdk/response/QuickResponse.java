/*
 * Wraps a quick response element that carries merchant and terminal ids, status, transaction
 * reference, order and card fields and a response time. getInstance builds an empty node from the
 * response packages and applies no defaults. Each setter calls createElement on its first call,
 * keeps the child in a typed field and afterwards only replaces the value. On a parsed tree,
 * restoreGuts must run before any setter; otherwise each setter calls createElement again although
 * the child already exists.
 */
package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.response.generated.AccountNum;
import com.teltavel.gw.response.generated.CardType1;
import com.teltavel.gw.response.generated.MerchantID;
import com.teltavel.gw.response.generated.OrderNumber;
import com.teltavel.gw.response.generated.POSEntryMode;
import com.teltavel.gw.response.generated.ProcStatus;
import com.teltavel.gw.response.generated.RespTime;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TerminalID;
import com.teltavel.gw.response.generated.TxRefIdx;
import com.teltavel.gw.response.generated.TxRefNum;
import com.teltavel.gw.sdk.pti_base;

/**
 * This class represents a top level QuickResponse
 */
public class QuickResponse extends com.teltavel.gw.response.generated.QuickResponse implements pti_base {
  public static final String CLASS_NAME = "QuickResponse";
  public static final String NODE_NAME = "QuickResponse";

  /**
   * One handle per child; null means the child has not been created or found yet.
   */
  private MerchantID m_merchantID = null;
  private TerminalID m_terminalID = null;
  private ProcStatus m_procStatus = null;
  private StatusMsg m_statusMsg = null;
  private TxRefIdx m_txRefIdx = null;
  private TxRefNum m_txRefNum = null;
  private OrderNumber m_orderNumber = null;
  private AccountNum m_accountNum = null;
  private POSEntryMode m_posEntryMode = null;
  private CardType1 m_cardType1 = null;
  private RespTime m_respTime = null;

  public void restoreGuts() {
    // search for children to assign concrete types

    m_merchantID = (MerchantID) findElement("MerchantID");
    // A child whose element has another type throws ClassCastException here. A child that is not
    // found leaves its field null.
    m_terminalID = (TerminalID) findElement("TerminalID");
    m_procStatus = (ProcStatus) findElement("ProcStatus");
    m_statusMsg = (StatusMsg) findElement("StatusMsg");
    m_txRefIdx = (TxRefIdx) findElement("TxRefIdx");
    m_txRefNum = (TxRefNum) findElement("TxRefNum");
    m_orderNumber = (OrderNumber) findElement("OrderNumber");
    m_accountNum = (AccountNum) findElement("AccountNum");
    m_posEntryMode = (POSEntryMode) findElement("POSEntryMode");
    m_cardType1 = (CardType1) findElement("CardType1");
    m_respTime = (RespTime) findElement("RespTime");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teltavel.gw.sdk.pti_base#isValid()
   */
  public boolean isValid() {
    // No field is required, so the result is true whatever has been set.
    return true;
  }

  /**
   * 
   * @return a new QuickResponse object
   */
  public static QuickResponse getInstance() {
    WrapperFactory factory = new WrapperFactory();
    factory.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
    factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);

    // createDOM must return this wrapper class for NODE_NAME, or the cast fails.
    QuickResponse sr = (QuickResponse) factory.createDOM(NODE_NAME, NODE_NAME);

    return sr;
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
    Long length = new Long(sms.length());
    // For example, "Declined by issuer" has 18 characters, so StatusMsgLth becomes "18". A null
    // message throws NullPointerException at sms.length().
    m_statusMsg.setStatusMsgLth(length.toString());
  }

  public void setTxRefIdx(String rti) {
    if (null == m_txRefIdx) {
      m_txRefIdx = (TxRefIdx) createElement("TxRefIdx");
    }
    m_txRefIdx.updateElementValue(rti);
  }

  public void setTxRefNum(String trn) {
    // TxRefNum and TxRefIdx are separate children, so setting one never creates the other.
    if (null == m_txRefNum) {
      m_txRefNum = (TxRefNum) createElement("TxRefNum");
    }
    m_txRefNum.updateElementValue(trn);
  }

  public void setOrderNumber(String on) {
    if (null == m_orderNumber) {
      m_orderNumber = (OrderNumber) createElement("OrderNumber");
    }
    m_orderNumber.updateElementValue(on);
  }

  public void setAccountNum(String an) {
    if (null == m_accountNum) {
      m_accountNum = (AccountNum) createElement("AccountNum");
    }
    m_accountNum.updateElementValue(an);
  }

  public void setPOSEntryMode(String pem) {
    if (null == m_posEntryMode) {
      m_posEntryMode = (POSEntryMode) createElement("POSEntryMode");
    }
    // The entry mode is stored exactly as given, and no check is made on its content.
    m_posEntryMode.updateElementValue(pem);
  }

  public void setCardType1(String ct1) {
    if (null == m_cardType1) {
      m_cardType1 = (CardType1) createElement("CardType1");
    }
    m_cardType1.updateElementValue(ct1);
  }

  public void setRespTime(String rt) {
    if (null == m_respTime) {
      m_respTime = (RespTime) createElement("RespTime");
    }
    m_respTime.updateElementValue(rt);
  }

  public IBMXMLElement getElement() {
    // The wrapper itself is the element, so callers serialize or pass on this same tree.
    return this;
  }

}
