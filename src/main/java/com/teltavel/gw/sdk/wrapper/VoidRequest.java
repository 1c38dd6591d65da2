package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Terminal;

/** VoidRequest used to assemble valid VoidRequests.
 *
 */

public final class VoidRequest extends BaseRequest {
  
  private String m_TxRefNum = null;
  private String m_adjustedAmt = null;
  
  /** Void without adjusted amount Constructor
   */
  public VoidRequest(Merchant merchant, Terminal terminal, BIN bin, String txRefNum) {
    // An empty amount means no adjusted amount; buildVoid skips both null and empty values.
    this(merchant, terminal, bin, txRefNum, "");
  }
  
  /** Void with adjusted amount Constructor
   */
  public VoidRequest(Merchant merchant, Terminal terminal, BIN bin, String txRefNum, 
                     String adjustedAmt) {
    // A void carries no Order block, so null is passed.
    super.setBaseFields(merchant, terminal, bin, null);
    Debug.ASSERT("TxRefNum  is Required", txRefNum != null);
    m_TxRefNum = txRefNum;
    m_adjustedAmt = adjustedAmt;
    // Called after both fields are set because buildVoid reads them.
    buildVoid();
  }
  
  /** This method assembles the void by
   * creating and filling in all the the basic BaseRequest
   * blocks, then adding the corresponding block. 
   */
  protected void buildVoid() {
    com.teltavel.gw.sdk.request.Void voidReq = 
      com.teltavel.gw.sdk.request.Void.getInstance();
    voidReq.setBIN(m_bin);
    voidReq.setMerchant(m_merchant);
    voidReq.setTerminal(m_terminal);
    voidReq.setTxRefNum(m_TxRefNum);
    // The index is fixed to "0" for every void.
    voidReq.setTxRefIdx("0");
    // Only a non-empty value is sent, so "" and null both void without adjusting the amount.
    if (m_adjustedAmt != null && m_adjustedAmt.length() > 0) {
      voidReq.setAdjustedAmt(m_adjustedAmt);
    }
    getRequest().addVoid(voidReq);
  }
}
