package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.Currency;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.DebitCard;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.SwitchSoloAuth;
import com.teltavel.gw.sdk.request.Terminal;

/**
 * SWITCH transactions.
 * SWITCH/SOLO card Authorizations.
 * The currency is always set to British Pounds.
 */

public final class SwitchSoloAuthRequest extends BaseAuthRequest {

  // Debit Card
  private DebitCard m_debitCard = null;

  // Payment Info
  private PaymentInfo m_paymentInfo = null;

  /** SWITCH/SOLO Constructor
   * @param Merchant the Merchant block
   * @param Terminal the Terminal block
   * @param BIN the BIN block
   * @param Order the Order block
   * @param PaymentInfo the PaymentInfo block
   * @param DebitCard the DebitCard block
   * @param ShippingRef the ShippingRef block
   * @param Comment the Comment to be sent with the Request
   */
  public SwitchSoloAuthRequest(Merchant merchant, Terminal terminal, BIN bin, Order order, PaymentInfo paymentInfo,
                DebitCard debitCard, ShippingRef shippingRef, String comment) {

    // No AVS is used for SWITCH/SOLO authorizations.
    super.setBaseFields(merchant, terminal, bin, order, null, shippingRef, comment, null, null);
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;

    Debug.ASSERT("DebitCard is Required", debitCard != null);
    m_debitCard = debitCard;

    // Both required blocks are assigned before building, since buildCommon and buildAuth read
    // them.
    buildReq();

  }

  /** Builds the Auth Block
   */
  protected void buildAuth() {
    SwitchSoloAuth switchSoloAuth = (SwitchSoloAuth) SwitchSoloAuth.getInstance();
    switchSoloAuth.addDebitCard(m_debitCard);
    super.setAuth(switchSoloAuth);
  }

  /** Build Common
   */
  protected void buildCommon() {
    // The base Common is built first so the overrides below replace its card type, account type
    // and currency.
    super.buildCommon();
    Common common = super.getCommon();
    common.setCardType("SW");
    common.setAccountTypeInd("92");
    common.setPaymentInfo(m_paymentInfo);
    // set the currency to British pounds
    Currency elem = (Currency)common.findElement("Currency");
    elem.setCurrencyCode(BRITISH_POUND);
  }

  // British Pound
  public static final String BRITISH_POUND = "826";
}
