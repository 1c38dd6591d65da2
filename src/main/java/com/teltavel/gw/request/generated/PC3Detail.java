package com.teltavel.gw.request.generated;

/**
 * One detail line. All thirteen getters fetch a child by tag without an index, so each reaches one
 * instance per tag.
 */
public class PC3Detail extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
	/**
	 * Method to return the PC3DtlDesc element
	 * 
	 * @return
	 */    
	public PC3DtlDesc getPC3DtlDesc()
	{
		return (PC3DtlDesc)  findElement("PC3DtlDesc");
	}	
	
   
	/**
	 * Method to return the PC3DtlProdCd element
	 * 
	 * @return
	 */    
	public PC3DtlProdCd getPC3DtlProdCd()
	{
		return (PC3DtlProdCd)  findElement("PC3DtlProdCd");
	}	
	
   
	/**
	 * Method to return the PC3DtlQty element
	 * 
	 * @return
	 */    
	public PC3DtlQty getPC3DtlQty()
	{
		return (PC3DtlQty)  findElement("PC3DtlQty");
	}	
	
   
	/**
	 * Method to return the PC3DtlUOM element
	 * 
	 * @return
	 */    
	public PC3DtlUOM getPC3DtlUOM()
	{
		return (PC3DtlUOM)  findElement("PC3DtlUOM");
	}	
	
   
	/**
	 * Method to return the PC3DtlTaxAmt element
	 * 
	 * @return
	 */    
	public PC3DtlTaxAmt getPC3DtlTaxAmt()
	{
		return (PC3DtlTaxAmt)  findElement("PC3DtlTaxAmt");
	}	
	
   
	/**
	 * Method to return the PC3DtlTaxRate element
	 * 
	 * @return
	 */    
	public PC3DtlTaxRate getPC3DtlTaxRate()
	{
		return (PC3DtlTaxRate)  findElement("PC3DtlTaxRate");
	}	
	
   
	/**
	 * Method to return the PC3Dtllinetot element
	 * 
	 * @return
	 */    
	public PC3Dtllinetot getPC3Dtllinetot()
	{
		// This tag is lower case after Dtl, unlike its siblings. The string and the class name
		// must keep that exact spelling.
		return (PC3Dtllinetot)  findElement("PC3Dtllinetot");
	}	
	
   
	/**
	 * Method to return the PC3DtlDisc element
	 * 
	 * @return
	 */    
	public PC3DtlDisc getPC3DtlDisc()
	{
		return (PC3DtlDisc)  findElement("PC3DtlDisc");
	}	
	
   
	/**
	 * Method to return the PC3DtlCommCd element
	 * 
	 * @return
	 */    
	public PC3DtlCommCd getPC3DtlCommCd()
	{
		return (PC3DtlCommCd)  findElement("PC3DtlCommCd");
	}	
	
   
	/**
	 * Method to return the PC3DtlUnitCost element
	 * 
	 * @return
	 */    
	public PC3DtlUnitCost getPC3DtlUnitCost()
	{
		return (PC3DtlUnitCost)  findElement("PC3DtlUnitCost");
	}	
	
   
	/**
	 * Method to return the PC3DtlGrossNet element
	 * 
	 * @return
	 */    
	public PC3DtlGrossNet getPC3DtlGrossNet()
	{
		return (PC3DtlGrossNet)  findElement("PC3DtlGrossNet");
	}	
	
   
	/**
	 * Method to return the PC3DtlTaxType element
	 * 
	 * @return
	 */    
	public PC3DtlTaxType getPC3DtlTaxType()
	{
		return (PC3DtlTaxType)  findElement("PC3DtlTaxType");
	}	
	
   
	/**
	 * Method to return the PC3DtlDiscInd element
	 * 
	 * @return
	 */    
	public PC3DtlDiscInd getPC3DtlDiscInd()
	{
		// PC3DtlDiscInd sits beside PC3DtlDisc, and the two tags differ only by the Ind suffix.
		// Keep them apart when editing.
		return (PC3DtlDiscInd)  findElement("PC3DtlDiscInd");
	}	
	
   
}
