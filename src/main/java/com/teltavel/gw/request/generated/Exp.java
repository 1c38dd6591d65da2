/*
 * Empty element type returned by the getExp methods of both CardP and CardNP.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class Exp extends IBMXMLElement {
}
