/*
 * Combines two typed children, EBTVoucherNum and CardType, with one EBTTypeCode attribute. The
 * children come from findElement by name, and the attribute goes through setAttributeValue and
 * getAttributeValue.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class EBT extends IBMXMLElement {

    public EBTVoucherNum getEBTVoucherNum() {
        return (EBTVoucherNum)findElement("EBTVoucherNum");
    }

    public CardType getCardType() {
        return (CardType)findElement("CardType");
    }

    public void setEBTTypeCode(String value) {
        
        setAttributeValue("EBTTypeCode", value);
    }

    public String getEBTTypeCode() {
        return getAttributeValue("EBTTypeCode");
    }
}
