/*
 * Exposes only the Exp child, found by its element name and cast to Exp.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardNP extends IBMXMLElement {

    public Exp getExp() {
        return (Exp)findElement("Exp");
    }
}
