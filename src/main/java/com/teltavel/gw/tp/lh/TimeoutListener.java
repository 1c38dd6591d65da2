package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.TimerEvent;
import com.teltavel.eis.tools.TimerListener;

import java.util.Hashtable;

/*
 * Listens for timeouts.  When one occurs, it
 * marks the transactionID for the appropriate
 * IPO timed out.
 */
public class TimeoutListener
   implements TimerListener
{
    String m_transactionID = null;                //holds the string version of the requests transaction number.
    Hashtable m_outstandingMap = null;        //references to the outstandingMap in TransactionMap
    Hashtable m_timedOutMap = null;           //references the timedOutMap in TransactionMap

    /**
     * These are the TransactionMap's own tables, so changes made here show up there.
     */
    public TimeoutListener( String transactionID, Hashtable outstanding, Hashtable timedOut )
    {
        m_transactionID = transactionID;
        m_outstandingMap = outstanding;
        m_timedOutMap = timedOut;
    }

    /**
     * Runs when a transaction's timer expires and moves that transaction from the outstanding map
     * to the timed-out map.
     */
    public void actionPerformed( TimerEvent te )
    {
        Debug.trace_verbose("TimeoutListener::actionPerformed", "Just got a timeout for transaction #"+m_transactionID);
        
        IPO timedOut = (IPO)m_outstandingMap.remove( m_transactionID );
        // null means a response already removed the transaction, so nothing is marked as timed
        // out.
        if( timedOut != null )
        {
            timedOut.timeoutOccured();            //mark IPO as timed out
            m_timedOutMap.put (m_transactionID, timedOut);
        }
    }
}
