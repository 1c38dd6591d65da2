/*
 * A typed view of a Visa card element with getters for eight named child elements. Each getter
 * calls findElement with the element name and casts the result to the generated class of the same
 * name. No attributes are exposed.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class VisaCard extends IBMXMLElement {

    public VAmount getVAmount() {
        return (VAmount) findElement("VAmount");
    }

    public TransID getTransID() {
        return (TransID) findElement("TransID");
    }

    public CPSData getCPSData() {
        return (CPSData) findElement("CPSData");
    }

    public MSDI getMSDI() {
        return (MSDI) findElement("MSDI");
    }

    public LodgeAutoRentData getLodgeAutoRentData() {
        return (LodgeAutoRentData) findElement("LodgeAutoRentData");
    }

    public AuthSource getAuthSource() {
        return (AuthSource) findElement("AuthSource");
    }

    public VisaCommCard getVisaCommCard() {
        return (VisaCommCard) findElement("VisaCommCard");
    }

    public CAVVRespCode getCAVVRespCode() {
        return (CAVVRespCode) findElement("CAVVRespCode");
    }

}
