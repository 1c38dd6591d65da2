package com.teltavel.gw.request.generated;

/**
 * Pairs PC3AltTaxID with PC3AltTaxAmt. Both are looked up by tag and cast.
 */
public class PC3AltTax extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PC3AltTaxID element
	 * 
	 * @return
	 */    
	public PC3AltTaxID getPC3AltTaxID()
	{
		return (PC3AltTaxID)  findElement("PC3AltTaxID");
	}	
	
   
	/**
	 * Method to return the PC3AltTaxAmt element
	 * 
	 * @return
	 */    
	public PC3AltTaxAmt getPC3AltTaxAmt()
	{
		return (PC3AltTaxAmt)  findElement("PC3AltTaxAmt");
	}	
	
   
}
