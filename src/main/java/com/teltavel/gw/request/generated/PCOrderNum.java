/*
 * Empty IBMXMLElement subtype that PCCore.getPCOrderNum casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PCOrderNum extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
