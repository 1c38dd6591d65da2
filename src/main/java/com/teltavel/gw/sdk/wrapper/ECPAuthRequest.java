package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.BankCheck;
import com.teltavel.gw.sdk.request.ECPAuth;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;

/**<p>
 * ECPAuthRequest used to assemble valid ECPAuthRequests.
 * </p>
 * 
 */

public final class ECPAuthRequest extends BaseAuthRequest {
  
  // ECP Block
  private BankCheck m_bankcheck = null;

  /** ECPAuth Constructor
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param avs the AVS Block
   * @param bankCheck the BankCheck block
   * @param shippingRef the ShippingRef block
   * @param comment the Comment about the Request
   */
  public ECPAuthRequest(Merchant merchant, Terminal terminal, BIN bin, Order order, AVS avs, BankCheck bankCheck, ShippingRef shippingRef, String comment) {
    // No AVS-independent values are passed in the last two slots; they go through as null.
    super.setBaseFields(merchant, terminal, bin, order, avs, shippingRef, comment, null, null);
    Debug.ASSERT("BankCheck is Required", bankCheck != null);
    m_bankcheck = bankCheck;
    // Runs after m_bankcheck is set because buildAuth reads it.
    buildReq();
  }

  /** Builds the Auth Block
   */
  protected void buildAuth() {
    ECPAuth ecpAuth  = (ECPAuth) ECPAuth.getInstance();

    // AVS is optional here; without it the ECPAuth block carries only the bank check.
    if (getAVS() != null) {
      ecpAuth.setAVS(getAVS());
    }

    ecpAuth.addBankCheck(m_bankcheck);

    super.setAuth(ecpAuth);
  }

  /** Build Common
   */
  protected void buildCommon() {
    // Card type and account type are applied after the base Common is built so they override any
    // defaults it sets.
    super.buildCommon();
    super.getCommon().setCardType("EC");
    super.getCommon().setAccountTypeInd("94");
  }

}
