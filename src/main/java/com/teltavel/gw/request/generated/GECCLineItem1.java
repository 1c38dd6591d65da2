/*
 * Empty IBMXMLElement subtype returned, by cast, from GECCDetails.getGECCLineItem1.
 */
package com.teltavel.gw.request.generated;

public class GECCLineItem1 extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
