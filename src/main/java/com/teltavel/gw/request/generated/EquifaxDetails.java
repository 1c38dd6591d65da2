/*
 * Returns the EquifaxTxNum and EquifaxRespCd children, each found by element name and cast to its
 * class.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class EquifaxDetails extends IBMXMLElement {

    public EquifaxTxNum getEquifaxTxNum() {
        return (EquifaxTxNum)findElement("EquifaxTxNum");
    }

    public EquifaxRespCd getEquifaxRespCd() {
        return (EquifaxRespCd)findElement("EquifaxRespCd");
    }
}
