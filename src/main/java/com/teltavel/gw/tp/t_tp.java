package com.teltavel.gw.tp;

import com.teltavel.gw.tp.lh.LineHandlerFactory;

import java.util.Date;

/**
 * A Java class to drive a TransactionProcessorPoolImpl with the following three
 * arguments:
 * 	1) numRequests
 *  2) numThreads
 *  3) numProcessors (connections to eHost)
 */
public class t_tp {

	/**
	 * CONSTRUCTOR
	 */
	t_tp () {
	}

	/**
	 * ENTRY POINT
	 */
	public static void main (String[] args) {

		// Any other argument count only prints the usage line. Each argument must parse as an int
		// or new Integer throws NumberFormatException.
		if (args.length == 3 ) {
			Integer  numRequests = new Integer(args[0]);
			Integer  numThreads = new Integer(args[1]);
			Integer  numProcessors = new Integer(args[2]);

			TransactionProcessorPoolImpl tpPool =
				new TransactionProcessorPoolImpl(numProcessors.intValue());

			// Create the array of worker threads
			t_tpDriver[] arrDriver = new t_tpDriver[numThreads.intValue()];
			for ( int i = 0; i < numThreads.intValue(); i++ ) {
				arrDriver[i] = new t_tpDriver (tpPool, i, numRequests.intValue());
			}

			// Spawn the worker threads
			System.out.println("Starting the threads...");
			// The clock is read after all drivers are built, so thread construction is not counted
			// in the timing.
			Date beginTime = new Date();
			long begin = beginTime.getTime();
			System.out.println("The begin time is: " + begin);
			for ( int i = 0; i < arrDriver.length; i++) {
				arrDriver[i].start();
			}

			// Wait for all threads to terminate
			try {
				for ( int i = 0; i < arrDriver.length; i++) {
					// Joins in start order. An interrupt stops joining the remaining threads, but
					// shutdown still runs.
					arrDriver[i].join();
				}
			} catch (InterruptedException e) {
				System.out.println(e);
			}

			// Shutdown the pool's line handler(s)
			LineHandlerFactory lhFactory = LineHandlerFactory.getInstance("");
			// Runs only after the joins, so no driver still has a request in flight on the line
			// handler.
			lhFactory.shutdownLineHandler();
			// Notify the user that all threads have terminated
			System.out.println("Finished with test!");
			Date finishTime = new Date();
			long end = finishTime.getTime();
			System.out.println("The begin time is: " + end);
			// Wall-clock milliseconds from just before the first start() to after shutdown.
			System.out.println("The difference is: " + (end - begin));

		} else {
			System.out.println ("USAGE:  t_tp numRequests numThreads numProcessors");
		}
	} // main()

}
