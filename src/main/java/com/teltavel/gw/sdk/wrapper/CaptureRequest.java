package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Capture;
import com.teltavel.gw.sdk.request.Common;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Terminal;

/** CaptureRequest used to assemble valid CaptureRequests.
 */

public final class CaptureRequest extends BaseRequest {
  
  private static final String MARK_FOR_CAPTURE = "C";
  
  // Capture
  private String m_TxRefNum = null;
  private PaymentInfo m_paymentInfo = null;
  
  // Common
  private Common m_common;

  /** Capture Constructor
   * @param Merchant the Merchant block
   * @param Terminal the Terminal block
   * @param BIN the BIN block
   * @param Order the Order block 
   * @param PaymentInfo the PaymentInfo block
   * @param txRefNum the reference number of the transaction to capture
   * @param Comment the Comment to be sent with the Capture Request
   */
  public CaptureRequest(Merchant merchant, Terminal terminal, BIN bin, Order order, PaymentInfo paymentInfo, 
                        String txRefNum, String comment) {
    // Base fields must be set before buildReq runs, since buildCommon reads m_merchant,
    // m_terminal, m_order, m_bin and m_comment.
    super.setBaseFields(merchant, terminal, bin, order, comment);
    Debug.ASSERT("TxRefNum  is Required", txRefNum != null);
    m_TxRefNum = txRefNum;
    Debug.ASSERT("PaymentInfo is Required", paymentInfo != null);
    m_paymentInfo = paymentInfo;
    // Called last so that m_TxRefNum and m_paymentInfo are already assigned when the Common block
    // is filled.
    buildReq();
  }

  /** This method assembles the request by
   * creating and filling in the Common block,
   * then adding the Capture block. 
   */
  protected void buildReq() {
    // Common is rebuilt here, so m_common is only non-null after buildReq has run.
    buildCommon();
    // add the Common block to Request Object
    getRequest().addCommon(m_common);
    
    m_common.setPaymentInfo(m_paymentInfo);

    // The Capture block is added after Common, so the request holds Common first and Capture
    // second.
    Capture capture = Capture.getInstance();
    capture.setEntryDataSrc("02");
    getRequest().addCapture(capture);
  }
  
  /** Build Common
   */
  protected void buildCommon() {
    m_common = Common.getInstance();

    m_common.setMerchant(m_merchant);
    m_common.setTerminal(m_terminal);
    m_common.setOrder(m_order);
    m_common.setBIN(m_bin);
    // A null comment leaves the Comments element unset.
    if (m_comment != null) {
      m_common.setComments(m_comment);
    }
    m_common.setMessageType(MARK_FOR_CAPTURE);
    m_common.setTxRefNum(m_TxRefNum);
    // The index is cleared on purpose; only the reference number identifies the transaction being
    // captured.
    m_common.setTxRefIdx(null);
  }
}
