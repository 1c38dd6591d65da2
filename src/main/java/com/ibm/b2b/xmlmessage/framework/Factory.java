package com.ibm.b2b.xmlmessage.framework;

import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parsers.DOMParser;
import com.teltavel.eis.tools.xml.INodeWriter;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

//*****************************************************************************
/**
 * This is a repository class.
 * 
 */
//*****************************************************************************
public class Factory implements Serializable {
    /**
     * Set by setXMLFilename and by loadDocument(String); save() with no arguments writes back to
     * this file. createDOM and loadDocument(InputSource) leave it unchanged.
     */
    String  xmlFile;
    String  packageName;
    /**
     * Shared by every element this factory wraps. createElement and createAttribute build their
     * nodes from it, so createDOM or loadDocument must run before either.
     */
    Document document;  // The DOM document for this object
  
    //*****************************************************************************
    /**
     * @param name - The name of the package for this library,
     * e.g. com.ibm.b2b.xmlmessage.request if your request classes are located
     * under that package.
     */
    //*****************************************************************************
    public void setPackageName(String name){
        packageName=name;
    }
    //*****************************************************************************
    /**
     * @return - Returns the name of the package set.
     */
    //*****************************************************************************
    public String getPackageName(){
        return packageName;
    }
    //*****************************************************************************
    /**
     * @param filename - The name of the file that holds the contents for this
     * container.
     */
    //*****************************************************************************
    public void setXMLFilename(String filename){
        xmlFile=filename;
    }
    //*****************************************************************************
    /**
     * @return - Returns the name of the physical file for this accessor.
     */
    //*****************************************************************************
    public String getXMLFilename(){
        return xmlFile;
    }
    //*****************************************************************************
    /**
     * Creates a root DOM with the element name supplied.
     * @param rootName - The name of the root element for the document.
     * @return - An interface to the newly created root object.
     */
    //*****************************************************************************
    public IBMXMLElement createDOM(String rootName){
        // Replaces the document. Wrappers made before this call still point at nodes of the
        // previous document.
        document=new TXDocument();
        return createElement(rootName, document);
    }
    //*****************************************************************************
    /**

     * Loads the DOM from a file.
     * @param filename - a String to the file to load.
     * @return - reference to the root element of the loaded document.
     */
    //*****************************************************************************
    public IBMXMLElement loadDocument(String filename){
        // Recorded before parsing, so save() targets this file even when the parse fails.
        xmlFile=filename;
        DOMParser   parser=new DOMParser();
        try{
            parser.parse(filename);
            document=parser.getDocument();
            // The root tag name picks the wrapper class; see newInstance(Element).
            return newInstance(document.getDocumentElement());
        }
        catch(Exception e){
            // Parse and wrapping failures are printed and reported as null, never thrown to the
            // caller.
            System.out.println("*** LoadDocument ***"+e);
            return null;
        }
    }
    //*****************************************************************************
    /**
     * Loads the DOM from an InputSource
     * @param source - an InputSource.
     * @return - reference to the root element of the loaded document.
     */
    //*****************************************************************************
    public IBMXMLElement loadDocument(InputSource source){
        DOMParser   parser=new DOMParser();
        try{
            parser.parse(source);
            document=parser.getDocument();
            return newInstance(document.getDocumentElement());
        }
        catch(Exception e){
            System.out.println("*** LoadDocument ***"+e);

            return null;
        }
    }
    //*****************************************************************************
    /**
     * Saves this document to the output stream.
      * @param output - The location of the output stream.
     */
    //*****************************************************************************
    public void save(Writer output){
        try{
            // Only the root element is written, so nodes outside it in the document are not saved.
            // The writer is neither flushed nor closed here; the caller owns it.
            INodeWriter.instance().printNode(document.getDocumentElement(), output);
        }
        catch(IOException ioe){
            // The error is printed and swallowed; the caller cannot tell that output is
            // incomplete.
            System.out.println("Failed to recursively print the node "+ioe);
        }
    }
    //*****************************************************************************
    /**
     * Saves this document to a file.
     *  @param filename - the location fo the file to save data to.
     */
    //*****************************************************************************
    public void save(String filename){
        try{
            PrintWriter out=new PrintWriter(new BufferedWriter(new FileWriter(filename)));
            // save(Writer) catches its own IOException, so the close below is still reached.
            // Closing flushes the BufferedWriter; without it the file can be left short or empty.
            save(out);
            out.close();
        }
        catch(IOException e){
            System.out.println("Failed to obtain a printWriter "+e);
        }
    }
    //*****************************************************************************
    /**
     * Saves the document to a file.
     */
    //*****************************************************************************
    public void save(){
        save(xmlFile);
    }
    //*****************************************************************************
    //***************************************************************************** local functions
    //*****************************************************************************
    //*****************************************************************************
    
    IBMXMLElement newInstance(String id, Element el){
        // WrapperFactory overrides this to look the class up by name.
        System.out.println("Not implemented");
        return null;
    }
    //*****************************************************************************
    /**
     * Creates an instance of an object that represents the root element for the document.
     * @return - Returns an instance of an object that is wrapping a given element.
     */
    //*****************************************************************************
    IBMXMLElement newInstance(Element el){
        // The tag name is the class name. Example: element "Order" with packageName
        // "com.ibm.b2b.xmlmessage.request" loads com.ibm.b2b.xmlmessage.request.Order; with no
        // package set, plain "Order" is loaded. The class needs a no-arg constructor and must
        // extend IBMXMLElement, otherwise null is returned.
        String  clsname=el.getNodeName();
        try{
                  
            if(packageName!=null) 
                clsname=packageName+"."+clsname;
 
            Class cls=Class.forName(clsname);
            IBMXMLElement  element=(IBMXMLElement )cls.newInstance();
            
                        
            // Element and factory are set only after construction, so a wrapper's constructor
            // cannot use either.
            element.setElement(el);
            element.setFactory(this);
          
            return element;
        }
        catch(Exception e){
            System.out.println("*** Newinstance error ***"+e);
            return null;
        }
    }
    //*****************************************************************************
    /**
     * Creates an instance of a base element
     */
    //*****************************************************************************
    IBMXMLElement createElement(String rootName, Node parent){
        // The new element comes from this factory's document, so parent must belong to that same
        // document.
        Element el=document.createElement(rootName);
        parent.appendChild(el);
        // The element stays appended even when no class matches its name and null is returned.
        return newInstance(el);
    }
    //*****************************************************************************
    /**
     * Creates an attribute for an element
     */
    //*****************************************************************************
    Attr createAttribute(String attrName, Element parent){
        // setAttributeNode replaces any existing attribute of the same name; the value is empty
        // until the caller sets it.
        Attr attr=document.createAttribute(attrName);
        parent.setAttributeNode(attr);
        return attr;
    }

}
