/*
 * Reads the MagSt and Exp children; the Exp lookup uses the same name and type that CardNP uses.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardP extends IBMXMLElement {

    public MagSt getMagSt() {
        return (MagSt)findElement("MagSt");
    }

    public Exp getExp() {
        return (Exp)findElement("Exp");
    }
}
