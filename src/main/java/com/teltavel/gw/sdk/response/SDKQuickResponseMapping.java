/*
 * Maps a quick response node to SDK fields and always reports an error outcome. The error code
 * comes from its ProcStatus, and both the error text and the misc message come from its StatusMsg.
 * setNode must run first, and the node must be a QuickResponse, or the casts fail.
 */
package com.teltavel.gw.sdk.response;

public class SDKQuickResponseMapping extends SDKResponseMappingAdapter
{
	public SDKQuickResponseMapping()
	{
	}

	public void setOutcome(ResponseTransaction resp)
	{

		resp.setValue(ResponseTransaction.OUTCOME,
					  ResponseTransaction.OUTCOME_ERROR);
	}

  	public void setErrorCode(ResponseTransaction resp)
	{
		resp.setValue(ResponseTransaction.ERROR_CODE,
					  ( (com.teltavel.gw.response.generated.QuickResponse)m_node).getProcStatus().
					  getElementValue());
	}

	
		
	public void setErrorText(ResponseTransaction resp)
	{
		resp.setValue(ResponseTransaction.ERROR_TEXT,  
					  getErrorText()
					  );
	}
   
	
	public void setMiscMessage(ResponseTransaction resp)
	{
		resp.setValue(ResponseTransaction.MISC_MESSAGE, 
					  getErrorText());	
	}
	
	private String getErrorText()
	{
		return ( (com.teltavel.gw.response.generated.QuickResponse)m_node).getStatusMsg().getElementValue();
	}

	


} // end class
