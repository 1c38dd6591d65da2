/*
 * Typed wrapper pairing the CapMandatoryResponse and CapOptionalResponse sections; each getter
 * does its own tag-name lookup and cast, so reading both sections takes two calls.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CapResponse extends IBMXMLElement{

   public CapResponse(){}//end CapResponse()


   public CapMandatoryResponse getCapMandatoryResponse(){
      return (CapMandatoryResponse) findElement("CapMandatoryResponse");
   }// getCapMandatoryResponse()


   public CapOptionalResponse getCapOptionalResponse(){
      return (CapOptionalResponse) findElement("CapOptionalResponse");
   }// getCapOptionalResponse()

}//end CapResponse class
