package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/**
 * ShippingRef wraps the shipping reference node of a transaction.
 *
 */
public class ShippingRef extends com.teltavel.gw.request.generated.ShippingRef implements pti_base
{
    public static final String CLASS_NAME = "ShippingRef";
    
    public static final String NODE_NAME = "ShippingRef";

    public static ShippingRef getInstance()
    {
        WrapperFactory factory = new WrapperFactory();
         
        factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME); 
        factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
         
        // NODE_NAME and CLASS_NAME have the same value, so the argument order does not change the
        // result.
        ShippingRef shippingRef = (ShippingRef)factory.createDOM(NODE_NAME,CLASS_NAME);
        
        shippingRef.setDefaults();
        
        return shippingRef;
    }
        
    /**
     * Generates a new ShippingRef tree for a transaction.
     * @param shippingRef the value of the shipping reference node.
     */
    public static ShippingRef getInstance(String shippingRef)
    {
        // The reference is stored as the element's own text, not as a child node.
        ShippingRef shippingRefHandle = getInstance();
        
        shippingRefHandle.setShippingRef(shippingRef);
        
        return shippingRefHandle;
    }

    public void restoreGuts()
    {
        //nothing to do
    }
    
    /**
     * Any content, including none, counts as valid.
     */
    public boolean isValid()
    {   
        //nothing to validate
        return true;
    }
    
    public void setDefaults()
    {
        //no defaults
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
    
    /**
     * toString 
     * Generates xml for the ShippingRef object and returns it is a String.  No
     * file input or output will be done by this method.
     */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        save(sw);
        return sw.toString();
    }
    
    public void setShippingRef(String ref)
    {
        // Replaces the previous text; there is one value per node.
        updateElementValue(ref); 
    }
    public String getShippingRef()
    {
       return getElementValue();        
    } 



}
