/*
 * Empty IBMXMLElement subtype that PC3Detail.getPC3DtlTaxAmt casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class PC3DtlTaxAmt extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
