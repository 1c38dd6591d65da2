/*
 * Wraps the generated MCSecureCode element, whose only managed child is AAV. getInstance builds
 * the node through a WrapperFactory, and the one-argument overload then calls setAAV. setAAV
 * creates the AAV child once, places it according to m_mcOrdering and then writes its value.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.AAV;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

public class MCSecureCode extends com.teltavel.gw.request.generated.MCSecureCode
implements pti_base
{
	public static final String CLASS_NAME = "MCSecureCode";
	public static final String NODE_NAME = "MCSecureCode";
	private AAV m_aav=null;
	private static final String AAV = "AAV";
	/**
	 * Child order passed to NodeUtils.addOrderedNode; it lists only AAV.
	 */
	private static String[] m_mcOrdering = {AAV};

	public boolean isValid()
	{
		return true;
	} 
    public void restoreGuts()
	{
		m_aav = (AAV) findElement(AAV);
	}


	public static MCSecureCode getInstance()
	{
		WrapperFactory factory = new WrapperFactory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		MCSecureCode mcSecureCode = (MCSecureCode) factory.createDOM(NODE_NAME,CLASS_NAME);
		mcSecureCode.setDefaults();
		return mcSecureCode;
	}
	
	
	
	/**
	 * Builds a default instance, then stores aav as the AAV value.
	 */
	public static MCSecureCode getInstance(String aav)	
	{
		MCSecureCode mcSecureCode = getInstance();
		mcSecureCode.setAAV(aav);
		return mcSecureCode;
	}
	
	
	public void setAAV(String vAAV)
	{
		// A null value is rejected through Debug.ASSERT before any element is created.
		Debug.ASSERT("aav != null ",vAAV != null);
		if (m_aav == null)
			m_aav = (AAV) createElement(AAV);
		// Positions the AAV node by m_mcOrdering, and this runs on every call, including when the
		// element already existed.
		NodeUtils.addOrderedNode(this, m_mcOrdering, m_aav);
		m_aav.updateElementValue(vAAV);
	}
	
	public void setDefaults()
	{
	}
	public String toString()
	{
		StringWriter writer = new StringWriter();
		save(writer);
		return writer.toString();
	}

	public IBMXMLElement getElement()
	{
		return this;
	}

}
