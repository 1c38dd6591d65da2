/*
 * Typed wrapper whose only accessor finds the CommonDataResponse child by tag name and casts it to
 * that class.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class ACResponse extends IBMXMLElement{

   public ACResponse(){}//end ACResponse()


   public CommonDataResponse getCommonDataResponse(){
      return (CommonDataResponse) findElement("CommonDataResponse");
   }// getCommonDataResponse()

}//end ACResponse class
