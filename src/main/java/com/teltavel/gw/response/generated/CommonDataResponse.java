/*
 * Typed wrapper that splits shared response data into a mandatory and an optional section, each
 * reached by finding the child with the matching tag name and casting it to its generated class;
 * ACResponse reaches this element the same way.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CommonDataResponse extends IBMXMLElement{

   public CommonDataResponse(){}//end CommonDataResponse()


   public CommonMandatoryResponse getCommonMandatoryResponse(){
      return (CommonMandatoryResponse) findElement("CommonMandatoryResponse");
   }// getCommonMandatoryResponse()


   public CommonOptionalResponse getCommonOptionalResponse(){
      return (CommonOptionalResponse) findElement("CommonOptionalResponse");
   }// getCommonOptionalResponse()

}//end CommonDataResponse class
