/*
 * Empty IBMXMLElement subtype that PC3VATtax.getPC3VATtaxRate casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PC3VATtaxRate extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
