/*
 * Splits common data into CommonMandatory and CommonOptional parts, each fetched by its element
 * name and cast to the class of that name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CommonData extends IBMXMLElement {

    public CommonMandatory getCommonMandatory() {
        return (CommonMandatory)findElement("CommonMandatory");
    }

    public CommonOptional getCommonOptional() {
        return (CommonOptional)findElement("CommonOptional");
    }
}
