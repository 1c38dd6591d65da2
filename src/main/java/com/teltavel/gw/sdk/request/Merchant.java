/*
 * Wraps the generated MerchantID element, whose text value is the merchant number; getInstance
 * builds the node, and its overload writes the number through setMerchantNo.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.MerchantID;
import com.teltavel.gw.sdk.pti_base;

public class Merchant extends MerchantID	implements pti_base
{
	public static final String CLASS_NAME = "Merchant";
	public static final String NODE_NAME = "MerchantID";


	/**
	* creates an instance of Merchant
	*/
	public static Merchant getInstance()
	{
		WrapperFactory factory = new WrapperFactory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		// The node is named MerchantID while the wrapper class is Merchant, which is why NODE_NAME
		// and CLASS_NAME differ.
		Merchant merchant = (Merchant) factory.createDOM(NODE_NAME,CLASS_NAME);
		merchant.setDefaults();
		return merchant;
	}

	public static Merchant getInstance(String merchantNo)	
	{
		Merchant merchant = getInstance();
		merchant.setMerchantNo(merchantNo);
		return merchant;
	}

	public void restoreGuts()
	{
	}

	public boolean isValid()
	{
		// Always valid, because no field or child is checked.
		return true;
	}

	public void setDefaults()
	{
	}

	public IBMXMLElement getElement()
	{
		return this;
	}
	public String toString()
	{
		java.io.StringWriter writer = new java.io.StringWriter();
		save(writer);
		return writer.toString();
	}
	

	public void setMerchantNo(String merchantNo)
	{
		// Replaces the element's own text, and getMerchantNo reads that same value back.
		updateElementValue(merchantNo);
	}

	
	public String getMerchantNo()
	{
		return getElementValue();
	}

	
}
