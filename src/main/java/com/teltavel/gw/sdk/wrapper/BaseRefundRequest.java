/*
 * Holds the fields shared by refund requests and copies them into a Refund element. The
 * constructor creates the Refund, setBaseFields stores the inputs, and buildRefund copies them
 * into it.
 */
package com.teltavel.gw.sdk.wrapper;

import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.Refund;
import com.teltavel.gw.sdk.request.Terminal;

public class  BaseRefundRequest extends BaseRequest
{
  private Refund m_refund = null;
  private AVS m_avs = null;

  protected BaseRefundRequest()
  {
    // Created here, so getRefund is non-null from construction unless setRefund replaces it.
    m_refund = Refund.getInstance();
  }


  protected void setBaseFields(Merchant    merchantObj,
                     Terminal   terminalObj,
                     BIN        binObj,
             Order      orderObj,
                     AVS      avsInfo,
             String     commentsStr)
  {
    super.setBaseFields(merchantObj,
                        terminalObj,
                        binObj,
                        orderObj,
                        commentsStr);
    m_avs      = avsInfo;
  }

  public Refund getRefund()
  {
    return m_refund;
  }

  public void setRefund(Refund refundObj)
  {
    m_refund = refundObj;
  }
  
  protected void buildRefund()
  {
    m_refund.setBIN(m_bin);
    m_refund.setMerchant(m_merchant);
    m_refund.setTerminal(m_terminal);
    m_refund.setOrder(m_order);
    // Comments are copied even when null.
    m_refund.setComments(m_comment);

    // AVS is optional and is copied only when one was given.
    if (m_avs != null)
  {
      getRefund().setAVS(m_avs);
  }
}
}
