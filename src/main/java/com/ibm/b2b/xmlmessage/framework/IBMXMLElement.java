package com.ibm.b2b.xmlmessage.framework;

import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parser.TXText;

import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

//*****************************************************************************
/**
 * This class provides access to the Element and Factory properties.<br>
 * <br>
 * The IBMXMLElement interface provides a set of utilities that perform some
 * special operations on the underlying DOM model. There are many different ways
 * of doing the same thing, but not all techniques are equally as effective. In
 * some cases, some operations can be performed differently to result in a
 * performance hit, so this class is designed to implement it's operations most
 * effectively in the underlying DOM structure.
 */
//*****************************************************************************
public class IBMXMLElement
    implements Serializable {

  /**
   * Null until the factory calls setElement, and almost every method below dereferences it.
   */
  private Element xmlElement;
  /**
   * Supplies the document for new nodes and the target for save.
   */
  Factory factory;
  //*****************************************************************************
  /**
   * Saves the document to the output Stream.
   *
   * @param output is where to redirect output.
   */
  //*****************************************************************************
  public void save(Writer output) {
      // Saves the factory's whole document, not just this element's subtree.
      factory.save(output);
    }
    //*****************************************************************************
    /**
     * This is a debugging function that prints out all the children for a node
     * that are of the TXElement class.
     */
    //*****************************************************************************
    public void dumpChildren(){

        NodeList children=xmlElement.getChildNodes();
        int   size=children!=null?children.getLength():0;
        if(size>0){
            System.out.println("Number of children: "+size);
            for(int i=0; i<size;i++){
                System.out.println("Dumping node number: "+i);
                // Only TXElement children are printed; for text and other nodes only the index
                // line appears.
                if(children.item(i) instanceof TXElement){
                    System.out.println(((TXElement)children.item(i)).getText());
                }
           }
        }
  }
//=======================================================================

  //*****************************************************************************
  //***************************************************************************** local functions
  //***************************************************************************** Only the Factory calls these
  //*****************************************************************************
  void setElement(Element el) {
    xmlElement = el;
  }

  public Element getDOMElement() {
		return xmlElement; 
   }

  void setFactory(Factory fact) {
    factory = fact;
  }

  
  //*****************************************************************************
  /**
   * Returns the first child element of name elementName that is an instance of
   * an IBMXMLElement class with classname.
   *
   * @param elementName is the name of the element to find.
   * @param classname of existing class to instantiate and use instead
   */
  //*****************************************************************************
  public IBMXMLElement findElement(String elementName, String classname) {
    // getElementsByTagName searches all descendants in document order, not only direct children,
    // so a nested match can be returned first.
    NodeList nodes = xmlElement.getElementsByTagName(elementName);
    int size = nodes != null ? nodes.getLength() : 0;
    for (int i = 0; i < size; i++) {
    	Node node = nodes.item(i);
      if (node.getNodeName().trim().equals(elementName)) {
      	// The wrapper class comes from classname, not from the tag. The base Factory returns null
      	// here, so only a WrapperFactory produces a wrapper.
      	return factory.newInstance(classname, (Element) node);
      }
    }
    return null;
  }
  
  //*****************************************************************************
  /**
   * Returns the first child element of name elementName. If no element is found,
   * null is returned. If a null is an acceptable response, then there is no
   * check for this and an immediate exception will occur.
   *
   * @param elementName is the name of the element to find.
   */
  //*****************************************************************************
  public IBMXMLElement findElement(String elementName) {
    NodeList nodes = xmlElement.getElementsByTagName(elementName);
    int size = nodes != null ? nodes.getLength() : 0;
    for (int i = 0; i < size; i++) {
      Node node = nodes.item(i);
      if (node.getNodeName().trim().equals(elementName)) {
        // Also null when the match exists but no class is named after its tag, which looks the
        // same as "not found".
        return factory.newInstance((Element) node);
      }
    }
    return null;
  }
  //*****************************************************************************
  /**
   * Returns the nth element of name elementName found in the parent. If the
   * element is not found, a new element will be created and returned.. If a null
   * is an acceptable response, then there is no check for this and an immediate
   * exception will occur. This method can be slow!
   *
   * @param elementName is the name of the element to find.
   * @param elementNumber is the index of the element to find on which to operate.
   */
  //*****************************************************************************
  public IBMXMLElement findElement(String elementName, int elementNumber) {
  NodeList nodes = xmlElement.getElementsByTagName(elementName);
    int size = nodes != null ? nodes.getLength() : 0;
    for (int i = 0; i < size; i++) {
      Node node = nodes.item(i);
      // elementNumber is a zero-based index over all descendant matches. Example: 2 returns the
      // third match in document order. An index that is negative or past the end falls through to
      // creation rather than failing.
      if (node.getNodeName().trim().equals(elementName) && i == elementNumber) {
        return factory.newInstance((Element) node);
      }
    }
    // The new element is appended as a direct child of this element, even when the matches found
    // were nested deeper.
    return createElement(elementName);
  }
  //*****************************************************************************
  /**
   * Creates a new element and returns an interface that represents it.
   *
   * @param elementName is the name of the element to create.
   */
  //*****************************************************************************
  public IBMXMLElement createElement(String elementName) {
    return factory.createElement(elementName, xmlElement);
  }
  //*****************************************************************************
  /**
   * Appends bottom to top
   * @param bottom
   */
  //*****************************************************************************
  public void appendChild(IBMXMLElement bottom){
      // DOM appendChild moves bottom's element if it already has a parent. Both elements must come
      // from the same document.
      xmlElement.appendChild(bottom.xmlElement); 
  }
  //*****************************************************************************
  /**
   * Returns the number of elements found in the parent with the same elementName
   *
   * @param elementName is the name of the element to find.
   */
  //*****************************************************************************
  public int sizeOfElement(String elementName) {
    // Counts matching descendants at any depth, not only direct children.
    NodeList nodes = xmlElement.getElementsByTagName(elementName);
    return nodes!=null?nodes.getLength():0;
  }
  //*****************************************************************************
  /**
   * Returns the element name of the node
   *
   */
  //*****************************************************************************
  public String getElementName(){
      return xmlElement.getNodeName();
  }
  
  //*****************************************************************************
  /**
   * Sets the element value for a node. For most elements, which do not have
   * children, the string to set.
   *
   * @param value is the value to place as the node value.
   */
  //*****************************************************************************
  public void updateElementValue(String value) {
      // TXElement uses its own text API; other DOM implementations go through setTextContent
      // below.
      if(xmlElement instanceof TXElement){
                 ((TXElement) xmlElement).addTextElement(new TXText(value));
             
             
        }
        else
           try {
                // An element's node value is always null, so its text content takes the value.
                xmlElement.setTextContent(value);
            }
            catch(DOMException e) {
                // Fall back to the first text child, or add one if there are no children
                NodeList children=xmlElement.getChildNodes();
                // Reached only if setTextContent threw. Only the first Text child is changed; if
                // there are children but none is Text, nothing changes.
                int   size=children!=null?children.getLength():0;
                if(size>0){
                    for(int i=0;i<size;i++){
                        if(children.item(i) instanceof Text){
                            ((Text)children.item(i)).setData(value);
                            break;
                        }
                    }
                    
                }
                else
                    xmlElement.appendChild(factory.document.createTextNode(value));
            }
    }
  //*****************************************************************************
  /**
   * Returns the first element for a node. For most elements, which do not have
   * children, the string to return is null.
   *
   */
  //*****************************************************************************
  public String getElementValue() {
      // getText is TXElement's own accessor; the branch below covers other implementations.
      if(xmlElement instanceof TXElement){
          return ((TXElement)xmlElement).getText(); 
      }
      else{
          // An element's node value is null under DOM, so the child scan below decides the result.
          String val=xmlElement.getNodeValue();
          if(val!=null)
              return val;
          else{
            NodeList children=xmlElement.getChildNodes();
            // Returns the first Text child only, and CDATA sections count as Text. Example:
            // <a>x<b/>y</a> yields "x". An element with no text child yields null.
            for(int i=0;i<children.getLength(); i++){
                if(children.item(i) instanceof Text){
                    return ((Text)children.item(i)).getData();
                }
            }
          }
          return null;
      }
  }

  public boolean removeElement(IBMXMLElement tobeRemoved){
        boolean success=false;
        // Candidates are limited to this element's descendants with the same tag. A wrapper for an
        // element outside this subtree returns false.
        String  tag=tobeRemoved.xmlElement.getNodeName();
        NodeList nodes = xmlElement.getElementsByTagName(tag);
        
        int size = nodes != null ? nodes.getLength() : 0;
        for (int i = 0; i < size; i++) {
          Node node = nodes.item(i);
          // The element itself is removed, not the first one of its tag, from its own parent.
          if (node == tobeRemoved.xmlElement) {
            try{ 
                // The node is detached from its own parent, which may sit deeper than this
                // element.
                node.getParentNode().removeChild(node); 
                return true;
            }
            catch(Exception e){ return false; }
          }
        }
        return success;
    }
    //*****************************************************************************
    /**
     * Adds an attribute to the current element.
     * @param attr - The name of the attribute to add.
     * @param value - The value of the attribute added.
     * @return - returns the added attribute.
     */
    //*****************************************************************************
    public Attr addAttribute(String attr, String value){
         // An existing attribute of the same name is replaced rather than duplicated.
         Attr newAttr=factory.createAttribute(attr, xmlElement);
         newAttr.setValue(value);
         return newAttr;
    }
    //*****************************************************************************
    /**
     * Gets the Attribute value, if one exists.
     * @param attr - The name of the attribute to detect.
     * @return - The attribute value if it exists or NULL if it does not.
     */
    //*****************************************************************************
    public String getAttributeValue(String attr){
         // Null only when the attribute is absent; a present attribute with an empty value gives
         // "".
         Attr theAttr=xmlElement.getAttributeNode(attr);
         if(theAttr!=null)
             return theAttr.getValue();
         return null;
    }
    //*****************************************************************************
    /**
     * Sets the Attribute value. If an attribute does not exist, it
     * is created.
     * @param attr - The name of the attribute to set.
     * @param value - The value of the attribute.
    */
    //*****************************************************************************
    public void setAttributeValue(String attr, String value){
         Attr node=xmlElement.getAttributeNode(attr);
         if(node==null)
             addAttribute(attr, value);
         else
             node.setValue(value);
    }
    //*****************************************************************************
    /**
     * Removes a normal attribute from the element. Can't be used for removeing NS 
     * attributes
     */
    //*****************************************************************************
    public boolean removeAttribute(String attr){
         try{
             // DOM removeAttribute has no effect on a missing name, so true is returned even when
             // nothing was removed.
             xmlElement.removeAttribute(attr);
             return true;
         }
         catch(Exception e){
             return false;
         }
    }
    
    //*****************************************************************************
    /**
     * Creates an empty body. Does nothing here; subclasses may override it.
     */
    //*****************************************************************************
    public void createEmptyBody(){ 
        
    }
    
    //*****************************************************************************
    /**
     * Replaces a node with a new one.
    */
    //*****************************************************************************
    public void replaceNode(String tagName, IBMXMLElement newNode){
        
        // Only the first descendant with that tag is removed. newNode always goes at the end of
        // this element, so the old position is not kept.
        if(sizeOfElement(tagName)>0){
            IBMXMLElement oldElement=findElement(tagName);
            
            // When no wrapper class exists for the tag, findElement gives null, the old element
            // stays, and newNode is appended anyway.
            if(oldElement!=null)
                removeElement(oldElement);  
        }
         appendChild(newNode);
    }
}
