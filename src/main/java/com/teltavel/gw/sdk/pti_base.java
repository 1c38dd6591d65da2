package com.teltavel.gw.sdk;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Implemented by each wrapper that extends a generated element. The factories build the element
 * from the generated package and swap in the subclass from the wrapper package, so both constants
 * must name real packages.
 */
public interface pti_base {
//      package for generated requests
	public static final String GENERATED_REQUEST_PACKAGE_NAME ="com.teltavel.gw.request.generated";

// 	package for generated responses	
	public static final String GENERATED_RESPONSE_PACKAGE_NAME ="com.teltavel.gw.response.generated";
//	package for the extended protocol wrapper requests
	public static final String WRAPPER_PACKAGE_REQUEST_NAME = "com.teltavel.gw.sdk.request";
//	package for the extended protocol wrapper responses	
	public static final String WRAPPER_PACKAGE_RESPONSE_NAME = "com.teltavel.gw.sdk.response";

	/**
	 * check the validity of the wrapper transactions utilizing
	 * rules applied at the wrapper level. 
	 */
	public boolean isValid();

	/**
	 * set up the defaults for a particular element
	 */
	public void setDefaults();
	
	/**
	 * interface call to retrieve the actual element that 
	 * represents the inner details of the wrapper class
	 */
	public IBMXMLElement getElement();
	
	/**
	 * Call to retrieve the contents of the wrapped classes
	 * in xml format
	 */
    public String toString();
    
	/**
	 * extract xml enocded contents of the wrapper classes
	 */
    public void restoreGuts();
}
//end of file
