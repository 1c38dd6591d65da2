/*
 * Sits at the top of a fleet data tree. The vehicle and driver groups each hold two further
 * children, reached by chaining getters. FleetRefNum is a direct leaf child, and FleetDataInd is
 * an attribute on this element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class FleetCardData extends IBMXMLElement {

    public FleetVehicleData getFleetVehicleData() {
        return (FleetVehicleData)findElement("FleetVehicleData");
    }

    public FleetDriverData getFleetDriverData() {
        return (FleetDriverData)findElement("FleetDriverData");
    }

    public FleetRefNum getFleetRefNum() {
        return (FleetRefNum)findElement("FleetRefNum");
    }

    public void setFleetDataInd(String value) {
        
        setAttributeValue("FleetDataInd", value);
    }

    public String getFleetDataInd() {
        return getAttributeValue("FleetDataInd");
    }
}
