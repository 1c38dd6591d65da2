/*
 * Base for request wrappers. The constructor creates the Request document, setBaseFields checks
 * and stores the merchant, terminal, BIN and optional order, and subclasses read these protected
 * fields when they build their elements. The comment is stored without a check and may be null.
 */
package com.teltavel.gw.sdk.wrapper;

import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.request.Terminal;

/**
 * Base wrapper class for all Requests
 *
 * This class enforces <i>beyond the xml</i>  rules to help verify the request
 * document that gets spit out is correct by enforcing required BLUEprint wide elements.
 *
 */
public class BaseRequest
{
  protected static final String IS_REQUIRED = " is Required";

  private Request m_req = null;
  protected Merchant m_merchant;
  protected Terminal m_terminal;
  protected BIN      m_bin;
  protected Order    m_order;
  protected String   m_comment;

  protected BaseRequest()
  {
    m_req = Request.getInstance();
    Debug.trace_verbose(this.getClass().getName(), " Created ");
  }

  /**
   * Checks the order and then delegates, so order-bearing requests also get the merchant, terminal
   * and BIN checks.
   */
  protected void setBaseFields(Merchant    merchantObj,
                               Terminal   terminalObj,
                               BIN        binObj,
                               Order      orderObj,
                               String     commentsStr)
  {
    Debug.ASSERT("Order is Required", orderObj != null);
    m_order = orderObj;
    setBaseFields(merchantObj, terminalObj, binObj, commentsStr);
  }

  /**
   * Overload for requests that carry no order, such as BatchRequest; m_order stays unset.
   */
  protected void setBaseFields(Merchant    merchantObj,
                     Terminal   terminalObj,
                     BIN        binObj,
                     String     commentsStr)
  {
    Debug.ASSERT("Merchant is Required", merchantObj != null);
    m_merchant = merchantObj;

    Debug.ASSERT("Terminal is Required", terminalObj != null);
    m_terminal = terminalObj;

    Debug.ASSERT("BIN is Required", binObj != null);
    m_bin = binObj;
    // Stored as given; builders skip it or pass it on when null.
    m_comment=commentsStr;
  }
  
  
  public Request  getRequest()
  {
    return m_req;
  }

}
