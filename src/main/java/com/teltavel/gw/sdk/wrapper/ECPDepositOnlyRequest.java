package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.BankCheck;
import com.teltavel.gw.sdk.request.Capture;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.ECPAuth;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;

/** ECPDepositOnlyRequest used to assemble valid ECP DepositOnly Transaction Requests.
 *  The request carries a prior authorization together with a Capture block.
 */

public class ECPDepositOnlyRequest extends BaseAuthRequest {
  
  // ECP
  private BankCheck m_bankcheck = null;

  /** ECP DepositOnly Transaction Request
   * @param merchant the Merchant block
   * @param terminal the Terminal block
   * @param bin the BIN block
   * @param order the Order block 
   * @param avs the AVS block
   * @param bankCheck the BankCheck object
   * @param shippingRef the ShippingRef block
   * @param comment the Comment about the Request
   */
  public ECPDepositOnlyRequest(Merchant merchant, Terminal terminal, BIN bin, Order order,
                          AVS avs, BankCheck bankCheck, ShippingRef shippingRef, String comment) {
    // Base fields come first; buildReq, via buildCommon and buildAuth, depends on them.
    super.setBaseFields(merchant, terminal, bin, order, avs, shippingRef, comment, null, null);
    Debug.ASSERT("BankCheck is Required", bankCheck != null);
    m_bankcheck = bankCheck;
    // Must follow the m_bankcheck assignment, since buildAuth adds it to the ECPAuth block.
    buildReq();
   }

  /** Build Request
   */
  protected void buildReq() {
    // The base request (Common and Auth) is built first, then Capture is appended so the request
    // carries both an authorization and a deposit.
    super.buildReq();

    Capture capture = Capture.getInstance();
    capture.setEntryDataSrc("02");
    getRequest().addCapture(capture);
  }

  /** Build Common
   */
  protected void buildCommon() {
    super.buildCommon();
    Common common = super.getCommon();
    // Marks this request as carrying a prior authorization, alongside the "AC" message type.
    common.addPriorAuth();
    common.setMessageType("AC");
    common.setCardType("EC");
    common.setAccountTypeInd("94");
  }

  /** Builds the Auth Block
   */
  protected void buildAuth() {
    ECPAuth ecpAuth  = (ECPAuth) ECPAuth.getInstance();

    // AVS is optional; a null AVS is simply left off.
    if (getAVS() != null) {
      ecpAuth.setAVS(getAVS());
    }

    ecpAuth.addBankCheck(m_bankcheck);

    super.setAuth(ecpAuth);
  }
  

}
