/*
 * Wraps a refund response element with ids, status, transaction reference, order and card fields,
 * response time and date, authorization data and host error fields. getInstance makes an empty
 * node through the wrapper factory and applies no defaults. Every setter uses the same pattern: on
 * the first call it creates the child with createElement and stores it in a typed field, and on
 * later calls it only rewrites that child's value. On a parsed tree, restoreGuts must run before
 * any setter so these fields point at the children already present. isValid and setDefaults impose
 * no rules.
 */
package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.response.generated.AccountNum;
import com.teltavel.gw.response.generated.ActualRespCd;
import com.teltavel.gw.response.generated.AuthID;
import com.teltavel.gw.response.generated.AuthNetwkID;
import com.teltavel.gw.response.generated.CardType1;
import com.teltavel.gw.response.generated.DBEBTTrace;
import com.teltavel.gw.response.generated.ExpDate1;
import com.teltavel.gw.response.generated.HostErrBitNum;
import com.teltavel.gw.response.generated.HostErrSubtagVal;
import com.teltavel.gw.response.generated.MerchantID;
import com.teltavel.gw.response.generated.OrderNumber;
import com.teltavel.gw.response.generated.POSEntryMode;
import com.teltavel.gw.response.generated.ProcStatus;
import com.teltavel.gw.response.generated.RespDate;
import com.teltavel.gw.response.generated.RespTime;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TerminalID;
import com.teltavel.gw.response.generated.TransErrNum;
import com.teltavel.gw.response.generated.TxRefIdx;
import com.teltavel.gw.response.generated.TxRefNum;
import com.teltavel.gw.sdk.pti_base;

/**
 * This class represents a top level RefundResponse
 */
public class RefundResponse extends com.teltavel.gw.response.generated.RefundResponse implements pti_base {
  public static final String CLASS_NAME = "RefundResponse";
  public static final String NODE_NAME = "RefundResponse";

  /**
   * Each of these twenty fields is null until its setter runs or restoreGuts finds the child.
   * Adding a child means adding a field, a findElement line and a setter that all use one name
   * string.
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
  private RespDate m_respDate = null;
  private ExpDate1 m_expDate1 = null;
  private AuthID m_authID = null;
  private ActualRespCd m_actualRespCd = null;
  private DBEBTTrace m_dbEBTTrace = null;
  private AuthNetwkID m_authNetwkID = null;
  private HostErrBitNum m_hostErrBitNum = null;
  private HostErrSubtagVal m_hostErrSubtagVal = null;
  private TransErrNum m_transErrNum = null;

  public void restoreGuts() {
    // search for children to assign concrete types

    m_merchantID = (MerchantID) findElement("MerchantID");
    // The casts assume each named child has the matching generated type; otherwise a
    // ClassCastException stops the restore part way, leaving the later fields unset.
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
    m_respDate = (RespDate) findElement("RespDate");
    m_expDate1 = (ExpDate1) findElement("ExpDate1");
    m_authID = (AuthID) findElement("AuthID");
    m_actualRespCd = (ActualRespCd) findElement("ActualRespCd");
    m_dbEBTTrace = (DBEBTTrace) findElement("DBEBTTrace");
    m_authNetwkID = (AuthNetwkID) findElement("AuthNetwkID");
    m_hostErrBitNum = (HostErrBitNum) findElement("HostErrBitNum");
    m_hostErrSubtagVal = (HostErrSubtagVal) findElement("HostErrSubtagVal");
    m_transErrNum = (TransErrNum) findElement("TransErrNum");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teltavel.gw.sdk.pti_base#isValid()
   */
  public boolean isValid() {
    // No field is checked, so even a response with no children is valid.
    return true;
  }

  /**
   * 
   * @return a new RefundResponse object
   */
  public static RefundResponse getInstance() {
    WrapperFactory factory = new WrapperFactory();
    factory.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
    factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);

    // createDOM must return this wrapper class for NODE_NAME, or the cast fails.
    RefundResponse sr = (RefundResponse) factory.createDOM(NODE_NAME, NODE_NAME);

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
    // Even an empty message creates the child and records StatusMsgLth "0". The length always
    // follows the latest text, so a second call overwrites both.
    Long length = new Long(sms.length());
    m_statusMsg.setStatusMsgLth(length.toString());
  }

  public void setTxRefIdx(String rti) {
    if (null == m_txRefIdx) {
      m_txRefIdx = (TxRefIdx) createElement("TxRefIdx");
    }
    m_txRefIdx.updateElementValue(rti);
  }

  public void setTxRefNum(String trn) {
    if (null == m_txRefNum) {
      m_txRefNum = (TxRefNum) createElement("TxRefNum");
    }
    // A second call replaces the value in the same child instead of adding another.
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

  /**
   * RespDate and RespTime are separate children, and setting one leaves the other untouched.
   */
  public void setRespDate(String rd) {
    if (null == m_respDate) {
      m_respDate = (RespDate) createElement("RespDate");
    }
    m_respDate.updateElementValue(rd);
  }

  public void setExpDate1(String ed1) {
    if (null == m_expDate1) {
      m_expDate1 = (ExpDate1) createElement("ExpDate1");
    }
    // The expiry value is stored as given; no date format is checked here.
    m_expDate1.updateElementValue(ed1);
  }

  public void setAuthID(String ai) {
    if (null == m_authID) {
      m_authID = (AuthID) createElement("AuthID");
    }
    m_authID.updateElementValue(ai);
  }

  public void setActualRespCd(String arc) {
    if (null == m_actualRespCd) {
      m_actualRespCd = (ActualRespCd) createElement("ActualRespCd");
    }
    // The response code is kept only as text, and nothing in this class interprets it.
    m_actualRespCd.updateElementValue(arc);
  }

  public void setDBEBTTrace(String dt) {
    if (null == m_dbEBTTrace) {
      m_dbEBTTrace = (DBEBTTrace) createElement("DBEBTTrace");
    }
    m_dbEBTTrace.updateElementValue(dt);
  }

  public void setAuthNetwkID(String ani) {
    if (null == m_authNetwkID) {
      m_authNetwkID = (AuthNetwkID) createElement("AuthNetwkID");
    }
    m_authNetwkID.updateElementValue(ani);
  }

  /**
   * HostErrBitNum, HostErrSubtagVal and TransErrNum are independent children, so setting one error
   * field creates none of the others.
   */
  public void setHostErrBitNum(String hebn) {
    if (null == m_hostErrBitNum) {
      m_hostErrBitNum = (HostErrBitNum) createElement("HostErrBitNum");
    }
    m_hostErrBitNum.updateElementValue(hebn);
  }

  public void setHostErrSubtagVal(String hesv) {
    if (null == m_hostErrSubtagVal) {
      m_hostErrSubtagVal = (HostErrSubtagVal) createElement("HostErrSubtagVal");
    }
    m_hostErrSubtagVal.updateElementValue(hesv);
  }

  public void setTransErrNum(String ten) {
    if (null == m_transErrNum) {
      m_transErrNum = (TransErrNum) createElement("TransErrNum");
    }
    // This is the last of the create-once setters. The argument goes straight into the child's
    // value.
    m_transErrNum.updateElementValue(ten);
  }

  public IBMXMLElement getElement() {
    // Returns the wrapper itself, so this same tree is what gets serialized.
    return this;
  }

}
