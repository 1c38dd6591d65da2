/*
 * Holds a card number and an expiration date as plain strings; unlike the request wrappers beside
 * it, it extends no element class and builds no XML.
 */
package com.teltavel.gw.sdk.request;

public class PaymentInfo
{
   public static final String CLASS_NAME = "PaymentInfo";


   private String m_expirationDate=null;
   private String m_creditCardNo=null;

   public void setCreditCardNo(String s)
   {
      m_creditCardNo = s;
   }

   public String getCreditCardNo()
   {
      return m_creditCardNo;
   }

   public void setExpirationDate(String s)
   {
      m_expirationDate = s;
   }

   public String getExpirationDate()
   {
      return m_expirationDate;
   }

    public static PaymentInfo getInstance()
    {
        // Both fields stay null until the setters are called.
        PaymentInfo paymentInfo = new PaymentInfo();
        return paymentInfo;
    }

    public static PaymentInfo getInstance(String creditCardNo, String expirationDate)
    {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setCreditCardNo(creditCardNo);
        paymentInfo.setExpirationDate(expirationDate);
        return paymentInfo;
    }

}
