/*
 * Worker thread for the load test that repeatedly takes an engine from the shared pool, loads a
 * request from an XML file, stamps it with a process-wide order number, sends it and records
 * timing in the shared Statistics. A success adds elapsed time and then sleeps for the configured
 * delay, while a timeout only increments the timeout counter. Each worker writes to its own log
 * file, named after the thread.
 */
package com.teltavel.gw.tp;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.Debug2;
import com.teltavel.eis.tools.IConfigurable;
import com.teltavel.eis.tools.resource.ResourceNotAvailable;
import com.teltavel.gw.request.generated.OrderID;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.lh.MC;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import org.xml.sax.InputSource;

public class StressThread 
	extends Thread 
	implements IConfigurable {

	/**
	 * Shared by every StressThread instance and guarded by the class lock in setNextTransactionID,
	 * so order numbers start at 0 and each number is handed out once.
	 */
	private static long m_orderID = 0;
	
	private long 	m_numRequests = 0;
	private int 	m_delaySeconds = 0;
	private String 	m_xmlFileName = null;
	private Statistics m_statObj = null;
	ITransactionProcessorPool m_tpPool = null;
	Integer         m_id;

	public StressThread(ITransactionProcessorPool tpPool, int id, Configurations config, Statistics object) {
		m_tpPool = tpPool;
		m_id = new Integer(id);
		m_statObj =	object;
		init(config);
	}


	/**
	 * Defaults are no delay, auth.xml and one transaction; a non-numeric number makes the Integer
	 * constructor throw NumberFormatException.
	 */
	public void init(Configurations config) {
		String delaySecondsString = (String) config.get(MC.DELAY_SECONDS, "0");
		m_delaySeconds = (delaySecondsString) != null ? new Integer(delaySecondsString).intValue() : 0;
		m_xmlFileName = (String) config.get(MC.XML_FILE_NAME, "auth.xml");
		String numTransactionsString = (String) config.get(MC.NUMBER_TRANSACTIONS, "1");
		m_numRequests = (numTransactionsString) != null ? new Integer(numTransactionsString).intValue() : 1;
	}

	public void run() {
		Debug2 logger = getLogger("linehandler.properties");
		String name = getName();

		String transactionID = null;
		try {
			// Exceptions inside one iteration are caught below, so one failed request does not
			// stop the loop.
			for (int i = 0; i < m_numRequests; i++) {
				ITransactionProcessor tp = null;

				try {
					tp = m_tpPool.acquire();
					Debug.ASSERT("tp != null", tp != null);
					// The request is reloaded from the file on every iteration, so each send
					// starts from the file's contents before its order ID is overwritten.
					Request request = (Request)loadExistingInstance(m_xmlFileName);
					IBMXMLElement response = null;
					
					transactionID = setNextTransactionID(request); 
					long startTime = System.currentTimeMillis();
					logger.trace_log(">>>> " + i, "Sending trans # " + transactionID + " to eHost");
					try {
						// Merchant ID and trace number are null here; engines built by the
						// single-argument pool constructor keep retries disabled, which is the
						// mode that accepts null parameters.
						response = tp.process(request,null,null);
						if( ((Response)response).isQuickResponse())
							m_statObj.addQuickResp();
						long endTime = System.currentTimeMillis();
						logger.trace_log("<<<< " + i, "Received response to trans # " + transactionID + " Elapsed time: " + (endTime - startTime));
						// Only successful transactions add elapsed time; timed-out ones add
						// nothing to the total.
						m_statObj.addSubTime((endTime - startTime));
						m_statObj.addSucessful();						
						// The delay follows successes only; a timeout moves straight to the next
						// iteration.
						Thread.sleep(m_delaySeconds * 1000);
					} catch(TransactionTimedOut tt) {
						logger.trace_log("<<<< " + i, "Sorry, trans # " + transactionID + " timed out");
						m_statObj.addTimeout();
					}
					
				} catch (ResourceNotAvailable rna) {
					System.out.println(rna.getMessage());
					rna.printStackTrace();
				} catch (Exception e) {
					System.out.println(e);
					e.printStackTrace();
				} finally {
					// be sure to release the tp back to the pool
					m_tpPool.release();
				}

				Debug.trace_debug("StressDispatch::run", name + ": processed message");
			}
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	

	/**
	 * Writes the next order number into the request's OrderID element and returns it as text; for
	 * example, the first call across all threads yields 0.
	 */
	public synchronized String setNextTransactionID(Request request) {
		StringBuffer transactionIDBuf = new StringBuffer();
		
		Long order;
		// The counter is shared by all threads, so the class lock keeps the order numbers unique.
		synchronized (StressThread.class) {
			order = new Long(m_orderID++);
		}
		OrderID orderID = ((OrderID)request.findElement("OrderID"));
		orderID.updateElementValue(order.toString()); 
		transactionIDBuf.append(order.toString());
		
		return(transactionIDBuf.toString());
	}



	private IBMXMLElement loadExistingInstance(String fileName) {
		WrapperFactory wrapperFactory = new WrapperFactory();
		wrapperFactory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		wrapperFactory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);

		InputSource src = new InputSource(fileName);
		IBMXMLElement wrapperObject = wrapperFactory.loadDocument(src, "Request");
		Debug.ASSERT("element != null", wrapperObject != null);

		return(wrapperObject);
	}
	

	/**
	 * Copies the Logger settings from the file with the log file renamed after the current thread,
	 * so each worker logs separately; on failure it traces the error and returns null.
	 */
	private Debug2 getLogger(String fileName) {
		Debug2 logger = null;

		try {
			Configurations config = new Configurations(fileName);
			Debug.ASSERT("config != null", config != null);
			Configurations loggerConfig = config.getConfigurations("Logger");
			Debug.ASSERT("loggerConfig != null", loggerConfig != null);
			
			Debug.trace_debug("TransactionProcessorImpl::getLogger", "Changing the name of the logfile.  Here is the old name: " + (String) loggerConfig.get("logfile"));
			loggerConfig.set("logfile","d:\\\\temp\\\\" + Thread.currentThread().getName() + ".txt");
			Debug.trace_debug("TransactionProcessorImpl::getLogger", "Here is the new name: " + (String) loggerConfig.get("logfile"));

			logger = new Debug2(loggerConfig);
		} catch (Exception e) {
			Debug.trace_error("TransactionProcessorImpl::getLogger", "Error creating a Configurations from properties file" + e.getMessage());
		}

		Debug.POSTCONDITION("logger != null", logger != null);

		return(logger);
	}
}
