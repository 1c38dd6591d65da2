package com.teltavel.gw.request.generated;

/**
 * Holds a Swipe child plus a TrackInd attribute.
 */
public class MagSt extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the Swipe element
	 * 
	 * @return
	 */    
	public Swipe getSwipe()
	{
		return (Swipe)  findElement("Swipe");
	}	
	
   
	/**
	 * Method to set the TrackInd attribute
	 * 
	 * @param trackIndValue
	 */    
	public void setTrackInd(String trackIndValue)
	{
		// TrackInd is an attribute, not a child element, so it is stored as a plain string.
		setAttributeValue("TrackInd", trackIndValue);
	}	
	
	/**
	 * Method to return the TrackInd attribute
	 * 
	 * @return
	 */    
	public String getTrackInd()
	{
		return getAttributeValue("TrackInd");
	}	
	
}
