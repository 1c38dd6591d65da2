/*
 * Builds an authorization request from merchant, terminal, BIN, order, payment, AVS, shipping and
 * comment objects. Each constructor passes them to _init, which stores them through
 * BaseAuthRequest.setBaseFields, keeps the PaymentInfo, and then calls buildReq. buildReq calls
 * back into this class's buildCommon and buildAuth to add the payment data and the Auth element.
 * The three constructors differ only in which secure-code object they pass: none, a VerifiedByVisa
 * or an MCSecureCode. They never pass both, so an Auth built through them carries at most one of
 * the two.
 */
package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.Auth;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.MCSecureCode;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.ShippingRef;
import com.teltavel.gw.sdk.request.Terminal;
import com.teltavel.gw.sdk.request.VerifiedByVisa;

public final class AuthRequest extends BaseAuthRequest {
  /**
   * Read by buildCommon during buildReq, so _init must assign it before calling buildReq.
   */
  private PaymentInfo m_paymentInfo = null;

  public AuthRequest(Merchant merchantObj,
                     Terminal terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     PaymentInfo paymentInfo,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr)
  {
    // Passes null for both VerifiedByVisa and MCSecureCode.
    _init( merchantObj, terminalObj, binObj, orderObj,
           paymentInfo, avsInfo, shipRefObj, commentsStr, null, null );
  }

  /**
   * Construtor that allows a VerifiedByVisa objects extra information to be set 
   */
  public AuthRequest(Merchant merchantObj,
                     Terminal terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     PaymentInfo paymentInfo,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr,
                     VerifiedByVisa visaObj)
  {
    _init( merchantObj, terminalObj, binObj, orderObj,
           paymentInfo, avsInfo, shipRefObj, commentsStr, visaObj, null );
  }

 /**
   *  Construtor that allows a MCSecureCode objects extra information to be set 
   *  
   */
  public AuthRequest(Merchant merchantObj,
                     Terminal terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     PaymentInfo paymentInfo,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr,
		     MCSecureCode mcsecurecode)
  {
    _init( merchantObj, terminalObj, binObj, orderObj,
           paymentInfo, avsInfo, shipRefObj, commentsStr, null, mcsecurecode );
  }

  /**
   * This method is provided for the developer's benefit
   * by forcing the rules of the dtd from within code
   */
  private void _init(Merchant    merchantObj,
                     Terminal   terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     PaymentInfo paymentInfo,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr,
                     VerifiedByVisa visaObj,
		     MCSecureCode mcsecurecode)
  {
    super.setBaseFields(merchantObj,
                        terminalObj,
                        binObj,
                        orderObj,
                        avsInfo,
                        shipRefObj,
                        commentsStr,
                        visaObj,
		        mcsecurecode);

    // The PaymentInfo check runs only after the base fields, so the base-field checks come first.
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;

    // Runs last, because buildCommon and buildAuth read the fields stored above.
    buildReq();
  }

  protected void buildAuth() {
    // The secure-code object that was not supplied reaches Auth.getInstance as null.
    setAuth(Auth.getInstance(getAVS(), getVerifiedByVisa(), getMCSecureCode()));
  }

  protected void buildCommon() {
      // The superclass creates m_common, so it must run before getCommon is used here.
      super.buildCommon();
      getCommon().setPaymentInfo( m_paymentInfo );
  }
}
