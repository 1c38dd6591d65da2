package com.teltavel.gw.request.generated;

/**
 * Wrapper for the GECCDetails element. Each getter looks up one child by its tag name and casts
 * the result to that child's class.
 */
public class GECCDetails extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the GECCPromoPlan element
	 * 
	 * @return
	 */    
	public GECCPromoPlan getGECCPromoPlan()
	{
		// The string passed to findElement must equal the tag exactly. If an object of another
		// type comes back, the cast throws at runtime.
		return (GECCPromoPlan)  findElement("GECCPromoPlan");
	}	
	
   
	/**
	 * Method to return the GECCPromoEndDate element
	 * 
	 * @return
	 */    
	public GECCPromoEndDate getGECCPromoEndDate()
	{
		return (GECCPromoEndDate)  findElement("GECCPromoEndDate");
	}	
	
   
	/**
	 * Method to return the GECCSaleType element
	 * 
	 * @return
	 */    
	public GECCSaleType getGECCSaleType()
	{
		return (GECCSaleType)  findElement("GECCSaleType");
	}	
	
   
	/**
	 * Method to return the GECCLineItem1 element
	 * 
	 * @return
	 */    
	public GECCLineItem1 getGECCLineItem1()
	{
		// The seven line item getters differ only in tag and type. Keep each string matched to its
		// class when adding or renaming one.
		return (GECCLineItem1)  findElement("GECCLineItem1");
	}	
	
   
	/**
	 * Method to return the GECCLineItem2 element
	 * 
	 * @return
	 */    
	public GECCLineItem2 getGECCLineItem2()
	{
		return (GECCLineItem2)  findElement("GECCLineItem2");
	}	
	
   
	/**
	 * Method to return the GECCLineItem3 element
	 * 
	 * @return
	 */    
	public GECCLineItem3 getGECCLineItem3()
	{
		return (GECCLineItem3)  findElement("GECCLineItem3");
	}	
	
   
	/**
	 * Method to return the GECCLineItem4 element
	 * 
	 * @return
	 */    
	public GECCLineItem4 getGECCLineItem4()
	{
		return (GECCLineItem4)  findElement("GECCLineItem4");
	}	
	
   
	/**
	 * Method to return the GECCLineItem5 element
	 * 
	 * @return
	 */    
	public GECCLineItem5 getGECCLineItem5()
	{
		return (GECCLineItem5)  findElement("GECCLineItem5");
	}	
	
   
	/**
	 * Method to return the GECCLineItem6 element
	 * 
	 * @return
	 */    
	public GECCLineItem6 getGECCLineItem6()
	{
		return (GECCLineItem6)  findElement("GECCLineItem6");
	}	
	
   
	/**
	 * Method to return the GECCLineItem7 element
	 * 
	 * @return
	 */    
	public GECCLineItem7 getGECCLineItem7()
	{
		return (GECCLineItem7)  findElement("GECCLineItem7");
	}	
	
   
	/**
	 * Method to return the GECCFicheSeq element
	 * 
	 * @return
	 */    
	public GECCFicheSeq getGECCFicheSeq()
	{
		return (GECCFicheSeq)  findElement("GECCFicheSeq");
	}	
	
   
	/**
	 * Method to return the GECCPlanNum element
	 * 
	 * @return
	 */    
	public GECCPlanNum getGECCPlanNum()
	{
		return (GECCPlanNum)  findElement("GECCPlanNum");
	}	
	
   
}
