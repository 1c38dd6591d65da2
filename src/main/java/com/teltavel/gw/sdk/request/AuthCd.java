package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/*
*  Representation of the AuthCd wrapper class
*/
public class AuthCd extends com.teltavel.gw.request.generated.AuthCd
								implements pti_base
{
	/**
	 * Node and class share a name. The factory still takes both so that it returns this subclass
	 * rather than the generated AuthCd.
	 */
	public static final String CLASS_NAME = "AuthCd";
	public static final String NODE_NAME  = "AuthCd";
	
 	/* (non-Javadoc)
	 * isValid  True for now 
	 * (placeholder for rule checking for this instance)
	 */
	public boolean isValid()
	{
		return true;
	}
	
	/* (non-Javadoc)
	 * restoreGuts  wrapper re-assignments from an actual message
	 * placeholder - no wrapped members or 1-1 children
	 */
	public void restoreGuts()
	{
	}
    
    public static AuthCd getInstance()
    {
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
        AuthCd instance = (AuthCd)factory.createDOM(NODE_NAME, CLASS_NAME);
	  instance.setDefaults();
        return instance;
    }
    
  	/* (non-Javadoc)
	 * setDefaults() - 
	 */
	public void setDefaults()
	{
		// AuthSrc starts empty. Callers set the real source afterwards.
		setAuthSrc("");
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

	/* (non-Javadoc)
	 * getElement  - gets the element for this object 
	 * part of the interface
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}
}
