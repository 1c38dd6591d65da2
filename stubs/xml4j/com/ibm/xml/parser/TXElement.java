// Stand-in for IBM's XML4J parser class com.ibm.xml.parser.TXElement, which no registry serves.
// Only the members the SDK calls; the DOM itself is Xerces'.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * An element that takes in nodes of other documents: each wrapper builds its own
 * document, and the SDK appends their nodes into one another.
 */
public class TXElement extends ElementImpl {

    public TXElement(CoreDocumentImpl ownerDocument, String name) {
        super(ownerDocument, name);
    }

    /**
     * @return the text of this element.
     */
    public String getText() {
        return getTextContent();
    }

    /**
     * Makes the text the element's only text: a later call overwrites the value.
     */
    public void addTextElement(TXText text) {
        Node child = getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            if (child instanceof Text) {
                removeChild(child);
            }
            child = next;
        }
        appendChild(text);
    }

    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        return super.insertBefore(adopt(newChild), refChild);
    }

    public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
        return super.replaceChild(adopt(newChild), oldChild);
    }

    public Attr setAttributeNode(Attr newAttr) throws DOMException {
        return super.setAttributeNode((Attr) adopt(newAttr));
    }

    private Node adopt(Node node) {
        if (node.getOwnerDocument() != getOwnerDocument()) {
            getOwnerDocument().adoptNode(node);
        }
        return node;
    }
}
