/*
 * Typed wrapper whose only state is the FraudRespMsgLth attribute, kept as a string: the setter
 * stores it with no parsing or length check, and the getter reads it back under the same name.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class FraudRespMsg extends IBMXMLElement{

   public FraudRespMsg(){}//end FraudRespMsg()


   public void setFraudRespMsgLth( String fraudrespmsglth ){
      setAttributeValue( "FraudRespMsgLth",  fraudrespmsglth );
   }// setFraudRespMsgLth()


   public String getFraudRespMsgLth( ){
      return getAttributeValue( "FraudRespMsgLth" );
   }// getFraudRespMsgLth()

}//end FraudRespMsg class
