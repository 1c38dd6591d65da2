/*
 * Wraps the generated Batch element and keeps MerchantID, TerminalID and BIN children in that
 * order through NodeUtils.addOrderedNode and m_ordering. setDefaults writes the message type and
 * version and adds a BIN child with a fixed default value. isValid requires all three children to
 * be set, and restoreGuts rebinds them from a parsed message. Of the pti_common setters, only
 * merchant, terminal and BIN are used. The rest do nothing.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.pti_common;

import java.io.StringWriter;

/*
* Representation of the Batch class
*/
public class Batch extends com.teltavel.gw.request.generated.Batch
				 implements pti_base, pti_common
{
	// constants
    public static final String CLASS_NAME = "Batch";
    public static final String NODE_NAME  = "Batch";
    
    private static final String MERCHANT_ID		= "MerchantID";
    private static final String TERMINAL_ID		= "TerminalID";
    private static final String BIN_NAME		= "BIN";
    private static final String TX_REF_NUM_NAME	= "TxRefNum";
    private static final String TX_REF_IDX_NAME	= "TxRefIdx";

    private static final String TERMINAL_CAPTURE_SYSTEM = "T";

	private static final String DEFAULT_MESSAGE_TYPE = "B";
	private static final String ENGLISH_LANGUAGE = "00";
	private static final String VERSION = "2";
	private static final String EASTERN_STD_TIME = "705";
	private static final String TANDEM_BIN = "000002";
	
	/**
	 * Sibling order for the three children this wrapper places.
	 */
	private static String[] m_ordering = 
	{
		MERCHANT_ID,
		TERMINAL_ID,
		BIN_NAME
    };
    
    private IBMXMLElement 		m_void	= null;
    private Merchant 			m_merchant = null;
    private Terminal 			m_terminal = null;
    private com.teltavel.gw.request.generated.BIN 	m_bin = null;
    
	/* (non-Javadoc)
	 * restoreGuts  wrapper re-assignments from an actual message
	 */
	public void restoreGuts()
	{
		m_merchant  = (Merchant) findElement( MERCHANT_ID );
		m_terminal  = (Terminal) findElement( TERMINAL_ID );
		m_bin		= (com.teltavel.gw.request.generated.BIN) findElement( BIN_NAME );
	}

	/* (non-Javadoc)
	 * isValid  - check the validity of an instance 
	 */
	public boolean isValid()
	{
		boolean valid = false;
		
		// A new Batch has m_bin from setDefaults, so it becomes valid once both setMerchant and
		// setTerminal have been called.
		if( m_merchant != null && 
			m_terminal != null &&
			m_bin != null  	)
		{
			valid = true;
		}
		return valid;
	}

    /**
     * setDefaults runs right after creation, so every instance starts with the message type,
     * version and default BIN in place.
     */
    public static Batch getInstance()
    {
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
        Batch batch = (Batch)factory.createDOM(NODE_NAME, CLASS_NAME);

	  batch.setDefaults();
        return batch;
    }
    
 	/* (non-Javadoc)
	 * toString utilized by the test harness... 
	 */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        // getElement returns this, so this saves the Batch element itself.
        getElement().save(sw);
        
        return sw.toString();
    } 	
	
	/* (non-Javadoc)
	 * setDefaults  - Sets default here.
	 */
	public void setDefaults()
	{
		setMessageType(DEFAULT_MESSAGE_TYPE);
		setVersion(VERSION);
		// Replaces any BIN reference held before. A later setBIN call changes the field to the
		// caller's wrapper.
		m_bin = (com.teltavel.gw.request.generated.BIN) createElement( BIN_NAME );
		NodeUtils.addOrderedNode( this, m_ordering, m_bin );
		// The default BIN value written into every new Batch.
		m_bin.updateElementValue(TANDEM_BIN);
	}
	
	/* (non-Javadoc)
	 * getElement  - gets the element for this object 
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}
	
	 /**
	  * Sets the merchant
	  * @param  Merchant
	  * @return void
	  */
	public void setMerchant(Merchant merchant)
	{
		// The argument is used as the child node directly. A null merchant would reach
		// addOrderedNode.
		m_merchant = merchant;
		NodeUtils.addOrderedNode( this, m_ordering, m_merchant );
	}

	 /**
	  * Sets the terminal
	  * @param  Terminal
	  * @return void
	  */
	public void setTerminal(Terminal terminal)
	{
		m_terminal = terminal;
		NodeUtils.addOrderedNode( this, m_ordering, m_terminal );
	}

	 /**
	  * Sets the BIN
	  * @param  BIN
	  * @return void
	  */
	public void setBIN(BIN bin)
	{
		// Accepts the BIN wrapper through its generated base type and places it among the siblings
		// by m_ordering.
		m_bin = bin;
		NodeUtils.addOrderedNode( this, m_ordering, m_bin );
	}

	/**
	 * Batch keeps none of the order-level fields, so these pti_common setters ignore their
	 * arguments.
	 */
	public void setECOrderNum(String orderNum)
	{
	}
		
	public void setOrder(Order order)
	{
	}
	
	public void setPaymentInfo(PaymentInfo paymentInfo)
	{
	}
	
	public void setTxRefNum(String txRefNum)
	{
	}
	
	public void setTxRefIdx(String txRefIdx)
	{
	}
}
//end of file
