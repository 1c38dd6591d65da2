/*
 * Contract for processors that turn an XML request element into an XML response, optionally keyed
 * by merchant ID and trace number, and that report their local address.
 */
package com.teltavel.gw.tp;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import java.io.IOException;

public interface ITransactionProcessor {
	public IBMXMLElement process(IBMXMLElement request, String MerchantID, String traceNbr) throws  TransactionTimedOut, RetryParamException, IOException;
	public IBMXMLElement process(IBMXMLElement request) throws TransactionTimedOut, IOException;
	public String getLocalPort();
	public String getLocalIP();
}
