package com.teltavel.gw.request.generated;

/**
 * Pairs PC3VATtaxAmt with PC3VATtaxRate. Keep the lower-case "tax" in each tag string.
 */
public class PC3VATtax extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PC3VATtaxAmt element
	 * 
	 * @return
	 */    
	public PC3VATtaxAmt getPC3VATtaxAmt()
	{
		return (PC3VATtaxAmt)  findElement("PC3VATtaxAmt");
	}	
	
   
	/**
	 * Method to return the PC3VATtaxRate element
	 * 
	 * @return
	 */    
	public PC3VATtaxRate getPC3VATtaxRate()
	{
		return (PC3VATtaxRate)  findElement("PC3VATtaxRate");
	}	
	
   
}
