package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

/**
 * Returned by BatchResponse.getBatchSeqNum(); adds nothing beyond IBMXMLElement.
 */
public class BatchSeqNum extends IBMXMLElement{

   public BatchSeqNum(){}//end BatchSeqNum()

}//end BatchSeqNum class
