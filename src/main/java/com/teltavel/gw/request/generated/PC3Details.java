package com.teltavel.gw.request.generated;

/**
 * Holds single children plus the nested PC3VATtax, PC3AltTax and PC3DetailHeader groups. None of
 * these lookups is indexed.
 */
public class PC3Details extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PC3FreightAmt element
	 * 
	 * @return
	 */    
	public PC3FreightAmt getPC3FreightAmt()
	{
		return (PC3FreightAmt)  findElement("PC3FreightAmt");
	}	
	
   
	/**
	 * Method to return the PC3DutyAmt element
	 * 
	 * @return
	 */    
	public PC3DutyAmt getPC3DutyAmt()
	{
		return (PC3DutyAmt)  findElement("PC3DutyAmt");
	}	
	
   
	/**
	 * Method to return the PC3DestCountryCd element
	 * 
	 * @return
	 */    
	public PC3DestCountryCd getPC3DestCountryCd()
	{
		return (PC3DestCountryCd)  findElement("PC3DestCountryCd");
	}	
	
   
	/**
	 * Method to return the PC3ShipFromZip element
	 * 
	 * @return
	 */    
	public PC3ShipFromZip getPC3ShipFromZip()
	{
		return (PC3ShipFromZip)  findElement("PC3ShipFromZip");
	}	
	
   
	/**
	 * Method to return the PC3DiscAmt element
	 * 
	 * @return
	 */    
	public PC3DiscAmt getPC3DiscAmt()
	{
		return (PC3DiscAmt)  findElement("PC3DiscAmt");
	}	
	
   
	/**
	 * Method to return the PC3VATtax element
	 * 
	 * @return
	 */    
	public PC3VATtax getPC3VATtax()
	{
		return (PC3VATtax)  findElement("PC3VATtax");
	}	
	
   
	/**
	 * Method to return the PC3AltTax element
	 * 
	 * @return
	 */    
	public PC3AltTax getPC3AltTax()
	{
		return (PC3AltTax)  findElement("PC3AltTax");
	}	
	
   
	/**
	 * Method to return the PC3DetailHeader element
	 * 
	 * @return
	 */    
	public PC3DetailHeader getPC3DetailHeader()
	{
		// Repeated PC3Detail lines are reached through this header, not from PC3Details directly.
		return (PC3DetailHeader)  findElement("PC3DetailHeader");
	}	
	
   
}
