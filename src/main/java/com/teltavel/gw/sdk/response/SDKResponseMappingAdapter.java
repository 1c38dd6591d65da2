/*
 * Gives every SDKResponseMapping method an empty body, so a subclass overrides only the fields it
 * maps and leaves the others unset on the ResponseTransaction. setNode stores the node that
 * subclass setters read.
 */
package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class SDKResponseMappingAdapter implements SDKResponseMapping
{
	/**
	 * Null until setNode runs; subclass setters dereference it, so setNode must come before them.
	 */
	protected IBMXMLElement m_node=null;

	/**
	 * stores the response node that the setters read from
	 */
	public void setNode(IBMXMLElement node)
	{
		this.m_node=node;
	}


	public void setAuthCode(ResponseTransaction resp) {	}
	public void setAVSCode(ResponseTransaction resp) {	}
	public void setDeclineCode(ResponseTransaction resp) {}

	public void setDeclineText(ResponseTransaction resp) {}
	public void setErrorCode(ResponseTransaction resp) {}
	public void setErrorText(ResponseTransaction resp) {}
	public void setHistoryID(ResponseTransaction resp) {}
	public void setMiscMessage(ResponseTransaction resp) {}
	public void setOutcome(ResponseTransaction resp) {}
	public void setRefCode(ResponseTransaction resp) {}
	public void setCVVCode(ResponseTransaction resp) {}
	public void setCAVVRespCode(ResponseTransaction resp) {}
	public void setMCRecurringAdviceCode(ResponseTransaction resp) {}

	/**
	 * examines the Response object to see if a retry was attempted
	 */
	public void setRetryWarning(Response resp) 
	{
		// Quick responses return early, so they never reach the retry log even when a retry was
		// bypassed.
		if (resp.isQuickResponse())
			return;

		if (resp.isRetryBypassedWarning())
			RetryLogWriter.formatAndLog(resp);
	}

}
