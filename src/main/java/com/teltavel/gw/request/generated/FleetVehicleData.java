/*
 * Groups the vehicle number and odometer children. It is reached from
 * FleetCardData.getFleetVehicleData, and each getter then looks up its own element name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class FleetVehicleData extends IBMXMLElement {

    public FleetVehicleNum getFleetVehicleNum() {
        return (FleetVehicleNum)findElement("FleetVehicleNum");
    }

    public FleetVehicleOdometer getFleetVehicleOdometer() {
        return (FleetVehicleOdometer)findElement("FleetVehicleOdometer");
    }
}
