/*
 * Groups the driver number and PIN block children, both fetched by element name and cast to their
 * classes.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class FleetDriverData extends IBMXMLElement {

    public FleetDriverNum getFleetDriverNum() {
        return (FleetDriverNum)findElement("FleetDriverNum");
    }

    public FleetPINBlock getFleetPINBlock() {
        return (FleetPINBlock)findElement("FleetPINBlock");
    }
}
