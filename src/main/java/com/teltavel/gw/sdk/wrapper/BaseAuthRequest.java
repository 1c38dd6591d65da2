/*
 * Holds the fields shared by authorization-style requests and assembles them into the Request.
 * buildReq adds a Common element, then an Auth element, then a Capture element, in that order.
 * Subclasses supply buildAuth and may extend buildCommon, calling super first and then changing
 * the Common element. setBaseFields must run before buildReq, because buildCommon and
 * setECOrderNum read the stored order, merchant, terminal and BIN.
 */
package com.teltavel.gw.sdk.wrapper;

import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.Auth;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Capture;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.MCSecureCode;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;
import com.teltavel.gw.sdk.request.VerifiedByVisa;

public abstract class BaseAuthRequest extends BaseRequest 
{
  private ShippingRef m_shippingRef;
  private Auth        m_auth;
  private Common      m_common;
  private AVS         m_avs;

  /**
   * Minimum length of the EC order number; shorter order IDs are padded with zeros up to it.
   */
  private static final int EC_ORDER_LEN=16;

  private VerifiedByVisa m_verifiedByVisa;
  private MCSecureCode m_mastercardSecureCode;


  protected BaseAuthRequest()
  {
  }

  protected void setBaseFields(Merchant    merchantObj,
                     Terminal   terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr,
                     VerifiedByVisa visaObj,
		     MCSecureCode mcsecurecodeObj)
  {
    super.setBaseFields(merchantObj,
                        terminalObj,
                        binObj,
                        orderObj,
                        commentsStr);
    m_avs      = avsInfo;
    m_shippingRef = shipRefObj;
    m_verifiedByVisa = visaObj;
    m_mastercardSecureCode = mcsecurecodeObj;
  }

  /**
   * Optional.  Sets the time zone code on the common element.
   */
  public void setTZCode(String tzCode) {
    // m_common exists only after buildCommon, which a subclass's _init triggers through buildReq;
    // a call before that throws NullPointerException.
    m_common.setTzCode(tzCode);
  }

  protected void buildReq()
  {
    // Must precede setECOrderNum, which writes into the m_common that buildCommon creates.
    buildCommon();
    setECOrderNum();
    getRequest().addCommon(m_common);

    // Subclass hook; it must set m_auth through setAuth, or a null Auth is added.
    buildAuth();
    getRequest().addAuth(m_auth);

    Capture capObj = Capture.getInstance();
    // Every request built here gets a single Capture element with EntryDataSrc "02".
    capObj.setEntryDataSrc("02");
    getRequest().addCapture(capObj);
  }

  protected void buildCommon() {
      m_common = Common.getInstance();
      m_common.setMerchant(m_merchant);
      m_common.setTerminal(m_terminal);
      m_common.setOrder(m_order);
      m_common.setBIN(m_bin);
      // Default message type; a subclass can overwrite it after calling super.buildCommon, as
      // AuthCaptureRequest does with "AC".
      m_common.setMessageType("A");
      if (m_shippingRef != null) {
          m_common.setShippingReference(m_shippingRef);
      }
      if (m_comment != null) {
          m_common.setComments(m_comment);
      }
      m_common.setTxTypeCommon();
  }

    protected abstract void buildAuth();

  /**
   * pads the string on the right with zeros up to EC_ORDER_LEN characters
   */
  private static String rightPad(String strIn)
  {
    // Worked example: "12345" has length 5, so pos is 11 and the result is "1234500000000000". IDs
    // of 16 or more characters come back unchanged, and the 20-zero pad always covers pos. A null
    // ID throws NullPointerException.
    if(strIn.length()<EC_ORDER_LEN)
    {
      int pos=EC_ORDER_LEN-strIn.length();
      StringBuffer buf = new StringBuffer(strIn);
      String strPad="00000000000000000000";
      strIn = buf.append(strPad.substring(0,pos)).toString();
    }

    return strIn;
  }
  private void setECOrderNum()
  { //protect against merchants whose order ids are too short
    // m_order is checked as non-null in BaseRequest.setBaseFields, but its order ID must also be
    // non-null for rightPad.
    String strECOrderID = rightPad(m_order.getOrderID());
    m_common.setECOrderNum(strECOrderID);
  }

  public void setAuth(Auth authObj)
  {
    m_auth = authObj;
  }

  public Auth getAuth()
  {
    return m_auth;
  }

  public void setCommon(Common commonObj)
  {
    m_common = commonObj;
  }
  
  public Common getCommon()
  {
    return m_common;
  }

  public void setAVS(AVS avsObj)
  {
    m_avs = avsObj;
  }
  
  public AVS getAVS()
  {
    return m_avs;
  }

  public VerifiedByVisa getVerifiedByVisa() {
    return m_verifiedByVisa;
  }

  public MCSecureCode getMCSecureCode()
  {
    return m_mastercardSecureCode;
  }
}
