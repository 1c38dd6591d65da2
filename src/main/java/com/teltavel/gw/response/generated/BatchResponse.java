/*
 * Typed wrapper for a batch response element: one getter finds the BatchSeqNum child by tag name
 * and casts it, and two accessor pairs keep MessageType and Version as string attributes on the
 * element itself.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class BatchResponse extends IBMXMLElement{

   public BatchResponse(){}//end BatchResponse()


   public BatchSeqNum getBatchSeqNum(){
      return (BatchSeqNum) findElement("BatchSeqNum");
   }// getBatchSeqNum()


   public void setMessageType( String messagetype ){
      setAttributeValue( "MessageType",  messagetype );
   }// setMessageType()


   public String getMessageType( ){
      return getAttributeValue( "MessageType" );
   }// getMessageType()


   public void setVersion( String version ){
      setAttributeValue( "Version",  version );
   }// setVersion()


   public String getVersion( ){
      return getAttributeValue( "Version" );
   }// getVersion()

}//end BatchResponse class
