package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.Auth;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Capture;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.MailOrderData;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;

/** Recurring Billing Transactions.  This class is used to assemble valid RecurringBillingRequests.
 *  
 */

public class RecurringBillingRequest extends BaseAuthRequest {

  /**
   * Both fields stay null when the no-argument constructor is used, and no request is built then.
   */
  private PaymentInfo m_paymentInfo = null;
  private MailOrderData m_mailOrderData = null;

  // Constants
  protected static final String DEFAULT_ENTRY_DATA_SRC  = "02";
  /**
   * Cardholder attendance and category codes applied to every recurring authorization; they are
   * not configurable.
   */
  protected static final String DEFAULT_CARD_HOLDER_ATT = "02";
  protected static final String DEFAULT_TX_CATG_CD = "2";

  /** Default Constructor
   */
  public RecurringBillingRequest() {}

  /** Card Not Present transactions (Recurring Billing)
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param paymentInfo the PaymentInfo block
   * @param mailOrderData the MailOrderData block
   * @param shippingRef the ShippingRef block
   * @param comment the Comment about the Request
   */
  public RecurringBillingRequest(Merchant merchant, Terminal terminal, BIN bin, Order order,
                          PaymentInfo paymentInfo, MailOrderData mailOrderData,
                          ShippingRef shippingRef, String comment) {
    // Recurring billing carries no AVS, so getAVS returns null in buildAuth.
    super.setBaseFields(merchant, terminal, bin, order, null, shippingRef, comment, null, null);
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;
    Debug.ASSERT("MailOrderData is Required", mailOrderData != null);
    m_mailOrderData = mailOrderData;
    // Called only after both required blocks are assigned, because buildCommon copies them into
    // Common.
    buildReq();
  }

  /** This method assembles the request by
   * creating and filling in all the the basic BaseRequest
   * blocks, then adding the Auth and Capture blocks.
   */
  protected void buildReq() {
    // Order matters: Common is built and added before Auth, and Capture is added last, so this
    // single request authorizes and captures.
    Request req = getRequest();
    buildCommon();
    req.addCommon(getCommon());
    buildAuth();
    req.addAuth(getAuth());
    Capture capture = Capture.getInstance();
    capture.setEntryDataSrc(DEFAULT_ENTRY_DATA_SRC);
    req.addCapture(capture);
  }

  /** Builds the Auth Block
   */
  protected void buildAuth() {
    // With no AVS set, the factory receives null.
    Auth auth = Auth.getInstance(getAVS());
    super.setAuth(auth);
  }

  /** Build Common
   */
  protected void buildCommon() {
    super.buildCommon();
    Common common = super.getCommon();
    common.setMailOrderData(m_mailOrderData);
    common.setCardHolderAttendanceInd(DEFAULT_CARD_HOLDER_ATT);
    common.setTxCatg(DEFAULT_TX_CATG_CD);
    // PaymentInfo is set after the base Common is built so the base cannot replace it.
    common.setPaymentInfo(m_paymentInfo);
  }
}
