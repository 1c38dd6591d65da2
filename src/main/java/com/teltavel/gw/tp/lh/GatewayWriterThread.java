package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.concurrency.PCQueue;

import java.io.OutputStream;

/**
 * GatewayWriterThread writes Transaction objects to the In port of the
 * Gateway. Transactions are handed to it via a PCQueue.
 */
public class GatewayWriterThread extends WriterThread {

//=====================
// Constructors
//=====================	
	/**
	 * PRIMARY CONSTRUCTOR - Constructs a new GatewayWriterThread using the
	 * specified OutputStream as its destination
	 * 
	 * @param out OutputStream to which Transactions are written
	 * @param queue  The PCQueue from which Transactions are stripped
	 * @param mimeHeaderConfigs  The Configurations containing configurable MIME header
	 * 	property values
	 */
	public GatewayWriterThread(OutputStream out, PCQueue queue, Configurations mimeHeaderConfigs) {
		// This subclass adds nothing. The stream, queue and MIME header configuration are passed
		// unchanged to WriterThread.
		super(out, queue, mimeHeaderConfigs);
	}

}
