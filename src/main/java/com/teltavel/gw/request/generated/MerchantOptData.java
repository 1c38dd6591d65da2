/*
 * Empty IBMXMLElement subtype that MerchantDetails.getMerchantOptData casts its lookup result to.
 */
package com.teltavel.gw.request.generated;

public class MerchantOptData extends com.ibm.b2b.xmlmessage.framework.IBMXMLElement {
}
