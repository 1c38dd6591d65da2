/*
 * Typed wrapper with no attributes of its own; its two getters find the AuthMandatoryResponse and
 * AuthOptionalResponse children by tag name and cast them, each lookup independent of the other.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class AuthResponse extends IBMXMLElement{

   public AuthResponse(){}//end AuthResponse()


   public AuthMandatoryResponse getAuthMandatoryResponse(){
      return (AuthMandatoryResponse) findElement("AuthMandatoryResponse");
   }// getAuthMandatoryResponse()


   public AuthOptionalResponse getAuthOptionalResponse(){
      return (AuthOptionalResponse) findElement("AuthOptionalResponse");
   }// getAuthOptionalResponse()

}//end AuthResponse class
