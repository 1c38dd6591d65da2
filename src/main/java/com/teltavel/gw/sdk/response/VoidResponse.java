/*
 * Wraps the generated VoidResponse element so its child elements can be read back or written by
 * name. getInstance has a WrapperFactory build the document node from the generated and wrapper
 * package names. Each private field caches one child element. restoreGuts fills the cache from
 * children already in the node. Each setter creates its child on first use and from then on only
 * updates that child's value, so a caller can set fields in any order and may set one more than
 * once.
 */
package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.response.generated.AccountNum;
import com.teltavel.gw.response.generated.MerchantID;
import com.teltavel.gw.response.generated.OrderNumber;
import com.teltavel.gw.response.generated.ProcStatus;
import com.teltavel.gw.response.generated.RespTime;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TerminalID;
import com.teltavel.gw.response.generated.TxRefIdx;
import com.teltavel.gw.response.generated.TxRefNum;
import com.teltavel.gw.sdk.pti_base;

/**
 * This class wraps the  complex type definition  <i>VoidResponse</i>   in the <i>Response</i> dtd.
 * Use the factory method to get an instance of this class.
 *
 * @see Response
 */
public class VoidResponse extends com.teltavel.gw.response.generated.VoidResponse 
  implements
    pti_base
{
  public static final String CLASS_NAME = "VoidResponse";
  public static final String NODE_NAME  = "VoidResponse";

  /**
   * All nine fields stay null until restoreGuts finds the child or the matching setter creates it.
   */
  private MerchantID  m_merchantID  = null;
  private TerminalID  m_terminalID  = null;
  private ProcStatus  m_procStatus  = null;
  private StatusMsg   m_statusMsg   = null;
  private TxRefIdx    m_txRefIdx    = null;
  private TxRefNum    m_txRefNum    = null;
  private OrderNumber m_orderNumber = null;
  private AccountNum  m_accountNum  = null;
  private RespTime    m_respTime    = null;


public  boolean isValid()
  {
    // No field is checked; a node with no children still reports valid.
    return true;
  }

/**
 * Looks each child up by its element name; a child that is absent leaves its field null, so a
 * later setter creates it rather than updating it.
 */
public  void restoreGuts()
  {
    m_merchantID  = (MerchantID)  this.findElement ("MerchantID");
    m_terminalID  = (TerminalID)  this.findElement ("TerminalID");
    m_procStatus  = (ProcStatus)  this.findElement ("ProcStatus");
    m_statusMsg   = (StatusMsg)   this.findElement ("StatusMsg");
    m_txRefIdx    = (TxRefIdx)    this.findElement ("TxRefIdx");
    m_txRefNum    = (TxRefNum)    this.findElement ("TxRefNum");
    m_orderNumber = (OrderNumber) this.findElement ("OrderNumber");
    m_accountNum  = (AccountNum)  this.findElement ("AccountNum");
    m_respTime    = (RespTime)    this.findElement ("RespTime");
  }

  /**
   * Use this method to get an instance of this class to build a Request document.
   */
  public static VoidResponse getInstance()
  {
    WrapperFactory wf = new WrapperFactory();
    wf.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
    wf.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);
    // The cast works only if the factory returns an instance of this wrapper class for CLASS_NAME
    // and NODE_NAME.
    VoidResponse vres = (VoidResponse)wf.createDOM(CLASS_NAME, NODE_NAME);
    return vres;
  }


public  void setDefaults()
  {
    return;
  }


  public  void setMerchantID(String s)
  {
    // The null check makes repeat calls update the same cached child instead of creating a new
    // one; the other setters follow the same pattern.
    if (m_merchantID == null)
      m_merchantID = (MerchantID)this.createElement("MerchantID");
    m_merchantID.updateElementValue(s);
  }

  public void setTerminalID(String s)
  {
    if (m_terminalID == null)
      m_terminalID = (TerminalID)this.createElement("TerminalID");
    m_terminalID.updateElementValue(s);
  }

  public void setProcStatus(String s)
  {
    if (m_procStatus == null)
      m_procStatus = (ProcStatus)this.createElement("ProcStatus");
    m_procStatus.updateElementValue(s);
  }
  
  public void setStatusMsg(String s)
  {
    if (m_statusMsg == null)
      m_statusMsg = (StatusMsg)this.createElement("StatusMsg");
    m_statusMsg.updateElementValue(s);

    // StatusMsgLth is set to the message's character count, so "Declined" gives "8"; a null s
    // throws NullPointerException here, after the value update.
    Long sml = new Long(s.length());
    m_statusMsg.setStatusMsgLth(sml.toString());
  }
  
  public  void setTxRefIdx(String s)
  {
    if (m_txRefIdx == null)
      m_txRefIdx = (TxRefIdx)this.createElement("TxRefIdx");
    m_txRefIdx.updateElementValue(s);
  }


  public void setTxRefNum(String s)
  {
    if (m_txRefNum == null)
      m_txRefNum = (TxRefNum)this.createElement("TxRefNum");
    m_txRefNum.updateElementValue(s);
  }

  public  void setOrderNumber(String s)
  {
    if (m_orderNumber == null)
      m_orderNumber = (OrderNumber)this.createElement("OrderNumber");
    m_orderNumber.updateElementValue(s);
  }

  public void setAccountNum(String s)
  {
    if (m_accountNum == null)
      m_accountNum = (AccountNum)this.createElement("AccountNum");
    m_accountNum.updateElementValue(s);
  }

  public void setRespTime(String s)
  {
    if (m_respTime == null)
      m_respTime = (RespTime)this.createElement("RespTime");
    m_respTime.updateElementValue(s);
  }

  public IBMXMLElement getElement()
  {
    // The wrapper is itself the XML element, so it returns itself.
    return this;
  }

}
