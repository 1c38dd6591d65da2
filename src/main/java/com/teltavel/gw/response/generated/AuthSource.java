/*
 * Typed wrapper whose only state is the AuthSrc attribute, written and read as a plain string
 * through the inherited attribute store under one literal name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class AuthSource extends IBMXMLElement{

   public AuthSource(){}//end AuthSource()


   public void setAuthSrc( String authsrc ){
      setAttributeValue( "AuthSrc",  authsrc );
   }// setAuthSrc()


   public String getAuthSrc( ){
      return getAttributeValue( "AuthSrc" );
   }// getAuthSrc()

}//end AuthSource class
