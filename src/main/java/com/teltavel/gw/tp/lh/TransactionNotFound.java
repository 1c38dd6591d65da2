/*
 * A checked exception raised when a transaction ID is absent from a map lookup; it carries a
 * default message.
 */
package com.teltavel.gw.tp.lh;

public class TransactionNotFound
    extends Exception
{
    private static final String DEFAULT_MESSAGE =
        "Transaction was not found in map";
    
    public TransactionNotFound()
    {
        super( DEFAULT_MESSAGE );
    }
    
    public TransactionNotFound( String msg )
    {
        super( msg );
    }
}
