package com.teltavel.gw.request.generated;

/**
 * Groups MailOrderNum and AVSbase. Each getter fetches its child by tag and casts it.
 */
public class MailOrderData extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the MailOrderNum element
	 * 
	 * @return
	 */    
	public MailOrderNum getMailOrderNum()
	{
		return (MailOrderNum)  findElement("MailOrderNum");
	}	
	
   
	/**
	 * Method to return the AVSbase element
	 * 
	 * @return
	 */    
	public AVSbase getAVSbase()
	{
		return (AVSbase)  findElement("AVSbase");
	}	
	
   
}
