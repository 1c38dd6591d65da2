package com.teltavel.gw.request.generated;

/**
 * Holds the repeated PC3Detail children and a PC3DetailRecNum attribute.
 */
public class PC3DetailHeader extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PC3Detail element
	 * 
	 * @return
	 */    
	public PC3Detail getPC3Detail(int index)
	{
		// This is the only indexed lookup here. Keep the index within getPC3DetailCount(), since
		// out-of-range behaviour rests on findElement.
		return (PC3Detail)  findElement("PC3Detail", index);
	}	
	
	/**
	 * Method to return the count of the PC3Detail element
	 * 
	 * @return
	 */    
	public int getPC3DetailCount()
	{
		return sizeOfElement("PC3Detail");
	}	
	
   
	/**
	 * Method to set the PC3DetailRecNum attribute
	 * 
	 * @param pC3DetailRecNumValue
	 */    
	public void setPC3DetailRecNum(String pC3DetailRecNumValue)
	{
		// The record number is stored as given. Nothing here ties it to the PC3Detail count.
		setAttributeValue("PC3DetailRecNum", pC3DetailRecNumValue);
	}	
	
	/**
	 * Method to return the PC3DetailRecNum attribute
	 * 
	 * @return
	 */    
	public String getPC3DetailRecNum()
	{
		return getAttributeValue("PC3DetailRecNum");
	}	
	
}
