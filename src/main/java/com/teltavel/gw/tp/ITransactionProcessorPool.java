/*
 * Hands out transaction processors with acquire and takes them back with release.
 */
package com.teltavel.gw.tp;

import com.teltavel.eis.tools.resource.ResourceNotAvailable;

public interface ITransactionProcessorPool {
	
	public ITransactionProcessor acquire() throws ResourceNotAvailable;
	public void release();
}
