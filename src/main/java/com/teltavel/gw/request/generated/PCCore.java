package com.teltavel.gw.request.generated;

/**
 * Holds PCOrderNum and PCDestZip, each fetched by its tag string and cast.
 */
public class PCCore extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PCOrderNum element
	 * 
	 * @return
	 */    
	public PCOrderNum getPCOrderNum()
	{
		return (PCOrderNum)  findElement("PCOrderNum");
	}	
	
   
	/**
	 * Method to return the PCDestZip element
	 * 
	 * @return
	 */    
	public PCDestZip getPCDestZip()
	{
		return (PCDestZip)  findElement("PCDestZip");
	}	
	
   
}
