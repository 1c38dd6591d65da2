/*
 * Declares AutoRentDataL3RtnDate as an IBMXMLElement subclass with no members of its own.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class AutoRentDataL3RtnDate extends IBMXMLElement {
}
