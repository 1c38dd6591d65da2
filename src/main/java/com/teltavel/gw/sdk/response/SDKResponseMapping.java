package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * This method of mapping the PTI xml response fields
 * to values that will be used  by the <b>Offical blue label keys</b> is for
 * <B> programatic mapping </B>.  Ideally a clean approach would be one
 * where there is one mapping class for each class of response in the PTI
 * Response dtd(AUTH,SALE,REFUND, etc.).
 * For each response that is mapped to a <b>Offical blue label keys</b> all of the
 * abstract methods need to be defined.  However, we do not define what fields
 * are coresponded to <b>Offical blue label keys</b> or how. How this is accomplished is
 * up to the developer.  For Example:
 * The developer creates a <b>public setAuthCode(ResponseTransaction resp)</b> for ever possible call
 * in the PTI repsonse document for which an approval code would be given if
 * this were applicable.  In the <b>public setAuthCode(ResponseTransaction resp)</b>  presumably
 * just one line exists which tells where in the xml tree from which to get the
 * approval code.
 * <BR>
 * <BR>
 * Then use the automatically hooking the implementing the mapping class
 * you can have this mapping quickly before a response is sent back to the
 * client.  The beauty of using this method is that you can adjust what
 * comes back <b>Offical blue label keys</b> by simply changing your <b>SDKResponseMapping</b>
 * interface to <b>Offical blue label keys</b> differently.
 *
 */

public interface SDKResponseMapping
{
	 /**
	  * Sets the response node that the mapping reads from.
	  */
	 public void setNode(IBMXMLElement node);

	/**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	public abstract void setAuthCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	public abstract void setAVSCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setCVVCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	public abstract void setDeclineCode(ResponseTransaction resp);

   /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	public abstract void setDeclineText(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setErrorCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setErrorText(ResponseTransaction resp);

		/**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setHistoryID(ResponseTransaction resp);

		/**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setMiscMessage(ResponseTransaction resp);

		/**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setOutcome(ResponseTransaction resp);

	/**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setRefCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setCAVVRespCode(ResponseTransaction resp);

	 /**
	 * Overload this method to return the xml data that
	 * correlates to the <b>Offical blue label keys</b>
	 */
	 public abstract void setMCRecurringAdviceCode(ResponseTransaction resp);

	 /**
	 * Examines the Response object for a bypassed retry.
	 */
	 public abstract void setRetryWarning(Response resp);

}
