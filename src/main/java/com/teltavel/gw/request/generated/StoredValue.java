/*
 * Stored-value section: getters fetch the external transaction ID, employee, sequence and total
 * number children and the card type child by tag name. One string attribute pair handles
 * SVCashOutInd on this element.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class StoredValue extends IBMXMLElement {
  public StoredValue() {
  }

  public SVExtTranID getSVExtTranID() {
    return (SVExtTranID) findElement ("SVExtTranID");
  }

  public SVEmpNum getSVEmpNum() {
    return (SVEmpNum) findElement ("SVEmpNum");
  }

  public SVSeqNum getSVSeqNum() {
    return (SVSeqNum) findElement ("SVSeqNum");
  }

  public SVTotalNum getSVTotalNum() {
    return (SVTotalNum) findElement ("SVTotalNum");
  }

  public CardType getCardType() {
    return (CardType) findElement ("CardType");
  }

  public void setSVCashOutInd(String attVal) {
    setAttributeValue("SVCashOutInd", attVal);
  }
  public String getSVCashOutInd() {
    return getAttributeValue ("SVCashOutInd");
  }

}
