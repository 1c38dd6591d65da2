/*
 * Setters a wrapper implements so callers can attach the common pieces of a gateway request:
 * Merchant, Terminal, BIN, EC order number, Order, PaymentInfo, TxRefNum and TxRefIdx. Each
 * implementation decides which of these it keeps.
 */
package com.teltavel.gw.sdk;

import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Terminal;

public interface pti_common {
	
	public void setMerchant( Merchant merchant);
	
	public void setTerminal( Terminal terminal);
	
	public void setBIN( BIN bin);
	
	public void setECOrderNum (String ecOrderNum);
	
	public void setOrder(Order order);
	
	public void setPaymentInfo(PaymentInfo paymentInfo);
	
	public void setTxRefNum(String txRefNum);
	
	public void setTxRefIdx(String txRefIdx);
	
}
// end
