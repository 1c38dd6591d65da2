package com.ibm.b2b.xmlmessage.framework;

import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parsers.DOMParser;
import com.teltavel.gw.sdk.pti_base;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

//*****************************************************************************
/**
 * The WrapperFactory implementation. This is a class that is created as a
 * repository class. It is an entry into the hierarchy of the class chain. In
 * order to use this class, the following steps must be performed:
 * <ul>
 * <li> Call the factory with the fully qualified name of the root element.</li>
 * <li> Load the document.</li> </li>Call the code that manipulates the root element
 * and construct any necessary components.</li> </br>
 * Once this process is complete, it will be safe to call save to save the
 * constructed document to file or to some location on, say, a web server.
 * </p>
 */
//*****************************************************************************
public class WrapperFactory extends Factory {
   /**
    * Prefix for class names given explicitly to newInstance(String, Element). It is separate from
    * packageName, which prefixes classes chosen by tag name.
    */
   String wrapperPackageName;  

    //=======================================================
    // Public Functions

    //*****************************************************************************
    /**
     * @param name - The name of the package for this library, but for objects
     * legacy PTIWrapper subclasses of the IBMXMLElement class. For example, if
     * they are located under com.ibm.b2b.ptisdk.conf, then that's what this string
     * is set to.
     */
    //*****************************************************************************
    public void setWrapperPackageName(String name){
        wrapperPackageName=name;
    }
    //*****************************************************************************
    /**
     * Creates a root DOM with the element name supplied.
     * @param rootName - The name of the root element for the document.
     * @param classname - The name of an existing wrapper class to use instead.
     * @return - An interface to the newly created root object.
     */
    //*****************************************************************************
    public IBMXMLElement createDOM(String rootName, String classname){
        // Replaces the factory's document; earlier wrappers keep their old nodes.
        document = new TXDocument(); 
        return  createElement(rootName, classname, document);
    }

    //*************************************************************
    /**
     * Creates a new element under the parent and returns an
     * interface that represents it, wrapped in the class given.
     *
     *
     * @param elementName is the name of the element to create.
     * @param classname of existing class to create and return.
     */
    //*************************************************************
    IBMXMLElement createElement(String elementName, String classname, Node parent) {
                // The element is appended before the class is loaded, so if loading fails it stays
                // in the tree while null is returned.
                Element el=document.createElement(elementName);
                parent.appendChild(el);
        
        return newInstance(classname, el);
    }
    //*****************************************************************************
    //***************************************************************************** Local functions
    //*****************************************************************************
    //*****************************************************************************
    /**
     * Overridden from the base class. Instantiates the class given, prefixed
     * with the wrapper package name if one is set, and wraps the element in it.
     */
    //*****************************************************************************
    IBMXMLElement newInstance(String clsname, Element el) {
        try {
            // Example: prefix "com.ibm.b2b.ptisdk.conf" with classname "Foo" loads
            // com.ibm.b2b.ptisdk.conf.Foo. While a prefix is set, a fully qualified classname
            // would be prefixed twice.
            if(wrapperPackageName!=null)
               clsname=wrapperPackageName+"."+clsname;
            Class cls = Class.forName(clsname);
            IBMXMLElement element = (IBMXMLElement) cls.newInstance();
            element.setElement(el);
            element.setFactory(this);
            return element;
        }
        catch (Exception e) {
            System.out.println("*** Newinstance error ***" + e);
            return null;
        }
    }
    
   
    //*****************************************************************************
    /**
     * Called in order to construct a wrapper object given a document object.
     * @param doc The document object to construct.
     */
    //*****************************************************************************
    public IBMXMLElement createInstance(Document doc){
        // A plain IBMXMLElement with no class lookup, so it works for any root tag.
        IBMXMLElement elem=new IBMXMLElement();
        document=doc;
        elem.setElement(doc.getDocumentElement());
        elem.setFactory(this);
        return elem;
    }

    //*****************************************************************************
    /**
     * Loads a document associated with it a wrapper class to use instead of the
     * base class.
     * @param source - Where to load the document from.
     * @param classname - The name of the class to use from the wrapper package.
     */
    //*****************************************************************************
    public IBMXMLElement loadDocument(InputSource source, String classname){
        DOMParser   parser=new DOMParser();
        try{
            parser.parse(source);
            // Neither xmlFile nor any save target is set here, so save() with no arguments still
            // uses whatever file was set before.
            return loadDocument(parser.getDocument(), classname);
        }
        catch(Exception e){
            System.out.println("*** LoadDocument ***"+e);
            return null;
        }
    }
    //*****************************************************************************
    /**
     * Loads a document associated with it a wrapper class to use instead of the
     * base class.
     * @param doc - a Document object.
     * @param classname - The name of the classe to use from the wrapper package.
     */
    //*****************************************************************************
    public IBMXMLElement loadDocument(Document doc, String classname){
        // The document is set before wrapping, so nodes created through the returned wrapper
        // belong to doc.
        document=doc;
        IBMXMLElement elem=newInstance(classname, doc.getDocumentElement());
        // restoreGuts runs only for pti_base wrappers; a null from newInstance skips it.
        if(elem instanceof pti_base)
            ((pti_base)elem).restoreGuts();
        return elem;
    }
}
