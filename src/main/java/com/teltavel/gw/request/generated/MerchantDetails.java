package com.teltavel.gw.request.generated;

/**
 * Exposes the MerchantSIC and MerchantOptData children. The tag strings must match those class
 * names exactly.
 */
public class MerchantDetails extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the MerchantSIC element
	 * 
	 * @return
	 */    
	public MerchantSIC getMerchantSIC()
	{
		return (MerchantSIC)  findElement("MerchantSIC");
	}	
	
   
	/**
	 * Method to return the MerchantOptData element
	 * 
	 * @return
	 */    
	public MerchantOptData getMerchantOptData()
	{
		return (MerchantOptData)  findElement("MerchantOptData");
	}	
	
   
}
