package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/*
*  Representation of the BIN wrapper class
*/
public class BIN extends com.teltavel.gw.request.generated.BIN
								implements pti_base
{
	public static final String CLASS_NAME = "BIN";
	public static final String NODE_NAME  = "BIN";
	
    public static BIN getInstance()
    {
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
        BIN instance = (BIN)factory.createDOM(NODE_NAME, CLASS_NAME);
	  // setDefaults does nothing here, so a new BIN has no value until setBIN.
	  instance.setDefaults();
        return instance;
    }

    /**
     * The BIN is the element's own text, not a child element.
     */
    public static BIN getInstance( String bin)
    {
        BIN instance = getInstance();
        instance.setBIN(bin);
        return instance;
    }

	/* (non-Javadoc)
	 * restoreGuts  wrapper re-assignments from an actual message
	 */
	public void restoreGuts()
	{
	}

    	/* (non-Javadoc)
	 * isValid  True for now 
	 * (placeholder for rule checking for this instance)
	 */
	public boolean isValid()
	{
		return true;
	}
	
  	/* (non-Javadoc)
     * setDefaults() - Sets default here.
     */
    public void setDefaults()
    {
    }
    
	/* (non-Javadoc)
	 * getElement  - gets the element for this object 
	 * part of the interface
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}

	/* (non-Javadoc)
	 * toString  utilized by the test harness... 
	 */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        save(sw);
        
        return sw.toString();
    }

    public void setBIN(String bin)
    {
        updateElementValue(bin);
    }    	

	/**
	 * Returns the text set by setBIN or parsed from a message.
	 */
	public String getBIN()
	{
		return getElementValue();
	}

}
