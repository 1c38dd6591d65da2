/*
 * Splits a capture element into mandatory and optional parts, each fetched by its element name and
 * cast to CapMandatory or CapOptional.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Cap extends IBMXMLElement {

    public CapMandatory getCapMandatory() {
        return (CapMandatory)findElement("CapMandatory");
    }

    public CapOptional getCapOptional() {
        return (CapOptional)findElement("CapOptional");
    }
}
