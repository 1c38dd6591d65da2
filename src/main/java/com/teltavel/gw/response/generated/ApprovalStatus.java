package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by CommonMandatoryResponse.getApprovalStatus(); adds nothing beyond IBMXMLElement.
 */
public class ApprovalStatus extends IBMXMLElement{

   public ApprovalStatus(){}//end ApprovalStatus()

}//end ApprovalStatus class
