/*
 * Wraps the generated DebitCard request element so a caller can build it from two strings.
 * getInstance creates the DOM node through a WrapperFactory, then fills in a start date, an issue
 * number and a CardType child. The start date and issue number are cached in fields and created
 * lazily, so their setters reuse an existing child. restoreGuts re-reads those fields from an
 * existing element, and isValid checks the same fields.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.CardType;
import com.teltavel.gw.request.generated.DebitCardIssueNum;
import com.teltavel.gw.request.generated.DebitCardStartDate;
import com.teltavel.gw.sdk.pti_base;

public class DebitCard extends com.teltavel.gw.request.generated.DebitCard 
implements pti_base
{
	public static final String DEBIT_CARD_START_DATE_NAME = "DebitCardStartDate"; 
	public static final String DEBIT_CARD_ISSUE_NUM_NAME  = "DebitCardIssueNum";
       public static final String CLASS_NAME = "DebitCard";
	public static final String NODE_NAME  = "DebitCard";
	public static final String DEBIT_CARD_BRAND  = "DB";
	public static final String SWITCH_SOLO_CARD_BRAND  = "SW";
	public static final String CARD_TYPE_NAME  = "CardType";

	public static final String DEBIT_ACCOUNT_TYPE_IND = "92";
	public static final String SWITCH_FORMAT_IND      = "S";

	/**
	 * Cached child elements, null until the matching setter or restoreGuts runs; isValid reads
	 * only these two.
	 */
	private DebitCardStartDate m_debitCardStartDate = null; 
	private DebitCardIssueNum  m_debitCardIssueNum  = null;


   public void setDefaults()
   {
   }

   public boolean isValid()
   {
      // Valid when at least one child exists: a start date alone, an issue number alone, or both
      // will pass, and only both being null fails.
      if ( (m_debitCardStartDate == null) && (m_debitCardIssueNum == null ))
         return false;   
      else
         return true;
   }

   public void restoreGuts()
   {
      m_debitCardStartDate = (DebitCardStartDate) findElement(DEBIT_CARD_START_DATE_NAME);
      m_debitCardIssueNum  = (DebitCardIssueNum)  findElement(DEBIT_CARD_ISSUE_NUM_NAME);
   }

   /**
     * creates a DOM DebitCard Node.
     *
     * @param	aDebitCardStartDate	debit card start date
     * @param	aDebitCardIssueNum	debit card issue number
     * @return 		an instance of DebitCard
     */
	public static DebitCard getInstance( String aDebitCardStartDate
	                                   , String aDebitCardIssueNum
                                      )
	{
		WrapperFactory factory = new WrapperFactory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		// Both package names must be set before createDOM, and the cast relies on the factory
		// returning this wrapper class for the DebitCard node.
		DebitCard debitCard = (DebitCard) factory.createDOM(NODE_NAME,CLASS_NAME);
         
		debitCard.setDebitCardInfo( aDebitCardStartDate
		                          , aDebitCardIssueNum
		                         );
		return debitCard;
	}
	
	
	private void setDebitCardStartDate(String aDebitCardStartDate)
	{  
		// The child is created only once, so a second call overwrites its value rather than adding
		// another DebitCardStartDate.
		if (m_debitCardStartDate == null )
			m_debitCardStartDate = (DebitCardStartDate) createElement(DEBIT_CARD_START_DATE_NAME);
		
		m_debitCardStartDate.updateElementValue(aDebitCardStartDate);
	}

		
	private void setDebitCardIssueNum( String aDebitCardIssueNum)
	{  
		if (m_debitCardIssueNum == null )
			m_debitCardIssueNum = (DebitCardIssueNum) createElement(DEBIT_CARD_ISSUE_NUM_NAME);
		
		m_debitCardIssueNum.updateElementValue(aDebitCardIssueNum);
	}

	
    /**
     * @param   aCardBrand the card brand to set on a new CardType element
     */
    public void setCardType(String aCardBrand)
    {
        // A fresh CardType is created on every call, because nothing caches it the way the start
        // date and issue number are cached.
        CardType cardType = (CardType) createElement(CARD_TYPE_NAME);
        cardType.setCardBrand(aCardBrand);
    }




	private void setDebitCardInfo( String aDebitCardStartDate
	                             , String aDebitCardIssueNum
	                             )
	{
		setDebitCardStartDate(aDebitCardStartDate);
	  	setDebitCardIssueNum( aDebitCardIssueNum);
        // Every instance built through getInstance gets the SW brand, not DB.
        setCardType(SWITCH_SOLO_CARD_BRAND);
	}


	

   /**
     * Constructs a String representation of DebitCard.
     *
     * @return a String representation of DebitCard
     */
   public String toString()
   {
      java.io.StringWriter writer = new java.io.StringWriter();
      // save writes the element's XML to the writer, so the returned string is the serialized
      // node.
      save(writer);
      return writer.toString();
   }
	
   public IBMXMLElement getElement()
   {
      return this;
   }
   	
}
