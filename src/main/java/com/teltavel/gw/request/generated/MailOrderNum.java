package com.teltavel.gw.request.generated;

/**
 * Has no child getters. Its only addition is the MailOrderTypeInd attribute, read and written as a
 * String.
 */
public class MailOrderNum extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to set the MailOrderTypeInd attribute
	 * 
	 * @param mailOrderTypeIndValue
	 */    
	public void setMailOrderTypeInd(String mailOrderTypeIndValue)
	{
		setAttributeValue("MailOrderTypeInd", mailOrderTypeIndValue);
	}	
	
	/**
	 * Method to return the MailOrderTypeInd attribute
	 * 
	 * @return
	 */    
	public String getMailOrderTypeInd()
	{
		return getAttributeValue("MailOrderTypeInd");
	}	
	
}
