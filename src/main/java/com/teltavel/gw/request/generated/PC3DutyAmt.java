/*
 * Empty IBMXMLElement subtype that PC3Details.getPC3DutyAmt casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PC3DutyAmt extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
