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

/**
 * This is a type safe class representing an XML Auth Capture Request
 * <p>
 * This class enforces <i>beyond the xml</i>  rules to help verify the request
 * document that gets spit out is correct.
 * <p>
 * For example: If you add a VerifiedByVisa object, you cannot add a MCSecureCode
 * object.
 */
public final class AuthCaptureRequest extends BaseAuthRequest {
  private PaymentInfo m_paymentInfo = null;

  /**
   * This constructor skips _init, so buildReq never runs and the Request stays without Common,
   * Auth or Capture.
   */
  public AuthCaptureRequest ()  {
  }  

  public AuthCaptureRequest(Merchant merchantObj,
                     Terminal terminalObj,
                     BIN        binObj,
                     Order      orderObj,
                     PaymentInfo paymentInfo,
                     AVS        avsInfo,
                     ShippingRef shipRefObj,
                     String     commentsStr)
  {
    // Each constructor passes at most one of VerifiedByVisa and MCSecureCode and sets the other to
    // null.
    _init( merchantObj, terminalObj, binObj, orderObj,
           paymentInfo, avsInfo, shipRefObj, commentsStr, null, null );
  }

  /**
   * Construtor that allows a VerifiedByVisa objects extra information to be set 
   */
  public AuthCaptureRequest(Merchant merchantObj,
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
  public AuthCaptureRequest(Merchant merchantObj,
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
  protected  void _init(Merchant    merchantObj,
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
    // Base fields must be set before buildReq, which reads order, merchant, terminal and BIN.
    super.setBaseFields(merchantObj,
                        terminalObj,
                        binObj,
                        orderObj,
                        avsInfo,
                        shipRefObj,
                        commentsStr,
                        visaObj,
		        mcsecurecode);

    // m_paymentInfo must be assigned before buildReq, because buildCommon, which buildReq calls,
    // copies it into Common.
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;

    buildReq();
  }

  protected void buildCommon() {
    // The base builds Common with message type "A", so the type below must be set afterwards to
    // replace it with "AC".
    super.buildCommon();
    getCommon().setPaymentInfo( m_paymentInfo );
    getCommon().setMessageType("AC");
  }

  protected void buildAuth() {
    // Auth carries the AVS and the VerifiedByVisa or MCSecureCode values, as in AuthRequest.buildAuth.
    setAuth(Auth.getInstance(getAVS(), getVerifiedByVisa(), getMCSecureCode()));
  }
}
