// Stand-in for IBM's XML4J parser class com.ibm.xml.parser.TXDocument, which no registry serves.
// Only the members the SDK calls; the DOM itself is Xerces'.
package com.ibm.xml.parser;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * A DOM document whose elements are TXElements.
 */
public class TXDocument extends DocumentImpl {

    public Element createElement(String tagName) throws DOMException {
        return new TXElement(this, tagName);
    }
}
