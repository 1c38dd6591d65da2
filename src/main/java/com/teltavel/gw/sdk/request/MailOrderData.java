/*
 * Builds the generated MailOrderData request element from a mail order number and an AVS zip.
 * getInstance creates the node, and setMailOrderDataInfo then adds a MailOrderNum child and an
 * AVSbase child that holds an AVSzip. Both children are cached in fields, which isValid checks and
 * restoreGuts reloads from an existing element.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.Factory;
import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.AVSbase;
import com.teltavel.gw.request.generated.AVSzip;
import com.teltavel.gw.request.generated.MailOrderNum;
import com.teltavel.gw.sdk.pti_base;

public class MailOrderData extends com.teltavel.gw.request.generated.MailOrderData implements pti_base
{
    public static final String CLASS_NAME = "MailOrderData";
    public static final String NODE_NAME = "MailOrderData";
	public static final String AVS_BASE = "AVSbase";
	public static final String MAIL_ORDER_NUM  = "MailOrderNum";
	public static final String AVS_ZIP = "AVSzip";
    private MailOrderNum m_mailOrderNumber = null;
    private AVSbase m_avsBase = null;
	private final String MAIL_ORDER_DEFAULT_TYPE = "2";
	
	public MailOrderData()
	{
	}

    public boolean isValid()
    {
        // Both children must exist, so a number without the AVSbase, or an AVSbase without a
        // number, is invalid.
        if(m_mailOrderNumber != null && m_avsBase != null )
            return true;
        else
            return false;
    }

	public void setDefaults()
	{			
	}

	public void restoreGuts()
	{
		m_mailOrderNumber = (MailOrderNum) findElement(MAIL_ORDER_NUM);
		m_avsBase = (AVSbase)findElement(AVS_BASE);
	}
	
    public static MailOrderData getInstance(String mailOrderNumber, String avsZip)
    {
    	WrapperFactory factory = new WrapperFactory();
    	factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
    	factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
    	MailOrderData mailOrderData = (MailOrderData) factory.createDOM(NODE_NAME,CLASS_NAME);    	
    	mailOrderData.setMailOrderDataInfo(mailOrderNumber, avsZip);   
    	mailOrderData.setDefaults();
        return mailOrderData;
    }
    
    private void setMailOrderNum(String mailOrderNumber)
    {
    	if(m_mailOrderNumber == null)
    	{
    		m_mailOrderNumber = (MailOrderNum) createElement(MAIL_ORDER_NUM);
    		// The type indicator is set only when the element is first created; later calls change
    		// only the number.
    		m_mailOrderNumber.setMailOrderTypeInd(MAIL_ORDER_DEFAULT_TYPE);
    	}
    	m_mailOrderNumber.updateElementValue(mailOrderNumber);
    }
    
    private void setMailOrderAVSzip(String avsZip)
    {
    	// The whole AVSbase and AVSzip pair is built only while m_avsBase is null, so once it
    	// exists a new avsZip argument is not applied.
    	if(m_avsBase == null)
    	{
    		m_avsBase = (AVSbase) createElement(AVS_BASE);
    		// This uses a plain Factory with no wrapper package, so AVSzip comes back as the
    		// generated class and has to be appended under AVSbase by hand.
    		Factory factory = new Factory();
    		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
    		AVSzip avsZipElement = (AVSzip) factory.createDOM(AVS_ZIP);
    		avsZipElement.updateElementValue(avsZip);
    		m_avsBase.appendChild(avsZipElement);
    	}    	
    }
    
    public void setMailOrderDataInfo(String mailOrderNumber,String avsZip)
    {    	
    	setMailOrderNum(mailOrderNumber);
    	setMailOrderAVSzip(avsZip);    
    }
    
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
