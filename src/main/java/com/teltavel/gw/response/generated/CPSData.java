/*
 * Typed wrapper grouping two children, AuthCharInd and ValidationCd, each found by its tag name
 * and cast to its generated class on every call.
 */
package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

public class CPSData extends IBMXMLElement{

   public CPSData(){}//end CPSData()


   public AuthCharInd getAuthCharInd(){
      return (AuthCharInd) findElement("AuthCharInd");
   }// getAuthCharInd()


   public ValidationCd getValidationCd(){
      return (ValidationCd) findElement("ValidationCd");
   }// getValidationCd()

}//end CPSData class
