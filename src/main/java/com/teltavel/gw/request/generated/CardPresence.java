/*
 * Reads the CardP and CardNP children, each found by its element name and cast to the class of
 * that name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CardPresence extends IBMXMLElement {

    public CardP getCardP() {
        return (CardP)findElement("CardP");
    }

    public CardNP getCardNP() {
        return (CardNP)findElement("CardNP");
    }
}
