package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.Auth;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.PurchaseCard;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;

/** Pcard2AuthRequest used to assemble valid PCard2AuthRequest.
 *
 */

public final class Pcard2AuthRequest extends BaseAuthRequest {

  // Purchase Card Data
  private PurchaseCard m_pCard = null;
  
  // Payment Info
  private PaymentInfo m_paymentInfo = null;

  /** Purchase Card level 2 Authorization Constructor
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param paymentInfo the PaymentInfo block
   * @param avs the AVS block
   * @param pCard the PurchaseCard block
   * @param shippingRef the ShippingRef block
   * @param comment the Comment about the Request
   */
  public Pcard2AuthRequest(Merchant merchant, Terminal terminal, BIN bin, Order order, PaymentInfo paymentInfo,
			     AVS avs, PurchaseCard pCard, ShippingRef shippingRef, String comment) {
    // AVS is passed through to the base so buildAuth can read it with getAVS.
    super.setBaseFields(merchant, terminal, bin, order, avs, shippingRef, comment, null, null);
    Debug.ASSERT("PurchaseCard" + IS_REQUIRED, pCard != null);
    m_pCard = pCard;
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;  
    // Called only after both m_pCard and m_paymentInfo are set, since buildCommon copies both into
    // Common.
    buildReq();
  }
  
  /** Build Common
   *  Adds the PaymentInfo and PurchaseCard data to the Common block.
   */
  protected void buildCommon() {
    // Base Common is built first so PaymentInfo and purchase card data are added to a complete
    // block.
    super.buildCommon();
    Common common = super.getCommon();
    common.setPaymentInfo(m_paymentInfo);
    common.setPCard2Info(m_pCard);
  }

  /** Builds the Auth Block.
   */
  protected void buildAuth() {
    // getAVS may return null here; it is passed straight to the factory.
    Auth auth = Auth.getInstance(getAVS()); 
    super.setAuth(auth);
  }
}
