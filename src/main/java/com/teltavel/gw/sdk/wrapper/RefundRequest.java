package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Terminal;

/** RefundRequest used to assemble valid RefundRequests.
 *
 */

public final class RefundRequest extends BaseRefundRequest {
  
  private PaymentInfo m_paymentInfo = null;
  
   
  /** Refund Constructor
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param paymentInfo the PaymentInfo block
   * @param comment the Comment about the Request
   */
  public RefundRequest(Merchant merchant, Terminal terminal, BIN bin, Order order,
                          PaymentInfo paymentInfo, String comment) {
    // The five-argument form passes no AVS block.
    super.setBaseFields(merchant, terminal, bin, order, comment);
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;
    // Runs after m_paymentInfo is set because buildRefund attaches it.
    buildRefund();
  }

  /** Builds the Refund Block.
   */
  protected void buildRefund() {
    super.buildRefund();
    // The base Refund must be built first; getRefund returns it here.
    super.getRefund().setPaymentInfo(m_paymentInfo);
    getRequest().addRefund(super.getRefund());
  }

}
