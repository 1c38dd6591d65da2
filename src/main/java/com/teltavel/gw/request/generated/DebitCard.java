/*
 * Reads three children of a debit card element by name: the start date, the issue number, and
 * CardType, which is the same class EBT returns.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class DebitCard extends IBMXMLElement {

    public DebitCardStartDate getDebitCardStartDate() {
        return (DebitCardStartDate)findElement("DebitCardStartDate");
    }

    public DebitCardIssueNum getDebitCardIssueNum() {
        return (DebitCardIssueNum)findElement("DebitCardIssueNum");
    }

    public CardType getCardType() {
        return (CardType)findElement("CardType");
    }
}
