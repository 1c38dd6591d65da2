package com.teltavel.gw.request.generated;

/**
 * Holds a single AAV child, which is looked up by tag and cast on read.
 */
public class MCSecureCode extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the AAV element
	 * 
	 * @return
	 */    
	public AAV getAAV()
	{
		return (AAV)  findElement("AAV");
	}	
	
   
}
