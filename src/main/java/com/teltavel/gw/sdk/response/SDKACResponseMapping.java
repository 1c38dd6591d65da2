package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.response.generated.AVSRespCode;
import com.teltavel.gw.response.generated.ApprovalStatus;
import com.teltavel.gw.response.generated.AuthCode;
import com.teltavel.gw.response.generated.CAVVRespCode;
import com.teltavel.gw.response.generated.CVV2RespCode;
import com.teltavel.gw.response.generated.RecurringAdviceCd;
import com.teltavel.gw.response.generated.RespCode;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TxRefIdx;
import com.teltavel.gw.response.generated.TxRefNum;

/**
 * SDKACResponseMapping is a class that deals with ACResponse Responses.
 */
public class SDKACResponseMapping
	extends SDKResponseMappingAdapter
{
	public SDKACResponseMapping() {
		super();
	}
	
	protected String m_appStatusType = null;
	protected int 	 m_appStatusCode = 0;
	protected String m_respCode;
	
	// We override setNode so that we can work out the type of the response
	public void setNode(IBMXMLElement node) {
		// The outcome and the response code are computed once here, so every set method relies on
		// setNode having run first.
		super.setNode(node);
		
		Debug.ASSERT("m_node!=null", m_node != null);
		
		determineResponseType();
	}
	
	/**
	 * Determine the responses type from the parsed XML respones
	 */
	private void determineResponseType() {
		
		ApprovalStatus appStatus = (ApprovalStatus) m_node.findElement("ApprovalStatus");
		
		if(appStatus == null) {
			// a missing approval status is treated as an error
			m_appStatusCode = -1;
		} else {
			// Throws NumberFormatException if the value is not an integer.
			m_appStatusCode = Integer.parseInt(appStatus.getElementValue());
		}
		
		// Only 1 and 0 are recognised. Any other value, including the -1 used for a missing
		// element, maps to ERROR.
		switch(m_appStatusCode){
			
			case 1: // approved
				m_appStatusType = ResponseTransaction.OUTCOME_APPROVED;
				break;
			case 0: // declined
				m_appStatusType = ResponseTransaction.OUTCOME_DECLINED;
				break;
			
			default:  // application gets automatically error for invalid values
				m_appStatusType = ResponseTransaction.OUTCOME_ERROR;	
				break;			
		}
		
		setResponseCode();
		
	}
	
	public void setResponseCode() {
		// RespCode is required for every outcome. A null value is stored as an empty string, so
		// the error and decline codes are never null.
		RespCode resp = (RespCode) m_node.findElement("RespCode");
					
		Debug.ASSERT("resp != null", resp!=null);
			
		String reason=resp.getElementValue(); 
		
		if (reason == null) {
			m_respCode = "";
		} else
		{
			m_respCode = reason;
		}
	}
	/**
	 * Translates the gateway response into something meening full
	 * to the business logic.
	 */
	public void setOutcome(ResponseTransaction transaction)
	{
		// m_appStatusType is one of the three OUTCOME_ constants, fixed when setNode ran.
		transaction.setValue(ResponseTransaction.OUTCOME, m_appStatusType);
	}
	
	/**
	 * Sets the output's ErrorCode entry
	 */
	public void setErrorCode(ResponseTransaction transaction)
	{
		// set the error code
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_ERROR)){
			transaction.setValue(ResponseTransaction.ERROR_CODE, m_respCode);
		}
	}
	
	/**
	 * Sets the output ErrorText entry.
	 */
	public void setErrorText(ResponseTransaction transaction)
	{		
		// set error text
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_ERROR)) {

			transaction.setValue(ResponseTransaction.ERROR_TEXT, getErrorText());
		}
	}
	
	/**
	 * Returns the error text field
	 * @return String A string representing the error test field
	 */
	private String getErrorText() {
		
		// Unlike getDeclineText, this has no fallback, so an error outcome needs StatusMsg to be
		// present.
		StatusMsg statusMsg = (StatusMsg) m_node.findElement("StatusMsg");
			
		Debug.ASSERT("msg != null", statusMsg!=null);
	
		return statusMsg.getElementValue();
	}
	/**
	 * Sets the outcome's DeclineCode entry.
	 */
	public void setDeclineCode(ResponseTransaction transaction)
	{
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)) {
			
			transaction.setValue(ResponseTransaction.DECLINE_CODE, m_respCode);
		}
	}
	
	/**
	 * Sets the outcome's DeclineText entry.
	 */
	public void setDeclineText(ResponseTransaction transaction)
	{
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)) {
			
			transaction.setValue(ResponseTransaction.DECLINE_TEXT, getDeclineText());
		}
	}
	
	
	private String getDeclineText() {
		// Returned when StatusMsg is absent.
		String declineTxt = "Other Error";
		
		StatusMsg statusMsg = (StatusMsg) m_node.findElement("StatusMsg");
			
			Debug.ASSERT("msg != null", statusMsg!=null);
				
			if(statusMsg != null) {
				declineTxt = statusMsg.getElementValue();
			}	
		
		return declineTxt;
	}
	
	/**
	 * Sets the outcome's MiscMessage entry
	 */
	public void setMiscMessage(ResponseTransaction transaction)
	{
		String message = null;
		
		// Exactly one message is always written: the error text, the decline text, or a fixed
		// approval message.
		if(m_appStatusType.equals(ResponseTransaction.OUTCOME_ERROR)) {
			message = getErrorText();
		}
		else if(m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)) {
			message = getDeclineText();
		} else {
			message = "Transaction approved";
		}
		
		transaction.setValue(ResponseTransaction.MISC_MESSAGE, message);
	}

	/*
 	* setAVSCode sets the AVSCode on the generic record
 	*/
	public void setAVSCode(ResponseTransaction transaction)
	{
	// only applicable to approved or declined transactions
		if (  m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
			  m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)) 
		{
			AVSRespCode avsCode = (AVSRespCode) m_node.findElement("AVSRespCode");
			
			// Nothing is written when the element is absent. A present element with no value is
			// written as the literal text "null".
			if(avsCode != null) {
				transaction.setValue(ResponseTransaction.AVS_CODE,
					(avsCode.getElementValue() != null ? avsCode.getElementValue() : "null"));
			}
		}
}

	/*
	 * setCVVCode sets the CVVCode on the generic record
	 */
	public void setCVVCode(ResponseTransaction transaction)
	{
		// only applicable to approved or declined transactions
		if (  m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
			  m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
			CVV2RespCode cvvCode = (CVV2RespCode) m_node.findElement("CVV2RespCode");
			
			// Same rule as setAVSCode: an absent element writes nothing, and a missing value
			// becomes "null".
			if(cvvCode != null) {
				transaction.setValue(ResponseTransaction.CVV_CODE,
					(cvvCode.getElementValue() != null ? cvvCode.getElementValue() : "null"));
			}
		}
	}
	
	/*
 	* setRefCode sets the RefCode on the generic record
 	*
 	*/
	public void setRefCode(ResponseTransaction transaction)
	{
		// only applicable to approved or declined transactions
		if (  m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
			  m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
			// Only approved and declined outcomes carry a reference number, so error responses
			// leave REF_CODE unset.
			TxRefNum txrefnum = (TxRefNum) m_node.findElement("TxRefNum");
		
			Debug.ASSERT("txrefnum != null",  txrefnum != null);
			
			if(txrefnum != null) {
			transaction.setValue(ResponseTransaction.REF_CODE, txrefnum.getElementValue());
			}
		}
	}

	/*
 	* setHistoryID sets the HistoryID on the generic record
 	*/
	public void setHistoryID(ResponseTransaction transaction)
	{
		// only applicable to approved or declined transactions
		if (  m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
			  m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
			TxRefIdx txrefidx = (TxRefIdx) m_node.findElement("TxRefIdx");
		
			Debug.ASSERT("txrefidx != null", txrefidx !=null);
			
			if(txrefidx != null) {
			    transaction.setValue(ResponseTransaction.HISTORY_ID, txrefidx.getElementValue());
			}
		}
	}
	
	/**
	 * Sets the outcome's CAVV Response Code
	 * @param transaction
	 */
	public void setCAVVRespCode(ResponseTransaction transaction)
	{
		System.out.println("Inside setCAVVRespCode()");
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
				m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)){
				CAVVRespCode respElement = 
					(CAVVRespCode) m_node.findElement("CAVVRespCode");
			// Unlike AVS and CVV, this key is always set for approved or declined outcomes, and it
			// is empty when the element is absent.
			transaction.setValue(ResponseTransaction.CAVV_RESP_CODE, 
								 (respElement != null ? respElement.getElementValue() : ""));
		}	
	}

	public void setMCRecurringAdviceCode(ResponseTransaction transaction)
	{
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED) ||
				m_appStatusType.equals(ResponseTransaction.OUTCOME_DECLINED)){
			RecurringAdviceCd respElement = 
					(RecurringAdviceCd) m_node.findElement("RecurringAdviceCd");
			// Set to an empty string when RecurringAdviceCd is absent.
			transaction.setValue(ResponseTransaction.MC_RECURRING_ADVICE_CODE, 
					(respElement != null ? respElement.getElementValue() : ""));
			}	
	}
	
	/**
	 * Sets the outcome's AuthCode entry.
	 */
	public void setAuthCode(ResponseTransaction transaction)
	{
		// Declined and error outcomes leave AUTH_CODE unset.
		if (m_appStatusType.equals(ResponseTransaction.OUTCOME_APPROVED)) {
			AuthCode authCode = (AuthCode) m_node.findElement("AuthCode");
			
			// The AuthCode element may be absent
			if (authCode != null) {
				transaction.setValue(ResponseTransaction.AUTH_CODE, authCode.getElementValue());
			}
		}
	
	}
}
