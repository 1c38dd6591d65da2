// Stand-in for IBM's XML4J parser class com.ibm.xml.parser.TXText, which no registry serves.
// Only the members the SDK calls; the DOM itself is Xerces'.
package com.ibm.xml.parser;

import org.apache.xerces.dom.TextImpl;

/**
 * A text node made before it has a document; the element it is added to takes it in.
 */
public class TXText extends TextImpl {

    public TXText(String data) {
        super(new TXDocument(), data);
    }
}
