package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.eis.tools.concurrency.PCQueue;
import com.teltavel.gw.sdk.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

public abstract class GenericMTLineHandler extends BaseLineHandler implements LineHandler {
	// Member data
	private TransactionMap m_transMap = null;
	private Vector m_unsolicitedMessages = null;
	private Socket m_socket = null;
	private GatewayReaderThread m_reader = null;
	private GatewayWriterThread m_writer = null;
	private InputStream m_input = null;
	private OutputStream m_output = null;
	private PCQueue m_writeQueue = null;
	private PCQueue m_readQueue = null;
	private volatile boolean m_bStopProcessing = false;


	//======================================================================
	// Methods
	//======================================================================
	/**
	 * Instantiates a MTLineHandler
	 */
	GenericMTLineHandler() {
		
		// m_timeoutSeconds is still 0 here because init has not run yet. establishConnection
		// resets the map's seconds once the configured value is known.
		m_transMap = new TransactionMap(m_timeoutSeconds);
		m_unsolicitedMessages = new Vector();
		m_writeQueue = new PCQueue();
		m_readQueue = new PCQueue();
		m_bStopProcessing = false;

	}


	/**
	 * Synchronized and held while waiting, so only one getResponse runs per handler at a time.
	 * routeMessage is not synchronized and can have many waiters.
	 */
	public synchronized Response getResponse(byte[] message, String merchantID, String traceNumber)
		throws TransactionTimedOut, IOException {
		IPO ipo = new IPO();

		// Add the Object the TransactionMap and then wait for it
		// to be 1) Notified of a response, or 2)timedout by the TransactionMap
		long tranNo = getNextRequestNo(message);
		ipo.setRequestNo(tranNo);
		// Registered before the request is queued, so a fast response always finds the IPO in the
		// outstanding map.
		m_transMap.putTransaction(ipo);

		// Send the request on to the gateway IN port
		RawTransaction rawTran = new RawTransaction(tranNo, message);

		Debug.trace_debug("The request is: ", new String(message));

		rawTran.setMerchantID(merchantID);
		rawTran.setTraceNumber(traceNumber);

		m_writeQueue.push(rawTran);

		// Wait to be notified of a response, or that the TransactionMap timed
		// out this transaction
		// This is where the object that received this call waits until told
		// otherwise
		ipo.waitForResponse();
		
		byte[] byteArray = ipo.getResponse();
		Debug.ASSERT("byteResponse != null", byteArray != null);
		String str = new String(byteArray);
		
		Response response = (Response) this.translateRawToDOM(str);
		response.setRetryBypassedWarning(ipo.isRetryBypassedWarning());
		Debug.trace_debug("The response is: ", str);
		return response;
	}


	public byte[] routeMessage(byte[] message) throws TransactionTimedOut {
		// No merchant ID or trace number is attached.
		return routeMessage(message, null, null);
	}


	public byte[] routeMessage(
		byte[] message,
		String merchantID,
		String traceNumber)
		throws TransactionTimedOut {
		IPO ipo = new IPO();

		// Add the Object the TransactionMap and then wait for it
		// to be 1) Notified of a response, or 2)timedout by the TransactionMap
		long tranNo = getNextRequestNo(message);

		ipo.setRequestNo(tranNo);
		// Must precede the push below, for the same reason as in getResponse.
		m_transMap.putTransaction(ipo);

		RawTransaction rawTran = new RawTransaction(tranNo, message);
		
		Debug.trace_debug("The request is: ", new String(message));

		rawTran.setMerchantID(merchantID);
		rawTran.setTraceNumber(traceNumber);

		// Send the request on to the gateway IN port
		m_writeQueue.push(rawTran);

		// Wait to be notified of a response, or that the TransactionMap timed
		// out this transaction
		// This is where the object that received this call waits until told
		// otherwise
		ipo.waitForResponse();
		byte[] response = ipo.getResponse();
		
		Debug.ASSERT("response != null", response != null);
		
		Debug.trace_debug("The response is: ", new String(response));

		return response;
	}

	//======================================================================
	// Abstract Methods
	//======================================================================
	protected abstract long getNextRequestNo(byte[] message);

	public void run() {
		// Spin while there are still transactions to process
		while (!m_bStopProcessing) {
			// Check the Queue for a Transaction to process
			RawTransaction rawTran = (RawTransaction) m_readQueue.pull();

			// If there is a Transaction, process it
			if (rawTran != null) {
				// pull can return null, for example once the queue stops processing. Null is
				// skipped.
				handleResponse(rawTran);
			}
		}
	}

	/**
	 * Process the RawTransaction received.
	 * CASE SUMMARY:
	 * 1) Found in OM:  Remove it and notify
	 * 2) Not found in OM:  Check TOM for it.
	 * 	  a. Found in TOM:  Remove it from the TOM
	 * 	  b. Not found in TOM: Keep it with the unsolicited messages
	 * 
	 *@param rawTran
	 *            the RawTransaction to process, received from the gateway Out
	 *            port
	 */
	private void handleResponse(RawTransaction rawTran) {

		String responseNum = new Long(rawTran.getTransactionNumber()).toString();
		Debug.trace_verbose("MTLineHandler::handleResponse", "ResponseNumber is: "+responseNum);
		// CASE 1:
		try {
			// Try to remove it from the Outstanding Map
			IPO ipo = m_transMap.removeOutstandingTransaction(responseNum, true);
			Debug.trace_debug(
				"LineHandler::handleRespone",
				"Trans " + responseNum + " found in OM.  OM size is: "
					+ m_transMap.outstandingMapSize());
			// Found it in outstanding Map
			// - set its response and notify it
			ipo.setResponse(rawTran.getRawTransaction());
			// The response and the flag are set before responseArrived, so the woken caller sees
			// both.
			ipo.setRetryBypassedWarning(rawTran.isRetryBypassedWarning());
			
			ipo.responseArrived();

		} catch (TransactionNotFound e1) {
			// CASE 2:
			// - Not found in OM; check the TOM for the transaction
			checkTimedOutMap(responseNum, rawTran);

		}
	}


	/**
	 * Checks to see if the TransactionNumber exists in the TimedOutMap; if it doesn't exist
	 * the transaction is added to the unsolicited messages.
	 *
	 * @param responseNum
	 *            the response number of the transaction
	 * @param rawTran
	 *            the RawTransaction to process, received from the gateway Out
	 *            port
	 */
	private void checkTimedOutMap(String responseNum, RawTransaction rawTran) {
		// See if the timedout map contains the response 
		try {
			Debug.trace_debug(
				"LineHandler::checkTimedOutMap",
				"Checking to see if " + responseNum + " is in TOM");
			m_transMap.removeTimedOutTransaction(responseNum);
			Debug.trace_debug(
				"LineHandler::checkTimedOutMap",
				"Trans " + responseNum + " was in timedOut map.");
			Debug.trace_debug(
				"LineHandler::checkTimedOutMap",
				"Size of the timedout map is now: " + m_transMap.timedOutMapSize());

		} catch (TransactionNotFound e) {
			//VERY, VERY serious. Transaction sent but we dont have the place to receive
			// a response. Log it.
			Debug.trace_error(
				"LineHandler::checkTimedOutMap",
				"Trans " + responseNum + " was NOT in timedOut map.");
			
			// Responses matching neither map are kept here and never delivered to a caller.
			m_unsolicitedMessages.add(rawTran);
		}
	}


	public void cleanUp() {
		// Stop the reader, writer, pcqueue from processing

		m_readQueue.stopProcessing();
		// Stopping both queues first releases any thread blocked in pull.
		m_writeQueue.stopProcessing();
		try {
			m_reader.stopProcessing();
			m_reader.interrupt();
			// Closing the streams wakes a reader or writer blocked on socket I/O. An IOException
			// here skips the remaining closes and both joins.
			m_output.close();
			m_writer.stopProcessing();
			m_writer.interrupt();
			m_input.close();
			m_socket.close();
			// Join to the reader and writer threads; a restart runs on the reader thread itself,
			// which must not wait for itself.
			if (m_reader != Thread.currentThread())
				m_reader.join();
			m_writer.join();
		} catch (InterruptedException e) {
			Debug.trace_verbose("MTLineHandler::cleanUp", "Not able to join to the reader/writer thread properly");
		} catch (IOException e) {
			Debug.trace_error("MTLineHandler::cleanUp", "Not able to close the socket to eHost properly");
		}

	}

	public void stopProcessing() {
		m_bStopProcessing = true;
	}

	public void establishConnection() throws IOException, InitializationException {
		// Applies the configured timeout, which was not yet set when the map was built in the
		// constructor.
		m_transMap.setSeconds(m_timeoutSeconds);

		try {
			// Get the appropriate socket
			m_socket = getSocket();
			Debug.ASSERT("m_socket != null", m_socket != null);
			// - Create a GatewayReaderThread for the Socket (Use the input
			// Stream of the Socket)
			// - Add the factory's restart listener to the GatewayReaderThread
			// - start() the GatewayReaderThread
			m_input = m_socket.getInputStream();
			m_reader = new GatewayReaderThread(m_input, m_readQueue);
			// The restart listener must be registered before this call. Otherwise
			// m_factory_listener is null and Restart below throws NullPointerException.
			m_reader.addRestartListener(m_factory_listener);
			m_reader.start();

			// - Create a GatewayWriterThread for the Socket (Use the output
			// Stream of the Socket)
			// - start() the GatewayWriterThread
			m_output = m_socket.getOutputStream();
			m_writer = new GatewayWriterThread(m_output, m_writeQueue, this.m_mimeheader_config);
			m_writer.start();
			// Success is reported only after both threads have started.
			m_factory_listener.Restart("Restart Successful",true);
			
		} catch (InitializationException e) {

			Debug.trace_error("LineHandler::establishConnection", e.getMessage());
			throw e;
			
		} catch (UnknownHostException e) {
			Debug.trace_error("LineHandler::establishConnection", e.getMessage());
			// A host name that can't be resolved fails the socket like any IOException below.
			m_factory_listener.Restart("Error establishing socket: unknown host " + e.getMessage(),false);
		} 
		// In the face of an IOException, we should not throw it back up the stack
		// The following call tells the listener that establishing the socket failed.
		catch (IOException e) {
			Debug.trace_error("LineHandler::establishConnection", e.getMessage());
			// Socket failures are reported to the listener and not thrown, so init still returns
			// normally.
			m_factory_listener.Restart("Error establishing socket: " + e.getMessage(),false);
		}


	}

	
	protected Socket getSocket() throws UnknownHostException, IOException,InitializationException {

		Socket socket = null;
			
		Debug.trace_verbose("MTLineHandler::getSocket", "In get socket, getting an unsecure socket");
		InetAddress localAddr = null;
		// With no local address configured, the OS chooses the interface. Local port 0 lets the OS
		// pick any free port.
		if(m_localAddress != null && m_localAddress.length() != 0) {
			localAddr = InetAddress.getByName(m_localAddress);
			socket = new Socket(m_hostName, m_port,localAddr, 0);
		}
		else {
			socket = new Socket(m_hostName, m_port);
		}
		return socket;
	}

}
