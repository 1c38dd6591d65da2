package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.response.generated.AVSRespCode;
import com.teltavel.gw.response.generated.AuthCode;
import com.teltavel.gw.response.generated.CVV2RespCode;
import com.teltavel.gw.response.generated.FraudRespCode;
import com.teltavel.gw.response.generated.FraudRespMsg;
import com.teltavel.gw.response.generated.HostAVSRespCode;
import com.teltavel.gw.response.generated.HostCVV2RespCode;
import com.teltavel.gw.response.generated.HostFraudRespCode;
import com.teltavel.gw.response.generated.HostRespCode;
import com.teltavel.gw.response.generated.RespCode;
import com.teltavel.gw.response.generated.RespMsg;
import com.teltavel.gw.sdk.pti_base;

/**
 * ResponseCodes wrapper class.
 * <p>
 * ResponseCodes is a simple container
 */
public class ResponseCodes
	extends com.teltavel.gw.response.generated.ResponseCodes
	implements pti_base
{
	public static final String CLASS_NAME = "ResponseCodes";
	public static final String NODE_NAME = "ResponseCodes";
	/**
	 * Each field caches one child element. restoreGuts fills it from parsed content, and it stays
	 * null while the element is absent. The setters use that null to decide whether to create the
	 * element.
	 */
	private RespMsg m_respMsg = null;
	private AuthCode m_authCode = null;
	private RespCode m_respCode = null;
	private HostRespCode m_hostRespCode = null;
	private CVV2RespCode m_cvv2RespCode = null;
	private HostCVV2RespCode m_hostCVV2RespCode = null;
	private AVSRespCode m_avsRespCode = null;
	private HostAVSRespCode m_hostAVSRespCode = null;
	private FraudRespCode m_fraudRespCode = null;
	private HostFraudRespCode m_hostFraudRespCode = null;
	private FraudRespMsg m_fraudRespMsg = null;
	
	/**
	 * Asks whether this ResponseCodes object has been properly formulated/parsed.
	 * A valid ResponseCodes object returns true.  An object returning false
	 * is not ready to be used.
	 */
	public boolean isValid()
	{
		return true;
	}
	
	/**
	 * Sets accessors to the elements within this container.
	 */
	public void restoreGuts()
	{
		// Establish an accessor here for each sub element:
		m_respMsg = (RespMsg)findElement("RespMsg");	
		// Any of these may be null when the response leaves the element out, and the remaining
		// lookups still run.
		m_authCode = (AuthCode)findElement("AuthCode");
		m_respCode = (RespCode)findElement("RespCode");
		m_hostRespCode = (HostRespCode)findElement("HostRespCode");
		m_cvv2RespCode = (CVV2RespCode)findElement("CVV2RespCode");
		m_hostCVV2RespCode = (HostCVV2RespCode)findElement("HostCVV2RespCode");
		m_avsRespCode = (AVSRespCode)findElement("AVSRespCode");
		m_hostAVSRespCode = (HostAVSRespCode)findElement("HostAVSRespCode");
		m_fraudRespCode = (FraudRespCode)findElement("FraudRespCode");
		m_hostFraudRespCode = (HostFraudRespCode)findElement("HostFraudRespCode");
		m_fraudRespMsg = (FraudRespMsg)findElement("FraudRespMsg");
	}
	
	/**
	 * Gets an initialized ResponseCodes object.  Use of this method guarantees that an
	 * appropriate wrapper class will be created.
	 * @return ResponseCodes object suitable for assignment.
	 */
	static public ResponseCodes getInstance()
	{
		WrapperFactory wf = new WrapperFactory();
		
		// Package of the generated classes
		wf.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME);
		
		// Setting the wrapper package name means the factory will look in that package
		// for a corresponding wrapper class
		wf.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);
		// The factory looks in this package for a wrapper, so createDOM returns a ResponseCodes
		// that the cast accepts. Unlike Response.getInstance, no defaults are applied here.
		ResponseCodes m_rc = (ResponseCodes)wf.createDOM(NODE_NAME, CLASS_NAME);
		return m_rc;
	}
	
	
	/**
	 * Sets any default values required by the Node object
	 */
	public void setDefaults()
	{
	}
	
	/** ACCESSORS & MUTATORS
	 * Enter accessors & mutators in this section.
	 */
	public void setRespMsg(String respMsg)
	{
		// The element is created once and then reused, so repeated calls overwrite its value
		// instead of adding a second RespMsg child. The other setters follow the same rule.
		if (m_respMsg == null) m_respMsg = (RespMsg) createElement("RespMsg");
		m_respMsg.updateElementValue(respMsg);
	}
	public void setAuthCode(String authCode)
	{
		if (m_authCode == null) m_authCode = (AuthCode) createElement("AuthCode");
		m_authCode.updateElementValue(authCode);
	}
	public void setRespCode(String respCode)
	{
		if (m_respCode == null) m_respCode = (RespCode) createElement("RespCode");
		m_respCode.updateElementValue(respCode);
	}
	public void setHostRespCode(String hostRespCode)
	{
		if (m_hostRespCode == null) m_hostRespCode = (HostRespCode) createElement("HostRespCode");
		m_hostRespCode.updateElementValue(hostRespCode);
	}
	public void setCVV2RespCode(String CVV2RespCode)
	{
		if (m_cvv2RespCode == null) m_cvv2RespCode = (CVV2RespCode) createElement("CVV2RespCode");
		m_cvv2RespCode.updateElementValue(CVV2RespCode);
	}
	public void setHostCVV2RespCode(String hostCVV2RespCode)
	{
		if (m_hostCVV2RespCode == null) m_hostCVV2RespCode = (HostCVV2RespCode) createElement("HostCVV2RespCode");
		m_hostCVV2RespCode.updateElementValue(hostCVV2RespCode);
	}
	public void setAVSRespCode(String AVSRespCode)
	{
		if (m_avsRespCode == null) m_avsRespCode = (AVSRespCode) createElement("AVSRespCode");
		m_avsRespCode.updateElementValue(AVSRespCode);
	}
	public void setHostAVSRespCode(String hostAVSRespCode)
	{
		if (m_hostAVSRespCode == null) m_hostAVSRespCode = (HostAVSRespCode) createElement("HostAVSRespCode");
		m_hostAVSRespCode.updateElementValue(hostAVSRespCode);
	}
	public void setFraudRespCode(String fraudRespCode)
	{
		if (m_fraudRespCode == null) m_fraudRespCode = (FraudRespCode) createElement("FraudRespCode");
		m_fraudRespCode.updateElementValue(fraudRespCode);
	}
	public void setHostFraudRespCode(String hostFraudRespCode)
	{
		if (m_hostFraudRespCode == null) m_hostFraudRespCode = (HostFraudRespCode) createElement("HostFraudRespCode");
		m_hostFraudRespCode.updateElementValue(hostFraudRespCode);
	}
	public void setFraudRespMsg(String fraudRespMsg)
	{
		if (m_fraudRespMsg == null) m_fraudRespMsg = (FraudRespMsg) createElement("FraudRespMsg");
		m_fraudRespMsg.updateElementValue(fraudRespMsg);
		// The length is stored alongside the text, so a 12-character message gives a
		// FraudRespMsgLth of "12". The message must not be null, since length() is called on it
		// after the value has already been updated.
		Long msgLen = new Long(fraudRespMsg.length());
		m_fraudRespMsg.setFraudRespMsgLth(msgLen.toString());
	}
	
	
	/**
	 * Returns the ResponseCodes underlying IBMXMLElement object.
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}
}
