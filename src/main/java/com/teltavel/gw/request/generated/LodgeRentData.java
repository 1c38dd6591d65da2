package com.teltavel.gw.request.generated;

/**
 * Holds a single RentalDetails child, which is looked up by tag name and cast on read.
 */
public class LodgeRentData extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the RentalDetails element
	 * 
	 * @return
	 */    
	public RentalDetails getRentalDetails()
	{
		return (RentalDetails)  findElement("RentalDetails");
	}	
	
   
}
