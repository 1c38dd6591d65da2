package com.teltavel.gw.request.generated;

/**
 * Wrapper for LodgeRentDataL3. Each getter fetches one child whose tag string equals the returned
 * class name.
 */
public class LodgeRentDataL3 extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the LodgeRentDataL3FolioNum element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3FolioNum getLodgeRentDataL3FolioNum()
	{
		// Every tag string here carries the full LodgeRentDataL3 prefix. Renaming a child class
		// means changing its string in step.
		return (LodgeRentDataL3FolioNum)  findElement("LodgeRentDataL3FolioNum");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3ChrgDesc element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3ChrgDesc getLodgeRentDataL3ChrgDesc()
	{
		return (LodgeRentDataL3ChrgDesc)  findElement("LodgeRentDataL3ChrgDesc");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3ArrDate element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3ArrDate getLodgeRentDataL3ArrDate()
	{
		return (LodgeRentDataL3ArrDate)  findElement("LodgeRentDataL3ArrDate");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3DepartDate element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3DepartDate getLodgeRentDataL3DepartDate()
	{
		return (LodgeRentDataL3DepartDate)  findElement("LodgeRentDataL3DepartDate");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3SaleCd element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3SaleCd getLodgeRentDataL3SaleCd()
	{
		return (LodgeRentDataL3SaleCd)  findElement("LodgeRentDataL3SaleCd");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3ExtraChrg element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3ExtraChrg getLodgeRentDataL3ExtraChrg()
	{
		// ExtraChrg and ExtraChrgCd are separate tags that differ only by the Cd suffix. Keep them
		// apart when editing.
		return (LodgeRentDataL3ExtraChrg)  findElement("LodgeRentDataL3ExtraChrg");
	}	
	
   
	/**
	 * Method to return the LodgeRentDataL3ExtraChrgCd element
	 * 
	 * @return
	 */    
	public LodgeRentDataL3ExtraChrgCd getLodgeRentDataL3ExtraChrgCd()
	{
		return (LodgeRentDataL3ExtraChrgCd)  findElement("LodgeRentDataL3ExtraChrgCd");
	}	
	
   
}
