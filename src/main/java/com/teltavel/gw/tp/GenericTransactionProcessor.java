/*
 * Sends a raw request through a line handler created from linehandler.properties and returns
 * either a parsed Response or the raw reply bytes. Each call asks LineHandlerFactory for a handler
 * again, so no handler is kept between calls. Only getResponse copies the handler's local IP and
 * port into fields, and the two getters report those values until the next getResponse call.
 */
package com.teltavel.gw.tp;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.lh.LineHandler;
import com.teltavel.gw.tp.lh.LineHandlerFactory;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import java.io.IOException;

public class GenericTransactionProcessor {
	/**
	 * Empty until the first getResponse call that obtains a handler; process never changes it.
	 */
	private String m_localIP = "";
	private String m_localPort = "";
	
	public GenericTransactionProcessor() {
	}

	public Response getResponse(byte[] request, String merchantID, String traceNumber) throws TransactionTimedOut, IOException {
		Response response = null;

		Debug.PRECONDITION("rawRequest != null", request != null);
		LineHandler lh = getLineHandler("linehandler.properties");

		// A null handler means the factory failed, so the request is not sent and null reaches the
		// postcondition check and the caller.
		if (lh != null) {
			response = lh.getResponse(request, merchantID, traceNumber);
			m_localIP = lh.getLocalIP();
			m_localPort = lh.getLocalPort();
		} else
			Debug.trace_error("GenericTransactionProcessorImpl:process", "Could not get Line Handler - Check for all the config parameters in the LineHandler Properties ");

		Debug.POSTCONDITION("response != null", response != null);		
		return(response);
	}	

	public byte[] process(byte[] request, String merchantID, String traceNumber) throws TransactionTimedOut, IOException {
		byte[] response = null;

		Debug.PRECONDITION("rawRequest != null", request != null);
		LineHandler lh = getLineHandler("linehandler.properties");

		if (lh != null)
			response = lh.routeMessage(request, merchantID, traceNumber);
		else
			Debug.trace_error("GenericTransactionProcessorImpl:process", "Could not get Line Handler - Check for all the config parameters in the LineHandler Properties ");

		Debug.POSTCONDITION("rawResponse != null", response != null);		
		return(response);
	}  // end process

	/**
	 * Returns null instead of throwing when the factory cannot build a handler, so callers must
	 * test for null.
	 */
	private LineHandler getLineHandler(String configFile) {
		LineHandler lh = null;

		LineHandlerFactory factory = LineHandlerFactory.getInstance(configFile);
		Debug.ASSERT("factory != null", factory != null);

		try {
			lh = factory.getLineHandlerInstance();
		} catch(InitializationException ie) {
			Debug.trace_error("TransactionProcessorImpl::getLineHandler", "Could not create an instance of a Line Handler " + ie);
		}
		return(lh);
	}
	
	public String getLocalIP(){
		return m_localIP;
	}
	
	public String getLocalPort(){
		return m_localPort;
	}
	
	
}
