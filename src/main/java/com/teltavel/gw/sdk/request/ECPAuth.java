package com.teltavel.gw.sdk.request;

/**
 * The ECP authorization class
 * @see Auth
 */
public class ECPAuth extends Auth
{
   private BankCheck m_bankCheck = null;
   private final String ECP_FORMAT_IND = "K";
   
   /**
    * defines the new node identifying the ECP authorization container
    */
   public static final String CLASS_NAME = "ECPAuth";
   public static final String ECP_ACCOUNT_TYPE_IND = "94";   
   public static final String ECP_CARD_BRAND = "EC";   
   
   /**
    * constructor method
    * @return ECPAuth
    */
   public static Auth getInstance()
   {
      return Auth.getInstance(CLASS_NAME);
   }

   
   /**
    * set up an ECP Auth element with default settings
    */
   public void setDefaults()
   {
      // Replaces the format indicator with the ECP value "K".
      setFormatInd(ECP_FORMAT_IND);
   }

   /**
    * check if a ECP Auth is valid
    * @return true if a bank check has been added
    * @see BankCheck
    */
   public boolean isValid()
   {
      // True only after addBankCheck has been called with a non-null bank check.
      if (m_bankCheck != null)
         return true;
      else
         return false;
   }

   /**
    * add a bank check to an ECP/Auth
    * @param bankCheck is a bank check instance with determined elements
    * @see BankCheck
    */
   public void addBankCheck(BankCheck bankCheck)
   {
      // The field is kept only so isValid can tell that a bank check was added. The element itself
      // goes to the auth's optional elements.
      m_bankCheck=bankCheck;
      addAuthOptionalElement(bankCheck);
   }
} // end ECPAuth class
