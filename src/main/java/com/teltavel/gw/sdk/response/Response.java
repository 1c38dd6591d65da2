package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.response.generated.ACResponse;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/**
 * Response container class.
 * <p>
 * A response object is primarily a container.
 */
public class Response
	extends com.teltavel.gw.response.generated.Response
	implements pti_base
{
	private ACResponse				m_acResponse = null;									// authorization response content element
	/**
	 * Holds an index into m_responseOrdering once restoreGuts has run. ResponseTranslator uses the
	 * same index to pick its mapper class, so the two arrays must stay in the same order.
	 */
	protected int					m_responseType = AUTH_COMMON_RESPONSE_TYPE;
	protected IBMXMLElement			m_responseElement = null;
	// Keeps track whether retry information needs to be logged
	private boolean					retryBypassedWarning = false;
	
	public static String CLASS_NAME = "Response";
	public static String NODE_NAME = "Response";
	
	//for R&C purposes, defining various response type
	public static final int AUTH_COMMON_RESPONSE_TYPE 	= 0;
	public static final int QUICK_RESPONSE_TYPE  		= 1;
	public static final int BATCH_RESPONSE_TYPE 		= 2;
	public static final int REFUND_RESPONSE_TYPE 		= 3;
	public static final int VOID_RESPONSE_TYPE 			= 4;
	public static final int UNMARK_RESPONSE_TYPE 		= 5;
	
	private final static String AC_RESPONSE_NODE_NAME 	 		= "ACResponse";
	private final static String QUICK_RESPONSE_NODE_NAME 		= "QuickResponse";
	private final static String BATCH_RESPONSE_NODE_NAME 		= "BatchResponse";
	private final static String REFUND_RESPONSE_NODE_NAME 	 	= "RefundResponse";
	private final static String VOID_RESPONSE_NODE_NAME 		= "VoidResponse";
	private final static String UNMARK_RESPONSE_NODE_NAME 		= "UnmarkResponse";
	
	// The index of the first node name found becomes the response type, so the names stand in
	// the order of the type constants above
	private static String [] m_responseOrdering = 
    {
        AC_RESPONSE_NODE_NAME,
        QUICK_RESPONSE_NODE_NAME,
        BATCH_RESPONSE_NODE_NAME,
        REFUND_RESPONSE_NODE_NAME,
		VOID_RESPONSE_NODE_NAME,
        UNMARK_RESPONSE_NODE_NAME
    };
	
	public boolean isQuickResponse() 
	{
		return m_responseType == QUICK_RESPONSE_TYPE;
	}
	
	public int getResponseType() 
	{
		return m_responseType;
	}
	
	public IBMXMLElement getResponse() 
	{
		return m_responseElement;
	}
	
	/**
	 * Picks the response body by probing m_responseOrdering in order, and the first name found
	 * wins. If both a BatchResponse and an ACResponse are present, the ACResponse is chosen. If
	 * none is found, the type and element keep their earlier values and the assertion reports it.
	 */
	public void restoreGuts() 
	{
		IBMXMLElement responseElement = null;
		
		for (int i = 0; i < m_responseOrdering.length; i++) 
		{
			if ((responseElement = this.findElement(m_responseOrdering[i])) != null) 
			{
				//we have found the response element, now find its type
				m_responseType = i;
				m_responseElement = responseElement;
				break;
			}
		}
		
		Debug.ASSERT("m_responseElement != null", m_responseElement != null);
	}
	/**
	 * Gets an initialized Response object.  Use of this method guarantees that an
	 * appropriate wrapper class will be created.
	 * @return Response Response object suitable for assignment.
	 */
	static public Response getInstance()
	{
		WrapperFactory wf = new WrapperFactory();
		
		// Package of the generated classes
		wf.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
		
		// Setting the wrapper package name means the factory will look in that package
		// for a corresponding wrapper class
		wf.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);
		
		// The factory is pointed at this package, so createDOM builds this wrapper rather than the
		// generated class, and the cast depends on that.
		Response resp = (Response)wf.createDOM("Response", "Response");
		
		// Set any associated defaults
	    resp.setDefaults();
		return resp;
	}
	
	public String toString()
	{
		StringWriter response = new StringWriter();
		// Serializes the whole element tree, not only the selected response body.
		getElement().save(response);
		
		return response.toString();
	}
	
	/**
	 * Asks whether this response has been properly formulated.
	 * A valid Response object returns true.  An object returning false
	 * is not ready to be used.
	 */
	public boolean isValid()
	{
		return true;
	}
	
	
	/**
	 * Sets any default values required by the Response object
	 */
	public void setDefaults()
	{
	}
	
	/** ACCESSORS & MUTATORS
	 * Enter accessors & mutators in this section.
	 */	
	
	/**
	 * Returns the response's underlying IBMXMLElement object.
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}
	
	/**
	 * Only meaningful after restoreGuts, because the name is looked up by the same index as the
	 * response type.
	 */
	public String getName() {
		return m_responseOrdering[m_responseType];
	}
	
	/*
	 * Accessor method for retryBypassedWarning.
	 */
	public boolean isRetryBypassedWarning() {
		return retryBypassedWarning;
	}
	
	/*
	 * Mutator method for retryBypassedWarning.
	 */
	public void setRetryBypassedWarning(boolean retryBypassedWarning) {
		this.retryBypassedWarning = retryBypassedWarning;
	}

}
