/*
 * Gives typed read access to five named children. Each getter passes the child's element name to
 * findElement and casts the result to the class of the same name.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class BENEDetails extends IBMXMLElement {

    public BENECreditPlan getBENECreditPlan() {
        return (BENECreditPlan)findElement("BENECreditPlan");
    }

    public BENESKUNum getBENESKUNum() {
        return (BENESKUNum)findElement("BENESKUNum");
    }

    public BENEItemDesc getBENEItemDesc() {
        return (BENEItemDesc)findElement("BENEItemDesc");
    }

    public BENEStoreNum getBENEStoreNum() {
        return (BENEStoreNum)findElement("BENEStoreNum");
    }

    public BENEDeptCd getBENEDeptCd() {
        return (BENEDeptCd)findElement("BENEDeptCd");
    }
}
