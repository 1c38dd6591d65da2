/*
 * Empty IBMXMLElement subtype that PC3Detail.getPC3Dtllinetot casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PC3Dtllinetot extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
