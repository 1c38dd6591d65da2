/*
 * Wraps the generated PCCore element for purchase card data. getInstance creates the node, adds
 * the PCOrderNum and PCDestZip children, and then adds a Tax child. Each child is cached in a
 * field and created lazily, so a repeat setter call updates the child instead of duplicating it.
 * restoreGuts reloads these fields from an existing element, and isValid and getTax read them.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.PCCore;
import com.teltavel.gw.request.generated.PCDestZip;
import com.teltavel.gw.request.generated.PCOrderNum;
import com.teltavel.gw.request.generated.Tax;
import com.teltavel.gw.sdk.pti_base;

public class PurchaseCard extends PCCore 
implements pti_base
{
	public static final String PC_ORDER_NUM_NAME = "PCOrderNum"; 
	public static final String PC_DEST_ZIP_NAME  = "PCDestZip";
	public static final String TAX_NAME  = "Tax";
    public static final String DEFAULT_TAX_IND  = "1";
	public static final String CLASS_NAME = "PurchaseCard";
	public static final String NODE_NAME  = "PCCore";

	private PCOrderNum m_pcOrderNum = null; 
	private PCDestZip  m_pcDestZip  = null;
	/**
	 * Cached Tax child, which carries the indicator set in setTax as well as the amount.
	 */
	private Tax m_tax  = null;

   public void setDefaults()
   {
   }

   public boolean isValid()
   {
      // The order number and destination zip are both required; Tax is not checked, so a PCCore
      // without tax still counts as valid.
      if ( (m_pcOrderNum == null) || (m_pcDestZip == null) )
         return false;   
      else
         return true;
   }

   public void restoreGuts()
   {
      m_pcOrderNum = (PCOrderNum) findElement(PC_ORDER_NUM_NAME);
      m_pcDestZip  = (PCDestZip)  findElement(PC_DEST_ZIP_NAME);
      m_tax        = (Tax)        findElement(TAX_NAME);
   }

   /**
     * creates a DOM PCCore Node.
     *
     * @param	aPcOrderNum	purchase card order number
     * @param	aPcDestZip	zip or postal code
     * @param	aTax	        tax amount
     * @return 		an instance of PurchaseCard
     */
	public static PurchaseCard getInstance( String aPcOrderNum
	                                      , String aPcDestZip
			                              , String aTax 
                                          )
	{
		WrapperFactory factory = new WrapperFactory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		// The element is named PCCore while the wrapper class is PurchaseCard, and the cast relies
		// on the factory returning that wrapper.
		PurchaseCard purchaseCard = (PurchaseCard) factory.createDOM(NODE_NAME,CLASS_NAME);
         
		purchaseCard.setPurchaseCardInfo( aPcOrderNum
		                                , aPcDestZip
		                                );
		purchaseCard.setTax(aTax);   
		return purchaseCard;
	}
	
	
	private void setPCOrderNum(String apcOrderNum)
	{  
		if (m_pcOrderNum == null )
			m_pcOrderNum = (PCOrderNum) createElement(PC_ORDER_NUM_NAME);
		
		m_pcOrderNum.updateElementValue(apcOrderNum);
	}

		
	private void setPCDestZip( String aPcDestZip)
	{  

		if (m_pcDestZip == null )
			m_pcDestZip = (PCDestZip) createElement(PC_DEST_ZIP_NAME);
		m_pcDestZip.updateElementValue(aPcDestZip);
	}

	
	/**
	 * accessor for the tax information
	 */
	public Tax getTax()
	{
		// Null until setTax has run or restoreGuts has found a Tax child.
		return m_tax;
	}

	private void setPurchaseCardInfo( String aPcOrderNum
	                                      , String aPcDestZip
	                                      )
	{
		setPCOrderNum(aPcOrderNum);
	  	setPCDestZip( aPcDestZip);

	}


	
	
	/**
	 *	sets tax amount information
	 */
	private void setTax(String taxAmt)
	{
		if (m_tax == null)
		{
			m_tax = (Tax) createElement(TAX_NAME);
			// The tax indicator is set once, when the Tax element is created; later calls only
			// replace the amount.
			m_tax.setTaxInd(DEFAULT_TAX_IND);
		}
		m_tax.updateElementValue(taxAmt);
	}   


   /**
     * Constructs a String representation of PCCore.
     *
     * @return a String representation of PCCore
     */
   public String toString()
   {
      java.io.StringWriter writer = new java.io.StringWriter();
      save(writer);
      return writer.toString();
   }
	
   public IBMXMLElement getElement()
   {
      return this;
   }
   	
}
