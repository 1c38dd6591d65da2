package com.teltavel.gw.tp;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.Debug2;
import com.teltavel.eis.tools.resource.ResourceNotAvailable;
import com.teltavel.gw.request.generated.OrderID;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import org.xml.sax.InputSource;

/** 
 * Driver acquires a TransactionProcessor from a pool, and uses it to send numRequests
 * to eHost
 */
public class t_tpDriver extends Thread {

	// Member data
	private static long m_orderID = 0; 
	/**
	 * Each driver sends exactly this many requests, so the run sends numRequests × numThreads in
	 * total.
	 */
	private long m_numRequests = 0;
	ITransactionProcessorPool m_tpPool = null;
	Integer m_id = null;
	
	
	/**
	 * CONSTRUCTOR
	 * @param  pool  The TransactionProcessorPool through which the driver can transact
	 * 	business with eHost
	 * @param  id  The worker thread's ID
	 * @param  numRequests  The number of requests to send to eHost
	 */
	public t_tpDriver(ITransactionProcessorPool pool, int id, int numRequests) {
		m_tpPool = pool;
		m_id = new Integer(id);
		m_numRequests = numRequests;
	}

	
	/**
	 * Acquire a TransactionProcessor and use it to issue numRequests
	 * to eHost
	 */
	public void run() {
		// Called inside run() rather than the constructor, so the log file is named after this
		// driver thread and not the thread that built it.
		Debug2 logger = getLogger("linehandler.properties");
		String filename = "auth.xml";
		
		try {
						
			// A failure on one request is caught inside the loop, so the remaining requests are
			// still attempted.
			for (int i = 0; i < m_numRequests; i++) {
				try {
					// Hack to simulate connection pool - check a TransactionProcessor
					// out, perform its operation, and then check it back in
					ITransactionProcessor tp = m_tpPool.acquire();
					Debug.ASSERT("tp != null", tp != null);

					// Load the request in from an XML file
					IBMXMLElement request = loadExistingInstance(filename);

					// Assign a unique transaction ID to this request
					// Must run before process(), because the order ID is written into the request
					// document itself.
					String transID = setNextTransactionID((Request)request);

					// -----------------------------------------------------------------
					// Send the request to eHost, and pick up the response
					// -----------------------------------------------------------------
					long start = System.currentTimeMillis();
					logger.trace_log(">>>> " + i, "Sending trans # " + transID + " to eHost");
					try {
						// The response is only timed and logged. A timeout is logged and the loop
						// moves on to the next request.
						Response response = (Response)tp.process(request);
						long end = System.currentTimeMillis();
						logger.trace_log("<<<< " + i, "Received response to trans # " + transID + " Elapsed time: " + (end-start));
					} catch (TransactionTimedOut e) {
						logger.trace_log("<<<< " + i, "Sorry, trans # " + transID +" timed out");
					}

				} catch (ResourceNotAvailable e) {
					System.out.println(e.getMessage());
					e.printStackTrace();
				} catch (Exception e) {
					System.out.println(e);
					e.printStackTrace();
				} finally {
					m_tpPool.release();
				}
			}

		} catch (Exception e) {
			System.out.println(e);
		}
	}

	
	/**
	 * Synchronizing the method locks only this driver instance. The counter is static and shared
	 * by all drivers, so the class lock below is what keeps the IDs unique.
	 */
	public synchronized String setNextTransactionID(Request request)
	{
		StringBuffer sb = new StringBuffer();

		Long l;
		// The order ID counter is shared by all driver threads
		synchronized (t_tpDriver.class) {
			// IDs start at 0 and rise across all drivers. For example, 3 threads × 2 requests get
			// 0 to 5 in whatever order they interleave.
			l = new Long(m_orderID++);
		}
		OrderID oi= (OrderID)request.findElement("OrderID");
        // Assumes the loaded document has an OrderID element. A null result here would throw
        // NullPointerException.
        oi.updateElementValue(l.toString());
		sb.append(l.toString());
		return sb.toString();
	}


	/**
	 * The file is parsed again for every request, so each request is a separate document and
	 * setting its OrderID does not affect any other.
	 */
	private IBMXMLElement loadExistingInstance(String filename)
	{
		IBMXMLElement request = null;
		WrapperFactory aWrapperFactory= new WrapperFactory();
		aWrapperFactory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		aWrapperFactory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
	
		// The filename is used as a system ID, so a relative name resolves against the working
		// directory.
		request = aWrapperFactory.loadDocument(new InputSource(filename), "Request"); 
		Debug.ASSERT("element != null", request != null);
		return request;
	}


	/**
	 * Instantiates a Logger and returns it
	 * 
	 * @param propsFile  The name of the properties file from
	 * 	which logger configuration information is obtained
	 * 
	 * @return  The Logger used to record log transactions
	 */
	private Debug2 getLogger(String propsFile) {
		Debug2 logger = null;

		try {
			Configurations config = new Configurations(propsFile);
			Debug.ASSERT("config != null", config != null);

			Configurations loggerConfig = config.getConfigurations("Logger");
			Debug.ASSERT("loggerConfig != null", loggerConfig != null);


			// Give each thread its own logfile, named after the thread
			Debug.trace_debug(
				"TransactionProcessorImpl::getLogger",
				"Changing the name of the logfile.  Here is the old name: " + (String)loggerConfig.get("logfile"));
			// Appends two backslash characters and the thread name. For example, a logfile of
			// "logs" on thread "Thread-0" becomes logs\\Thread-0.txt.
			loggerConfig.set(
				"logfile",
				(String)loggerConfig.get("logfile")+"\\\\"+Thread.currentThread().getName()+".txt");
			Debug.trace_debug(
				"TransactionProcessorImpl::getLogger",
				"Here is the new name: " + (String)loggerConfig.get("logfile"));


			logger = new Debug2 (loggerConfig);
		} catch (Exception e) {
			Debug.trace_error("TransactionProcessorImpl::getLogger",
				"Error creating a Configurations from properties file" +
				e.getMessage());
		}

		// If any step above throws, logger is still null here.
		Debug.POSTCONDITION("logger != null",logger != null);
		return logger;
	} // getLogger
}
