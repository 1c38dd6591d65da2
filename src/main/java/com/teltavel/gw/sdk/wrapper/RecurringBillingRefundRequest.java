package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Refund;
import com.teltavel.gw.sdk.request.Terminal;

/** RecurringBillingRefundRequest used to assemble valid Recurring Billing RefundRequests.
 *  
 */

public final class RecurringBillingRefundRequest extends BaseRefundRequest {
  
  private PaymentInfo m_paymentInfo = null;

   // Constants
  protected static final String DEFAULT_CARD_HOLDER_ATT_INDR = "02";
  /**
   * Default code values written into every refund; they are fixed and not exposed through the
   * constructor.
   */
  protected static final String DEFAULT_TX_CATG = "2";
  protected static final String DEFAULT_TERM_LOC_INDR = "00";
  protected static final String DEFAULT_POS_CONDITION_CODE = "52";
 
  /** Refund Constructor
   * @param merchant the Merchant block.
   * @param terminal the Terminal block.
   * @param bin the BIN block.
   * @param order the Order block.
   * @param paymentInfo the PaymentInfo block.
   * @param comment the Comment about the Request. 
   */
  public RecurringBillingRefundRequest(Merchant merchant, Terminal terminal, BIN bin, Order order,
                          PaymentInfo paymentInfo, String comment) {
    // No AVS is used for recurring refunds, so null is passed.
    super.setBaseFields(merchant, terminal, bin, order, null, comment);
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;
    // Must run after m_paymentInfo is assigned, since buildRefund sets it on the Refund block.
    buildRefund();
  }

 
  /** Builds the Refund Block.
   */
  protected void buildRefund() {
    // The base Refund must exist before the recurring defaults can be applied to it.
    super.buildRefund();
    Refund refund = super.getRefund();
    refund.setCardHolderAttendanceInd(DEFAULT_CARD_HOLDER_ATT_INDR);
    refund.setTxCatg(DEFAULT_TX_CATG);
    refund.setTermLocInd(DEFAULT_TERM_LOC_INDR);
    refund.setPOSConditionCode(DEFAULT_POS_CONDITION_CODE);
    refund.setPaymentInfo(m_paymentInfo);
    // The Refund is added to the request only after every field is set.
    getRequest().addRefund(super.getRefund());
  }

}
