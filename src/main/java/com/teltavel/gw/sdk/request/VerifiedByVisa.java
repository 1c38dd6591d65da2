package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.CAVV;
import com.teltavel.gw.request.generated.XID;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/**
 * VerifiedByVisa --This object represents the verified by Visa XID and CAVV
 * values of a transaction.
 *
 * 
 */
public class VerifiedByVisa extends com.teltavel.gw.request.generated.VerifiedByVisa implements pti_base
{
    
public static final String CLASS_NAME = "VerifiedByVisa";
    
public static final String NODE_NAME = "VerifiedByVisa";
    
private XID m_xid = null;

private CAVV m_cavv = null; 

private static final String XID = "XID";

private static final String CAVV = "CAVV";

/**
 * Ordering kept by addOrderedNode: XID always comes before CAVV, whichever setter runs first.
 */
private static String [] m_vbvOrdering =                                         
{                                                                                   
    XID, CAVV
};      
    
/**
 * Always valid, even before either value has been set.
 */
public boolean isValid()
{
    return true;
}

/**
 * Binds existing children so later setXID and setCAVV calls update them rather than build new
 * ones.
 */
public void restoreGuts()
{
     m_xid = (XID)findElement(XID);
     
     m_cavv = (CAVV)findElement(CAVV);
}
    
/**
 * VerifiedByVisa-Creates a verified by visa object that can be iserted into the valid Auth transaction.
 * 
 * @return VerifiedByVisa A VerifiedByVisa object represents an XID and CAVV both of which are mandatory.
 *                        An XID and CAVV may or may not have valid values for this electronic order. 
 */
public static VerifiedByVisa getInstance()
{
    WrapperFactory factory = new WrapperFactory();
    
    factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);                 
    factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);

    // CLASS_NAME and NODE_NAME hold the same value, so swapping the two arguments has no effect.
    VerifiedByVisa visaData = (VerifiedByVisa) factory.createDOM(VerifiedByVisa.CLASS_NAME,VerifiedByVisa.NODE_NAME);
    
    visaData.setDefaults();
     
    return visaData;
}

public static VerifiedByVisa getInstance(String xid, String cavv)
{
    VerifiedByVisa vbv = getInstance();

    // Both values must be non-null or the assertions in the setters fire.
    vbv.setXID(xid);
    vbv.setCAVV(cavv);
    
    return vbv;
}    
public void setXID(String xid)
{
    Debug.ASSERT("xid != null ", xid != null);    
    // Built only on the first call; later calls reuse the element and replace its value.
    if(m_xid == null)
        m_xid = (XID)createElement(XID);           
    NodeUtils.addOrderedNode(this,m_vbvOrdering,m_xid);                
    m_xid.updateElementValue(xid);

        
}
public void setCAVV(String cavv)
{
    Debug.ASSERT("cavv != null ", cavv != null);    
    // Built only on the first call; later calls reuse the element and replace its value.
    if(m_cavv == null)
        m_cavv = (CAVV)createElement(CAVV);           
    NodeUtils.addOrderedNode(this,m_vbvOrdering,m_cavv);                
    m_cavv.updateElementValue(cavv);    
}
    
    public void setDefaults()
    {
        
    }
    /**
    * toString 
    * Generates xml for the VerifiedByVisa object and returns it is a String.  No
    * file input or output will be done by this method.
    */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        save(sw);
        return sw.toString();
    }
    /**
     * Get the IBMXMLElement representing the data contained in this object
     *
     * Detailed Description: The base framework used by the SDK requires an IBMXMLElement type to generate
     * xml and to do just about anything else useful.  If you want access to the root element of
     * this object then you can call this method to retrieve it.
     */

    public IBMXMLElement getElement()
    {
        return this;
    }
}
