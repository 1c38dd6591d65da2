/*
 * A command-line check that sends one gateway transaction built from a properties file and exits
 * with -1 when a step fails. main loads the file, sets trace modes and, if no orderid is given,
 * takes one from a counter file. generateTransaction then picks a builder by run type, and sendReq
 * runs the request on a processor from the shared pool. The response is translated into a
 * TeltavelResponseTransaction and logged by displayResult. The static m_HardError flag is set by
 * each failing step and is checked only at the end of sendReq.
 */
package com.teltavel.gw.sdk;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.resource.ResourceNotAvailable;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.request.Terminal;
import com.teltavel.gw.sdk.response.TeltavelResponseTransaction;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.sdk.response.ResponseTransaction;
import com.teltavel.gw.sdk.response.ResponseTranslator;
import com.teltavel.gw.sdk.wrapper.AuthCaptureRequest;
import com.teltavel.gw.sdk.wrapper.AuthRequest;
import com.teltavel.gw.tp.ITransactionProcessor;
import com.teltavel.gw.tp.ITransactionProcessorPool;
import com.teltavel.gw.tp.RetryParamException;
import com.teltavel.gw.tp.TransactionProcessorPoolSingleton;
import com.teltavel.gw.tp.lh.LineHandlerFactory;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Properties;

public class GatewayMonitor {
	private static ITransactionProcessorPool m_pool = null;
	/**
	 * Only ever set to true, never reset. sendReq ends the JVM with -1 when it finishes if this
	 * flag is set at that point.
	 */
	private static boolean m_HardError = false;

	/**
	 * The args array should contain 2 elements 1st element: This is the name of
	 * the properties file that contains the key/values pairs for addressing the
	 * transaction 2nd element: This attribute describes the type of transaction
	 * that will be processed : The possibilities are auth_cap - authorization
	 * and capture, auth - authorization only, cap - capture, void and refund
	 */
	public static void main(String[] argv) {

		if (argv.length != 2) {
			System.out.println("Usage: com.teltavel.gw.sdk.GatewayMonitor gatewaymonitor.properties runType (auth, cap, auth_cap, void, refund)");
			System.exit(-1);
		}
		String propsfile = argv[0];
		String runType = argv[1];
		Properties props = new Properties();
		FileInputStream fis = null;
		// Read properties file
		try {
			// On a read failure the run goes on with empty properties. The flag set below ends the
			// run only when sendReq finishes, unless an earlier step exits first.
			File inputFile = new File(propsfile);
			fis = new FileInputStream(inputFile);
			props.load(fis);
			fis.close();
		} catch (IOException ioe) {
			System.out.println(ioe.toString());
			m_HardError = true;
		}
		// A missing verbose or debug key leaves that mode off.
		if ("true".equals(props.getProperty("verbose"))) {
			Debug.verbose(true);
		}
		if ("true".equals(props.getProperty("debug"))) {
			Debug.mode(true);
		}
		if ((props.getProperty("errorLog")) != null) {
			Debug.setErrorFile((props.getProperty("errorLog")));
		}

		m_pool = TransactionProcessorPoolSingleton.getInstance();
		// An explicit orderid wins. Without one, the next number comes from the counter file named
		// by orderFile; without a number from it, nothing is sent and the run ends with -1.
		if (props.getProperty("orderid") == null) {
			String orderNum = getNextOrderNum(props.getProperty("orderFile"));
			if (orderNum == null) {
				System.exit(-1);
			}
			// The new number is written back into props, so the builders read it under the orderid
			// key like a configured one.
			props.put("orderid", orderNum);
		}
		Request req = generateTransaction(runType, props);
		if (req == null) {
			Debug.trace_error("GatewayMonitor::logMessage", "Request Error - value is null");
			m_HardError = true;
			System.exit(-1);
		} else {
			if (Debug.getVerboseMode()) {
				System.out.println(req.toString());
			}
			// merchantID and traceNumber go to the processor as read. They are separate keys from
			// mid, which is used to build the request itself.
			sendReq(req, props.getProperty("merchantID"), props.getProperty("traceNumber"));
			// Ends the shared line handler's threads of the async model, so that the JVM ends.
			LineHandlerFactory.getInstance("").shutdownLineHandler();
		}
	}

	/**
	 * Matching is exact and case-sensitive, so a run type of "AUTH" is rejected.
	 */
	public static Request generateTransaction(String runType, Properties props) {
		Request request = null;

		// Any run type other than those of the usage line returns null and sets the hard-error
		// flag.
		if (runType.equals("auth")) {
			// auth and auth_cap use this class's own builders, which pass null where
			// RequestBuilder's builders put AVS data. cap, void and refund go to RequestBuilder.
			request = generateAuthRequest(props);
		} else if (runType.equals("auth_cap")) {
			request = generateAuthCaptureRequest(props);
		} else if (runType.equals("cap")) {
			request = RequestBuilder.getCaptureRequest(props);
		} else if (runType.equals("void")) {
			request = RequestBuilder.getVoidRequest(props);
		} else if (runType.equals("refund")) {
			request = RequestBuilder.getRefundRequest(props);
		} else {
			Debug.trace_error("GatewayMonitor::logMessage", runType + " is not a valid transaction type use (auth, cap, auth_cap, refund, void)");
			m_HardError = true;
			return null;
		}
		return request;
	}

	/**
	 * Builds a card authorization from mid, tid, bin, orderid, amount, ccnumber and expdate, with
	 * null in both slots after the payment info.
	 */
	public static Request generateAuthRequest(Properties props) {
		AuthRequest request = new AuthRequest(Merchant.getInstance(props.getProperty("mid")), Terminal.getInstance("Terminal", props.getProperty("tid")), BIN.getInstance(props.getProperty("bin")), Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")), PaymentInfo.getInstance(props
				.getProperty("ccnumber"), props.getProperty("expdate")), null, null, "This is a check auth request");
		return request.getRequest();
	}

	/**
	 * Uses the same property keys and null slots as generateAuthRequest, but wraps them as a
	 * combined authorization and capture.
	 */
	public static Request generateAuthCaptureRequest(Properties props) {
		AuthCaptureRequest request = new AuthCaptureRequest(Merchant.getInstance(props.getProperty("mid")), Terminal.getInstance("Terminal", props.getProperty("tid")), BIN.getInstance(props.getProperty("bin")), Order.getInstance(props.getProperty("orderid"), props
				.getProperty("amount")), PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")), null, null, "This is a check auth capture request");
		return request.getRequest();
	}

	/**
	 * Keeps a running order counter as one 8-byte long in a binary file and returns the next value
	 * as a decimal string. For example, a file holding 41 is rewritten to hold 42, and "42" is
	 * returned. A missing file, or one shorter than 8 bytes, counts as 0, so the first number
	 * handed out is "1".
	 */
	public static String getNextOrderNum(String file) {
		String orderNum = null;
		DataInputStream inFile = null;
		DataOutputStream outFile = null;
		long numFromFile = 0;
		try {
			inFile = new DataInputStream(new FileInputStream(file));
			numFromFile = inFile.readLong();
			inFile.close();

		} catch (FileNotFoundException e) {

		} catch (EOFException ex) {

		} catch (Exception e) {
			// Any other read failure sets the flag but still goes on to write the counter,
			// counting up from 0 if no value was read.
			Debug.trace_error("GatewayMonitor::logMessage", "Error reading next order no: " + e);
			m_HardError = true;
		}

		// Opening the output stream truncates the file, so the read above must finish first. If
		// the file can't be opened for writing, null is returned. If the write fails after that,
		// the incremented number is still returned, but the flag is set.
		try {
			outFile = new DataOutputStream(new FileOutputStream(file));
			++numFromFile;
			orderNum = Long.toString(numFromFile);
			outFile.writeLong(numFromFile);
			outFile.flush();
			outFile.close();
			if (inFile != null) {
				inFile.close();
			}
		} catch (Exception e) {
			Debug.trace_error("GatewayMonitor::logMessage", "Error writing next order no: " + e.toString());
			m_HardError = true;
		}
		return orderNum;
	}

	/**
	 * A timeout, a retry-parameter failure, an unavailable processor or an IOException sets the
	 * hard-error flag, and leaves response null so nothing is displayed.
	 */
	public static void sendReq(Request request, String merchantID, String traceNumber) {
		ITransactionProcessor processor = null;
		Response response = null;
		TeltavelResponseTransaction transaction = null;
		ITransactionProcessorPool pool = null;
		try {
			pool = TransactionProcessorPoolSingleton.getInstance();
			// The processor comes from the shared singleton pool. The finally block calls release
			// on the pool whether processing succeeds or fails.
			processor = pool.acquire();
			Debug.ASSERT("processor != null", processor != null);
			// The cast assumes that the processor returns a Response object.
			response = (Response) processor.process(request, merchantID, traceNumber);
		} catch (ResourceNotAvailable ex) {
			Debug.trace_error("sendReq::getOrderResponse", "Transaction processor not available: " + ex.getMessage());
			m_HardError = true;
		} catch (java.io.IOException e) {
			Debug.trace_error("sendReq::getOrderResponse", "IOException thrown: " + e.getMessage());
			m_HardError = true;
		} catch (TransactionTimedOut e) {
			Debug.trace_error("sendReq::getOrderResponse", "Transaction timed out: " + e.getMessage());
			m_HardError = true;
		} catch (RetryParamException e) {
			Debug.trace_error("sendReq::getOrderResponse", "Retry Parameter Exception: " + e.getMessage());
			m_HardError = true;
		} finally {
			pool.release();
		}
		// If translation throws, the flag is set, but displayResult still runs with the
		// transaction as far as it was filled.
		if (response != null) {
			try {
				transaction = new TeltavelResponseTransaction();

				(new ResponseTranslator(response)).populateResponseTransaction(transaction);
			} catch (Exception e) {
				Debug.trace_error("TeltavelGateway::Sendreq", e.toString());
				Thread.dumpStack();
				m_HardError = true;
			}
			displayResult(transaction, response);
		}
		// The flag may have been set earlier in the run, such as by a failed properties load.
		// Exiting here ends the JVM before main reaches its shutdown call.
		if (m_HardError) {
			System.exit(-1);
		}
	}

	/**
	 * Approved and declined outcomes go only to the verbose trace. Any other outcome logs the
	 * whole response, written out as XML by Response.save, as an error.
	 */
	public static void displayResult(ResponseTransaction transaction, Response response) {
		String outcome = transaction.getValue(ResponseTransaction.OUTCOME);
		Debug.trace_verbose("logMessage", "OUTCOME: " + outcome);
		if (outcome.equals(ResponseTransaction.OUTCOME_APPROVED)) {
			Debug.trace_verbose("GatewayMonitor::logMessage", "APPROVED");
		} else if (outcome.equals(ResponseTransaction.OUTCOME_DECLINED)) {
			Debug.trace_verbose("GatewayMonitor::logMessage", "DECLINED");
		} else {
			StringWriter writer = new StringWriter();
			response.save(writer);
			Debug.trace_error("GatewayMonitor::logMessage", " Outcome of the Response Message is: " + outcome + "\n XML Response is: \n" + writer);
		}
	}
}
