package com.teltavel.gw.sdk.request;

/**
* Auth used for Switch/Solo debit card transactions
*
*/

public class SwitchSoloAuth extends Auth
{           
    private DebitCard m_debitCard = null;
    
    private final String DEBIT_FORMAT_IND = "S";
    
    public static final String CLASS_NAME = "SwitchSoloAuth";
    
    /**
     * Account type indicator value for debit.
     */
    public static final String DEBIT_ACCOUNT_TYPE_IND = "92";
    
    
    //creates an Auth under the SwitchSoloAuth class name
    public static Auth getInstance()
    {
        // Returns type Auth; callers cast to reach addDebitCard.
        return Auth.getInstance(CLASS_NAME);
    }
    
     
    /**
     * Replaces the inherited setDefaults; here only the format indicator is set.
     */
    public void setDefaults()
    {
        //Debit format indicator is always S when this object is instantiated
        setFormatInd(DEBIT_FORMAT_IND);
    }
     
    public boolean isValid()
    {
        // Valid only after addDebitCard has been called with a non-null card; no other auth field
        // is checked.
        if(m_debitCard != null)
        {
            return true;
        }
        return false;
    }
    
    public void addDebitCard(DebitCard debitCard)
    {
        m_debitCard = debitCard;
        addAuthOptionalElement(m_debitCard);
        
    }
}
