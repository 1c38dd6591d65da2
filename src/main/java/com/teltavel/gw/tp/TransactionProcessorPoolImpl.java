/*
 * Fixed-size pool of Engine processors held by a ResourceManager; acquire casts what the manager
 * hands out to ITransactionProcessor, and release hands it back. Engines inherit all request
 * handling from TransactionProcessorImpl and add only a pool position and optional retry settings.
 */
package com.teltavel.gw.tp;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.resource.IResource;
import com.teltavel.eis.tools.resource.ResourceManager;
import com.teltavel.eis.tools.resource.ResourceNotAvailable;

public class TransactionProcessorPoolImpl
	implements ITransactionProcessorPool {

	private ResourceManager m_resources = null;
	
	/**
	 * Used by the no-argument constructor; engines created that way have retries disabled.
	 */
	private static final int DEFAULT_POOL_SIZE = 5;
	
	public TransactionProcessorPoolImpl() {
		init(DEFAULT_POOL_SIZE);
	}


	public TransactionProcessorPoolImpl(int poolSize) {
		init(poolSize);
	}
	
	public TransactionProcessorPoolImpl(int poolSize, 
										boolean retriesEnabledFlag, 
										int maxRetryAttempts) {
		init(poolSize, retriesEnabledFlag, maxRetryAttempts);
	}

	private void init(int poolSize) {
		Debug.trace_verbose("TransactionProcessorPoolImpl::init","Creating the pool with " + poolSize + " elements.");

		Engine engines[] = new Engine[poolSize];
		
		for (int i = 0; i < engines.length; i++)
			engines[i] = new Engine(i);

		m_resources = new ResourceManager(engines);
	}
	
	private void init(int poolSize, 
					  boolean retriesEnabledFlag, 
					  int maxRetryAttempts) {
		Debug.trace_verbose("TransactionProcessorPoolImpl::init","Creating the pool with " + poolSize + " elements.");

		Engine engines[] = new Engine[poolSize];
		
			
		for (int i = 0; i < engines.length; i++)
			engines[i] = new Engine(i, retriesEnabledFlag, maxRetryAttempts);

		m_resources = new ResourceManager(engines);
	}	

	public ITransactionProcessor acquire() throws ResourceNotAvailable {
		return((ITransactionProcessor)m_resources.acquire());
	}
	
	public void release() {
		m_resources.release();
	}



	/**
	 * An inner class, so each engine is tied to the enclosing pool instance; its acquire and
	 * release hooks do nothing.
	 */
	public class Engine 
		extends TransactionProcessorImpl
		implements IResource {
		
		// position of this engine in the pool
		int m_id;

		/**
		 * Leaves retries disabled and the retry maximum at 0.
		 */
		Engine(int id){
			m_id = id;
		}
		
		Engine(int id, 
			   boolean retriesEnabledFlag, 
			   int maxRetryAttempts) {
			// Writes the protected retry fields inherited from TransactionProcessorImpl.
			m_retriesEnabledFlag = retriesEnabledFlag;
			m_maxRetryAttempts = maxRetryAttempts;
			m_id = id;
		}

		public void resourceAcquired() { }
		public void resourceReleased() { }
	}
}
