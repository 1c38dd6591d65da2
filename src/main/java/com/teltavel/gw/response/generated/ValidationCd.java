/*
 * A typed XML element class with no members of its own; all of its behaviour comes from
 * IBMXMLElement.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class ValidationCd extends IBMXMLElement {
}
