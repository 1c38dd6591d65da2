/*
 * A checked exception for a transaction that timed out while awaiting a response; the no-argument
 * form uses a fixed message.
 */
package com.teltavel.gw.tp.lh;

public class TransactionTimedOut
    extends Exception
{
    private static final String DEFAULT_MESSAGE =
        "Transaction timed out while waiting for a response.";
    
    public TransactionTimedOut()
    {
        super( DEFAULT_MESSAGE );
    }
    
    public TransactionTimedOut( String reason )
    {
        super( reason );
    }
}
