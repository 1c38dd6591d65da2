/*
 * Wraps the generated AVSextended element so callers set address fields with plain strings. Each
 * setter creates its child element the first time it is called, hands that child to
 * NodeUtils.addOrderedNode with m_avsOrdering so siblings follow one fixed sequence, then writes
 * the value. restoreGuts rebinds the fields to the children of a parsed message, so later setters
 * update those nodes instead of adding new ones. The location indicator lives only in a Java
 * field: Auth reads and writes it through setLocationInd from its FormatInd attribute, and this
 * class never serialises it.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.AVSaddress1;
import com.teltavel.gw.request.generated.AVSaddress2;
import com.teltavel.gw.request.generated.AVScity;
import com.teltavel.gw.request.generated.AVSextended;
import com.teltavel.gw.request.generated.AVSname;
import com.teltavel.gw.request.generated.AVSphoneNum;
import com.teltavel.gw.request.generated.AVSstate;
import com.teltavel.gw.request.generated.AVSzip;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/*
*  Representation of the AVS wrapper class
*/
public class AVS extends AVSextended
								implements pti_base
{
    
    // constants
    public final static String CLASS_NAME = "AVS";
    /**
     * The element name passed to the factory. CLASS_NAME is the wrapper class the factory builds,
     * so the XML tag and the Java type differ.
     */
    public final static String NODE_NAME  = "AVSextended";
   
    /**
     * The two allowed location indicator values. Auth compares the first letter of FormatInd
     * against WORK_AVS and uses HOME_AVS for anything else.
     */
    public final static String	HOME_AVS	= "H";
    public final static String 	WORK_AVS	= "W";

    // members    
    private AVSname m_name = null;
    private AVSphoneNum m_phone = null;
    private AVSaddress1 m_addr1 = null;
    private AVSaddress2 m_addr2 = null;
    private AVScity m_city = null;
    private AVSstate m_state = null;
    private AVSzip m_zip = null;
    /**
     * Held outside the XML tree. It defaults to HOME_AVS in setDefaults and is not set by
     * restoreGuts.
     */
    private String m_locationInd = null;
    
    private static final String AVSPHONENUM		= "AVSphoneNum";
    private static final String AVSNAME			= "AVSname";
    private static final String AVSADDRESS1		= "AVSaddress1";
    private static final String AVSADDRESS2		= "AVSaddress2";
    private static final String AVSCITY			= "AVScity";
    private static final String AVSSTATE		= "AVSstate";
    private static final String AVSZIP			= "AVSzip";
    
    /**
     * Sibling order used by every setter when it places its child, with phone first and zip last.
     * A new child element needs an entry here, or addOrderedNode has no position to use for it.
     */
    private static String[] 	m_avsOrdering = 
    {
		AVSPHONENUM,
		AVSNAME,
		AVSADDRESS1,
		AVSADDRESS2,
		AVSCITY,
		AVSSTATE,
		AVSZIP
    };
    
 	/* (non-Javadoc)
	 * isValid  
	 * TRUE for now		 
	 */
	public boolean isValid()
	{
		// No rules are checked yet, so this returns true for every instance. Auth.isValid relies
		// on this result when an AVS is attached.
		boolean valid = false;
		valid = true;
		return valid;
	}
	
	/* (non-Javadoc)
	 * restoreGuts  wrapper re-assignments from an actual message
	 */
	public void restoreGuts()
	{
	    // Rebinds each field to the matching child of a parsed message. A later setter then reuses
	    // that child instead of creating a second one.
	    m_name 	= (AVSname) findElement( AVSNAME );
	    m_phone 	= (AVSphoneNum) findElement( AVSPHONENUM );
	    m_addr1 	= (AVSaddress1) findElement( AVSADDRESS1 );
	    m_addr2 	= (AVSaddress2) findElement( AVSADDRESS2 );
	    m_city 	= (AVScity) findElement( AVSCITY );
	    m_state 	= (AVSstate) findElement( AVSSTATE );
	    m_zip 	= (AVSzip) findElement( AVSZIP );
	}
    
    /**
     * The factory needs both package names: the generated one for the child elements and the
     * wrapper one, so the AVSextended root is built as this class and the cast works. setDefaults
     * runs last, so every new instance starts with HOME_AVS.
     */
    public static AVS getInstance()
    {
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
        AVS avs = (AVS)factory.createDOM(NODE_NAME, CLASS_NAME);
	  avs.setDefaults();
        return avs;
    }

    /**
     * A convenience builder that sets five fields in m_avsOrdering order. Phone and address2 stay
     * absent until their setters are called.
     */
    public static AVS getInstance(String name, String addr1, String city,
    						String state, String zip)
    {
		AVS avs = getInstance();
		avs.setName(name);
		avs.setAddress1(addr1);
		avs.setCity(city);
		avs.setState(state);
		avs.setZip(zip);
		return avs;
    }

    public void setLocationInd(String locationInd)
    {
        // Compares references, not string contents. Passing the HOME_AVS or WORK_AVS constants
        // themselves satisfies the check.
        Debug.ASSERT("locationInd == HOME_AVS || locationInd == WORK_AVS",
            locationInd == HOME_AVS || locationInd == WORK_AVS);
    	m_locationInd = locationInd;
    }
    
    public String getLocationInd()
    {
    	return m_locationInd;
    }

  	/* (non-Javadoc)
	 * setDefaults() - 
	 */
	public void setDefaults()
	{
		// Touches only the Java field. No XML child is added here.
		m_locationInd = HOME_AVS;
  	}

    /**
     * Calling this twice reuses the same AVSname node: the null check creates it only once, and
     * the second call just repositions it and overwrites its value.
     */
    public void setName(String name)
    {
        if (m_name == null)
        {
            m_name = (AVSname) createElement( AVSNAME );
        }
        
        // The node is placed before its value is written, whether it was just created or found by
        // restoreGuts.
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_name );
        
        m_name.updateElementValue(name);
    }

    public void setPhone(String phone)
    {
        if (m_phone == null)
        {
            m_phone = (AVSphoneNum) createElement( AVSPHONENUM );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_phone );
        
        m_phone.updateElementValue(phone);
    }

    public void setAddress1(String addr1)
    {
        if (m_addr1 == null)
        {
            m_addr1 = (AVSaddress1) createElement( AVSADDRESS1 );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_addr1 );
        
        m_addr1.updateElementValue(addr1);
    }

    public void setAddress2(String addr2)
    {
        if (m_addr2 == null)
        {
            m_addr2 = (AVSaddress2) createElement( AVSADDRESS2 );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_addr2 );
        
        m_addr2.updateElementValue(addr2);
    }

    public void setCity(String city)
    {
        if (m_city == null)
        {
            m_city = (AVScity) createElement( AVSCITY );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_city );
        
        m_city.updateElementValue(city);
    }

    public void setState(String state)
    {
        if (m_state == null)
        {
            m_state = (AVSstate) createElement( AVSSTATE );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_state );
        
        m_state.updateElementValue(state);
    }

    public void setZip(String zip)
    {
        if (m_zip == null)
        {
            m_zip = (AVSzip) createElement( AVSZIP );
        }
        
        NodeUtils.addOrderedNode( this, m_avsOrdering, m_zip );
        
        m_zip.updateElementValue(zip);
    }    	

	/* (non-Javadoc)
	 * toString  utilized by the test harness... 
	 */
    public String toString()
    {
        // Serialises this element and its children into a string by saving it to an in-memory
        // writer.
        StringWriter sw = new StringWriter();
        save(sw);
        
        return sw.toString();
    }    

	/* (non-Javadoc)
	 * getElement  - gets the element for this object 
	 * part of the interface
	 */
	public IBMXMLElement getElement()
	{
		// The wrapper is itself the XML element, so containers such as Auth can insert it
		// directly.
		return this;
	}
}
