package com.teltavel.gw.sdk.request;

import com.teltavel.gw.request.generated.CardType;

/**
 * The ECP refund class
 * @see Refund
 */
public class ECPRefund extends Refund
{
   public static final String CLASS_NAME = "ECPRefund";	
   public static final String ECP_ACCOUNT_TYPE_IND = "94";
   public static final String ECP_CAT_INFO_IND = "06";
   public static final String ECP_ATTENDED_TERM_DATA_IND = "01";
   public static final String CARD_TYPE_NAME = "CardType";
   public static final String EC_CARD_TYPE = "EC";
	
   /**
    * constructor method
    * @return ECPRefund
    */
   public static Refund getInstance()
   {
      return Refund.getInstance(CLASS_NAME);
   }

	
   /**
    * set up an ECP Refund element with default settings
    */
   public void setDefaults()
   {
      // The base defaults run first, so the ECP values set below overwrite any base values for the
      // same fields.
      super.setDefaults();
      setAccountTypeInd(ECP_ACCOUNT_TYPE_IND);
      setCATInfoInd(ECP_CAT_INFO_IND);
      setAttendedTermDataInd(ECP_ATTENDED_TERM_DATA_IND);
      // The account type "94" is set on both the refund and its account number element. This
      // relies on getAccountNum() returning an element at this point.
      this.getAccountNum().setAccountTypeInd(ECP_ACCOUNT_TYPE_IND);
      setECCardType();
   }

   /**
    * add a bank check to an ECP Refund
    * @param bankCheck is a bank check instance with determined elements
    * @see BankCheck
    */
   public void setBankCheck(BankCheck bankCheck)
   {
      addElement(bankCheck);
   }
	

    /**
     * adds a CardType element with the EC card brand
     */
    public void setECCardType()
    {
        // Each call adds another CardType element. setDefaults already calls this once.
        CardType cardType = (CardType) createElement(CARD_TYPE_NAME);
        cardType.setCardBrand(EC_CARD_TYPE);
		addElement(cardType);
    }
	

	

   	
} // end ECPRefund class
