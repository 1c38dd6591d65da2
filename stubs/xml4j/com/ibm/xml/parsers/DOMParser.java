// Stand-in for IBM's XML4J parser class com.ibm.xml.parsers.DOMParser, which no registry serves.
// Only the members the SDK calls; the parsing is Xerces'.
package com.ibm.xml.parsers;

import com.ibm.xml.parser.TXDocument;

/**
 * A DOM parser whose documents are TXDocuments, so that parsed elements are TXElements.
 */
public class DOMParser extends org.apache.xerces.parsers.DOMParser {

    public DOMParser() {
        try {
            setFeature("http://xml.org/sax/features/namespaces", false);
            setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            setProperty("http://apache.org/xml/properties/dom/document-class-name", TXDocument.class.getName());
        } catch (org.xml.sax.SAXException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
