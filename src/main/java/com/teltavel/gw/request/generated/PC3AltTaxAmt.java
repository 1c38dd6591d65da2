/*
 * Empty IBMXMLElement subtype that PC3AltTax.getPC3AltTaxAmt casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PC3AltTaxAmt extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
