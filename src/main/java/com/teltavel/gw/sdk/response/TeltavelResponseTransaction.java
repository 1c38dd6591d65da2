/*
 * Holds response values as strings keyed by tag in a Hashtable.
 */
package com.teltavel.gw.sdk.response;

import java.util.Hashtable;

/**
 * Teltavel Internal implementation for Response transactions
 * 
 *  
 */
public class TeltavelResponseTransaction implements ResponseTransaction {

    private Hashtable pti_table = null;

    public TeltavelResponseTransaction() {
        pti_table = new Hashtable();
    }

    public void setValue(String strTag, String strValue) {
        // A repeated tag replaces the earlier value. Hashtable throws NullPointerException for a
        // null tag or value.
        pti_table.put(strTag, strValue);
    }

    public String getValue(String strTag) {
        // Returns null for any tag that was never set.
        return (String) pti_table.get(strTag);
    }
}
