package com.teltavel.gw.request.generated;

/**
 * Two children, BankNetRefNum and BankNetDate, each looked up by its own tag string.
 */
public class MCdata extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the BankNetRefNum element
	 * 
	 * @return
	 */    
	public BankNetRefNum getBankNetRefNum()
	{
		return (BankNetRefNum)  findElement("BankNetRefNum");
	}	
	
   
	/**
	 * Method to return the BankNetDate element
	 * 
	 * @return
	 */    
	public BankNetDate getBankNetDate()
	{
		return (BankNetDate)  findElement("BankNetDate");
	}	
	
   
}
