/*
 * Terminal identifier element that also carries six string attributes. Each attribute is set and
 * read under one literal name on this element through the inherited attribute calls.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class TerminalID extends IBMXMLElement {
  public TerminalID() {
  }

  /**
   * Refund declares attributes with these same six names on itself, but setting them here affects
   * only this TerminalID element, so a caller filling both must set each one separately.
   */
  public void setPOSConditionCode(String attVal) {
    setAttributeValue("POSConditionCode", attVal);
  }
  public String getPOSConditionCode() {
    return getAttributeValue ("POSConditionCode");
  }

  public void setCardPresentInd(String attVal) {
    setAttributeValue("CardPresentInd", attVal);
  }
  public String getCardPresentInd() {
    return getAttributeValue ("CardPresentInd");
  }

  public void setAttendedTermDataInd(String attVal) {
    setAttributeValue("AttendedTermDataInd", attVal);
  }
  public String getAttendedTermDataInd() {
    return getAttributeValue ("AttendedTermDataInd");
  }

  public void setTermLocInd(String attVal) {
    setAttributeValue("TermLocInd", attVal);
  }
  public String getTermLocInd() {
    return getAttributeValue ("TermLocInd");
  }

  public void setCATInfoInd(String attVal) {
    setAttributeValue("CATInfoInd", attVal);
  }
  public String getCATInfoInd() {
    return getAttributeValue ("CATInfoInd");
  }

  public void setTermEntCapInd(String attVal) {
    setAttributeValue("TermEntCapInd", attVal);
  }
  public String getTermEntCapInd() {
    return getAttributeValue ("TermEntCapInd");
  }

}
