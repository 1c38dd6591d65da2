/*
 * Command-line load-test driver that reads the Stress section of a properties file and starts one
 * StressThread per configured thread, all sharing one processor pool and one Statistics object. It
 * waits for the threads, shuts the line handler down and prints timing and statistics. The pool is
 * sized to the thread count, so each thread can hold an engine at the same time.
 */
package com.teltavel.gw.tp;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.IConfigurable;
import com.teltavel.gw.tp.lh.LineHandlerFactory;
import com.teltavel.gw.tp.lh.MC;

import java.util.Date;

public class StressDispatcher
	implements IConfigurable {

	private int			m_delaySeconds = 0;
	private String 		m_xmlFileName = null;
	private int			m_numTransactions = 1;
	private int			m_numThreads = 1;
	private Statistics 	m_statObject = null;

	private Configurations	m_threadConfig = null;
		
	public static void main(String args[]) {
		if (args.length == 1) {
			String propertiesFileName = args[0];
			new StressDispatcher(propertiesFileName).dispatchThreads();
		} else System.err.println("Usage:  Stress propertyFileName");			
	}


	/**
	 * A failure while loading the file is only traced, which leaves the fields at their declared
	 * defaults.
	 */
	public StressDispatcher(String propertiesFileName) {
		try {
			Configurations config = new Configurations(propertiesFileName);
			Debug.ASSERT("config != null", config != null);
			init(config.getConfigurations("Stress"));
		} catch (Exception e) {
			Debug.trace_error("StressDispatch::StressDispatch", "Error creating a configurations from properties file: " + propertiesFileName + ". " + e.getMessage());
		}
	}
	

	public void init(Configurations config) {
		String numThreadsString = (String) config.get(MC.NUMBER_THREADS, "1");
		// A non-numeric value makes the Integer constructor throw NumberFormatException.
		m_numThreads = (numThreadsString) != null ? new Integer(numThreadsString).intValue() : 1;
	    
		// The Thread subsection is passed unchanged to every StressThread.
		m_threadConfig = config.getConfigurations("Thread");		
		m_statObject = new Statistics(m_numThreads);
	}
	

	public void dispatchThreads() {
		TransactionProcessorPoolImpl tpp = new TransactionProcessorPoolImpl(m_numThreads);
		StressThread[] threads = new StressThread[m_numThreads];
		for (int i = 0; i < m_numThreads; i++)
			threads[i] = new StressThread(tpp, i, m_threadConfig, m_statObject);
		System.out.println("Starting the threads...");
		Date date = new Date();
		long startTime = date.getTime();
		System.out.println("The begin time is: " + startTime);
			
		// start the threads
		for (int i = 0; i < threads.length; i++)
			threads[i].start();

		// An interrupt ends the waiting early, so later threads may still be running when the line
		// handler is shut down.
		try {
			// wait for them all to finish
			for (int i = 0; i < threads.length; i++)
				threads[i].join();
		} catch (InterruptedException ie) {
			System.out.println(ie);
		}

		// get the line handler instance and shutdown the line handler
		LineHandlerFactory.getInstance("").shutdownLineHandler();

		System.out.println("Finished with test!");
		date = new Date();
		long endTime = date.getTime();
		System.out.println("The begin time is: " + endTime);
		System.out.println("The difference is: " + (endTime - startTime));
		System.out.println(m_statObject);
	} 
}
