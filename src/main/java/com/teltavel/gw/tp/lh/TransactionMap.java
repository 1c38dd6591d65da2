package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.Timer;

import java.util.Hashtable;

/*
 * Keeps outstanding and timed out transactions, keyed by transaction ID.
 */
class TransactionMap
{
    private static long m_numMaps = 0;
    
    private Hashtable m_outstandingMap = null;
    private Hashtable m_timedOutMap = null;
    /**
     * Timeout in seconds applied to each transaction's timer.
     */
    private int m_numSeconds = 0;    //no of seconds to set the timer
    
    TransactionMap( int numSeconds )
    {
        m_outstandingMap = new Hashtable();
        m_timedOutMap = new Hashtable();
        m_numSeconds = numSeconds;
    }

    /**
     * Affects only transactions put after this call; timers already running keep their duration.
     */
    public void setSeconds( int seconds )
    {
        m_numSeconds = seconds;
    }
    
    int outstandingMapSize()
    {
        return m_outstandingMap.size();
    }
    
    int timedOutMapSize()
    {
        return m_timedOutMap.size();
    }
    
    /*
     * Add a new IPO to the map, sets the timer for the
     * request, and adds a timeout listener to it
     */
    void putTransaction( IPO newIPO )
    {
        Debug.trace_debug("TransactionMap::putTransaction", "Enter method with ipo: "+newIPO.toString());
        
        // The key is the request number in decimal, e.g. 42 gives "42"; removals must use the same
        // form. A repeated request number replaces the earlier entry.
        String key = (new Long(newIPO.getRequestNo() ) ).toString();
        Debug.trace_debug("TransactionMap::putTransaction", "The transaction ID for this request is: "+key);
        
        // Milliseconds, e.g. 30 seconds gives 30000; the int product overflows above 2147483
        // seconds.
        Timer newTimer = new Timer(1000 * m_numSeconds);
        TimeoutListener tl = new TimeoutListener( key, m_outstandingMap, m_timedOutMap );
        newTimer.addTimerListener( tl );
        newTimer.startTimer();
        newIPO.setTimer( newTimer );
        m_outstandingMap.put( key, newIPO );
    }
    
    /*
     * Attempts to remove a transaction (based on
     * a transactionID) from the outstandingMap.
     * stopTimer indicates whether the timer of the
     * removed transaction should be stopped.
     */
    IPO removeOutstandingTransaction( String transactionID, boolean stopTimer )
        throws TransactionNotFound
    {
        Debug.trace_debug("TransactionMap::removeOutstandingTransaction", "Enter method with a transctionID of :"+transactionID);
        
        // Hashtable.remove is synchronized, so only one of this call and the TimeoutListener can
        // obtain a given IPO.
        IPO retval = (IPO)m_outstandingMap.remove( transactionID );
        if( retval == null )
            throw new TransactionNotFound( "TransactionID " + transactionID + " was not found in the " +
                                           "outstanding map." );
        
        Debug.trace_debug("TransactionMap::removeOutstandingTransaction", "Just pulled the following IPO out of the outstanding map: "+retval.toString());
        
        // With stopTimer false the timer keeps running; when it fires, the listener finds the
        // entry gone and does nothing.
        if( stopTimer )
            retval.getTimer().stopTimer();
        
        return retval;
    }
    
    /*
     * Attempts to remove a transaction
     * (based on an ID #) from the
     * timedOutMap.
     * This is useful when a transaction
     * times out, but then returns unexpectedly.
     */
    IPO removeTimedOutTransaction( String transactionID )
        throws TransactionNotFound
    {
        // Entries only get here through TimeoutListener, after they have left the outstanding map.
        IPO retval = (IPO) m_timedOutMap.remove( transactionID );
        if( retval == null )
        {
            throw new TransactionNotFound( "Error:  TransactionID " + transactionID +
                                           " was not found in the " + "timed out map" );
        }
        
        return retval;
    }
}
