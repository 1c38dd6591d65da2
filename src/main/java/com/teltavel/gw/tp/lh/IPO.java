package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.Timer;

/**
 * An IPO is the object passed around between the Transaction Processor Threads.
 * It has the following main components:
 * 1) Basic IPO info
 * 2) REQUEST_NUMBER
 * 3) WAKE UP MECHANISM
 * 4) SYNCHRONIZED METHODS
 * 5) ATTACHABLE TIMER
 * 7) SYNCHRONIZED RESPONSE MANIPULATORS
 */
public class IPO {



	// --- Basic IPO info
	// Holds a reference to the response
	protected byte[] m_response;

	// --- 3. WAKE UP MECHANISM
	// Timeout occured flag
	private boolean m_timeoutOccured;
	// Response arrived flag
	private boolean m_responseArrived;

	// --- 2. REQUEST_NUMBER
	private long m_reqNo = 0;

	// --- 5. ATTACHABLE TIMER
	private Timer m_timer = null;

	// Flag to indicate whether or not the response was sent from
	// eHost as a result of bypassing retry logic.
	private boolean retryBypassedWarning = false;

	/**
	 * CONSTRUCTOR
	 */
	public IPO() {
		m_response = null;

		// --- 3. WAKE UP MECHANISM
		m_timeoutOccured = false;
		m_responseArrived = false;
	}

	/**
	 * --- 5. ATTACHABLE TIMER Sets the timer associated with this IPO
	 * 
	 *@param timer The Timer for this IPO 
	 */
	public void setTimer(Timer timer) {
		m_timer = timer;
	}


	/**
	 * --- 6. ATTACHABLE TIMER Returns the timer associated with this IPO
	 * 
	 * 
	 *@return  The Timer for this IPO
	 */
	public Timer getTimer() {
		return m_timer;
	}

	
	/**
	 * Updates the internal state of the IPO object to indicate that it
	 * received a response
	 */
	// --- 3. WAKE UP MECHANISM
	public synchronized void responseArrived() {
		m_responseArrived = true;		
		// Each IPO has one waiter, the caller in waitForResponse, so notify is enough.
		notify();
	}


	// --- 3. WAKE UP MECHANISM	
	/**
	 * Updates the internal state of the IPO object to indicate that no
	 * response was received, and that the IPO timed out.  Called by
	 * Transaction Map.	
	 */
	public synchronized void timeoutOccured() {
		m_timeoutOccured = true;
		// Same single-waiter rule as responseArrived.
		notify();
	}

	
	/**
	 * Blocks until a response arrives or a timeout occurs
	 * @throws TransactionTimedOut  if the IPO timed out
	 */
	// --- 3. WAKE UP MECHANISM
	public void waitForResponse() throws TransactionTimedOut {
		awaitResponseOrTimeout();
		// The response is checked first, so if a timeout also fired, the arrived response still
		// wins.
		if (m_responseArrived) {
			Debug.trace_debug("IPO::waitForResponse", "Response arrived");
		} else if (m_timeoutOccured) {
			Debug.trace_debug("IPO::waitForResponse", "Timeout occured");
			throw new TransactionTimedOut();
		} else {
			Debug.trace_error("IPO::waitForResponseOrTimeout",
                                          "ERROR:  Neither response arrived nor timeout occured when thread was awoke");
		}
	}


	// --- 3. WAKE UP MECHANISM
	private synchronized void awaitResponseOrTimeout() {
		Debug.trace_debug("IPO::awaitResponseOrTimeout", "Enter method");
		// The flags are checked before every wait. A response or timeout that arrives before the
		// caller waits is not lost, and spurious wakeups wait again.
		while (!m_responseArrived && !m_timeoutOccured) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}

	}


	// 4. --- RESPONSE MANIPULATORS
	/**
	 * Sets the response for this IPO
	 * @param response The response for this transaction
	 */
	public void setResponse(byte[] response) {

		// Must be called before responseArrived, which publishes this value to the waiting thread
		// through the monitor.
		m_response = response;
	}


	// 4. --- RESPONSE MANIPULATORS
	/**
	 * Gets the response for this IPO
	 * @return the response form
	 */
	public byte[] getResponse() {
		return m_response;
	}

	// --- 2. REQUEST_NUMBER
	/**
	 * Sets the request number for this IPO
	 * @param requestNo The request's request number
	 */
	public void setRequestNo(long requestNo) {
		m_reqNo = requestNo;
	}


	// --- 2. REQUEST_NUMBER	
	/**
	 * Gets the request's request number 
	 * @return the request number 
	 */
	public long getRequestNo() {
		return m_reqNo;
	}

	 /** Flag to indicate whether or not the transaction bypassed the retry logic at
	  *  the eHost server. 
	  */
	public boolean isRetryBypassedWarning() {
		return retryBypassedWarning;
	}

	public void setRetryBypassedWarning(boolean retryBypassedWarning) {
		this.retryBypassedWarning = retryBypassedWarning;
	}

}
