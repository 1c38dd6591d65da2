/*
 * Root element of the response tree; Sample creates and loads documents as this class. Each getter
 * looks up one kind of response child by tag name and casts it to its generated class. Which child
 * is present depends on the document, so a caller checks the getter for the kind it expects.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

//-----------------------------------------------------------------------------------------
public class Response extends IBMXMLElement {
  
  public Response(){
  }
  
  //-------------------------------------
  public BatchResponse getBatchResponse(){
    return (BatchResponse) findElement("BatchResponse");
  }
  
  //-------------------------------------
  public QuickResponse getQuickResponse(){
    return (QuickResponse) findElement("QuickResponse");
  }
  
  //-------------------------------------
  public UnmarkResponse getUnmarkResponse(){
    return (UnmarkResponse) findElement("UnmarkResponse");
  }
  
  //-------------------------------------
  public RefundResponse getRefundResponse(){
    return (RefundResponse) findElement("RefundResponse");
  }
  
  //-------------------------------------
  public VoidResponse getVoidResponse(){
    return (VoidResponse) findElement("VoidResponse");
  }
  
  //-------------------------------------
  public ACResponse getACResponse(){
    return (ACResponse) findElement("ACResponse");
  }
}
