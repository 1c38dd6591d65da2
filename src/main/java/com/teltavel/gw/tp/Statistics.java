/*
 * Counters that several stress threads update through synchronized add methods; the getters turn
 * them into totals, averages and rates afterwards.
 */
package com.teltavel.gw.tp;

public class Statistics {
	/** Total time in milliseconds */
	private long m_totalTime = 0;
	/** Total successful transactions */
	private long m_totalSucessful = 0;
	/** Total time out transactions */
	private long m_totalTimeout = 0;
	/** Total threads */
	private long m_numThreads = 0;
	/** Total quick responses */
	private long m_totalQuickResp = 0;



	public Statistics(long threads) {
		m_numThreads = threads;
	}	
	
	public synchronized void addSubTime(long time)
	{
		m_totalTime += time; 
	}
	public synchronized void addSucessful()
	{
		m_totalSucessful += 1; 
	}	
	
	public synchronized void addTimeout()
	{
		m_totalTimeout += 1; 
	}		
	
	public synchronized void addQuickResp()
	{
		m_totalQuickResp += 1; 
	}		
	
	/**
	 * Time is stored in milliseconds and divided by 1000.0 here so callers get seconds; for
	 * example, 2500 ms gives 2.5.
	 */
	public double getTotalTime() 	{ return(m_totalTime / 1000.0); }
	public long getSucessful() 		{ return(m_totalSucessful); }
	public long getTimeout() 		{ return(m_totalTimeout); }
	public long getQuickResp() 		{ return(m_totalQuickResp); }	
	public double getPercentQuickResp() { return(m_totalQuickResp / (m_totalSucessful * 1.0) ); }
	
	/** Average response time in seconds */
	public double getART() 		{
		// Averages over timeouts and successes together; for example, 50000 ms across 100
		// transactions gives 0.5 seconds.
		long total = m_totalTimeout + m_totalSucessful; 
		return( (m_totalTime / 1000.0) / total); 
	}
	
	public double getTPS()	{
		// The summed time is divided by the thread count to approximate elapsed wall time; for
		// example, 100 transactions, 50000 ms and 4 threads give 100 / 12.5 = 8 per second.
		return( (m_totalTimeout + m_totalSucessful) / ( (m_totalTime / 1000.0) / (double)m_numThreads)); 
	}
	
	public double getPercentTimeout() 	{
		double ret = 0.0;
		long total = m_totalTimeout + m_totalSucessful; 
		// With no transactions recorded, the method returns 0.0 instead of dividing by zero.
		if( total != 0 )
			ret =  (double) m_totalTimeout / total; 
		return(ret); 
	}	
	
    /**
     * Builds a multi-line report of every total and derived figure, one per line.
     */
    public String toString() {
    	StringBuffer ret = new StringBuffer();
    	ret.append("Total number of seconds = " + getTotalTime() + "\n");
    	ret.append("Total number of success = " + getSucessful() + "\n");
    	ret.append("Total number of timeOut = " + getTimeout() + "\n");
    	ret.append("Total number of QuickResp = " + getQuickResp() + "\n");    	
    	ret.append("Total TPS  = " + getTPS() + "\n");
    	ret.append("ART = " + getART() + "\n");    	
    	ret.append("Total % of timeOut = " + getPercentTimeout() + "\n");
    	ret.append("Total % of quickResp = " + getPercentQuickResp() + "\n");    	
    	return( ret.toString() );
    }	
}
