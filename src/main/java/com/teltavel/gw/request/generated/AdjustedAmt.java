/*
 * An element type that adds nothing to its inherited XML element base.
 */
package com.teltavel.gw.request.generated;

public class AdjustedAmt extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
