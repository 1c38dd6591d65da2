package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.TerminalID;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

 /**
  * Pti Terminal Class
  * Represents the TerminalID node of a transaction together with its
  * terminal related indicator defaults.
  * 
  */
 
 public class Terminal extends TerminalID implements pti_base
 {
     /**
     * The Used for debugging purposes only
     */
     public static final String CLASS_NAME = "Terminal";
     
     /**
     * The XML node name that this Pti class encapsulates.
     * 
     */
     public static final String NODE_NAME = "TerminalID";
     
     //class name handed to the factory by getInstance
     protected static String m_className = null;
     
     /**
      * Non-final, so a subclass constructor, which runs after this one, can change these values
      * before setDefaults applies them.
      */
     protected String TERM_ENTRY_CAPABILITY_IND = null;
     protected String CAT_INFO_IND = null; 
     protected String TERM_LOC_IND = null; 
     protected String CARD_PRESENT_IND = null;
     protected String POS_CONDITION_CODE = null;
     protected String ATTENDED_TERM_DATA_IND = null;
     
     public Terminal() 
     {
       TERM_ENTRY_CAPABILITY_IND =  "05";
       CAT_INFO_IND =               "06";
       TERM_LOC_IND =               "01";
       CARD_PRESENT_IND =           "N";
       POS_CONDITION_CODE =         "59";
       ATTENDED_TERM_DATA_IND =     "01";
     }
     
     /**
      * Copies the current indicator fields into the node.
      */
     public void setDefaults()
     {
        setTermEntCapInd(TERM_ENTRY_CAPABILITY_IND);
        setCATInfoInd(CAT_INFO_IND);
        setTermLocInd(TERM_LOC_IND);
        setCardPresentInd(CARD_PRESENT_IND);
        setPOSConditionCode(POS_CONDITION_CODE);
        setAttendedTermDataInd(ATTENDED_TERM_DATA_IND);
     }
    
     public void restoreGuts()
     {
        //nothing
     }
     
     public void setTerminalID(String id)
     {
         updateElementValue(id);
     }
     
     public String getTerminalID()
     {
         return getElementValue();
     }
     
     /**
      * Reads the class name from the static m_className, so callers go through
      * getInstance(String).
      */
     private static Terminal getInstance()
     {
        WrapperFactory factory = new WrapperFactory();   

         factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);

         factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);        

         Terminal terminal = (Terminal) factory.createDOM(NODE_NAME, m_className);
        
         terminal.setDefaults();
         return terminal;
     }
     /**
     * Used by all subclasses to set the className for debugging purposes
     */
     public static synchronized Terminal getInstance(String className)
     {
        // The name passes through a shared static field and keeps the most recent value across all
        // callers; the class lock keeps each caller's name until its terminal is built.
        m_className = className;
        return getInstance();
     }
     
     /**
     * getInstance
     * Creates a Terminal object that can be added to a transaction.
     * @param className the class name handed to the factory.
     * @param terminalID the terminal identifier.
     */
     public static Terminal getInstance(String className,String terminalID)
     {
         Terminal terminal = getInstance(className);
         
         // The terminal ID is the element's own text.
         terminal.setTerminalID(terminalID);
         
         return terminal;
     }
     /**
         * toString 
         * Generates xml for the Terminal object and returns it is a String.  No
         * file input or output will be done by this method.
         */
        public String toString()
        {
            StringWriter sw = new StringWriter();
            save(sw);
            return sw.toString();
        }
        
    public IBMXMLElement getElement()
    {
        return this;
    }
     
    public boolean isValid()
    {
       // Any content, including an empty terminal ID, counts as valid.
       return true; 
    }
 }
