/*
 * Empty IBMXMLElement subtype that LodgeRentDataL3.getLodgeRentDataL3ExtraChrg casts its lookup
 * result to.
 */
package com.teltavel.gw.request.generated;

public class LodgeRentDataL3ExtraChrg extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
