package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.BankCheck;
import com.teltavel.gw.sdk.request.ECPRefund;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.Terminal;

/**
 * ECPRefundRequest used to assemble valid ECPRefundRequest.
 */

public class ECPRefundRequest extends BaseRefundRequest {
  protected BankCheck m_bankCheck = null;

  /** Credit transaction for ECP. This allows merchants to credit a customer's
   * bank account.
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param avs the AVS block
   * @param bankCheck the BankCheck block
   * @param comment the Comment about the Request
   */
  public ECPRefundRequest(Merchant merchant, Terminal terminal, BIN bin, Order order, AVS avs, BankCheck bankCheck,
                          String comment) {
    // Base fields must be set before buildRefund, which the base class also fills from them.
    super.setBaseFields(merchant, terminal, bin, order, avs, comment);
    Debug.ASSERT("BankCheck" + IS_REQUIRED, bankCheck != null);
    m_bankCheck = bankCheck;
    // Runs after m_bankCheck is set because buildRefund dereferences it.
    buildRefund();
  }

  /** Builds the Refund Block.
   */
  protected void buildRefund() {
    ECPRefund ecpRefund = (ECPRefund) ECPRefund.getInstance();

    // This overwrites whatever account type the caller put on the BankCheck object passed in; the
    // caller's object is changed.
    m_bankCheck.setBankAccountType("C");

    ecpRefund.setBankCheck(m_bankCheck);
    // The ECPRefund must be registered with setRefund before super.buildRefund so the base fills
    // this instance rather than its own.
    super.setRefund(ecpRefund);
    super.buildRefund();
    getRequest().addRefund(ecpRefund);
  }
}
