/*
 * Wraps the generated OrderID element, whose text is the order id. The amount, currency code and
 * currency exponent live only in Java fields, which nothing shown writes into the element. Each
 * public getInstance runs the private one, sets the id, and sets the amount last, because
 * setAmount reads the exponent to scale the value.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.OrderID;
import com.teltavel.gw.sdk.pti_base;

public class Order extends OrderID implements pti_base
{
   public static final String CLASS_NAME = "Order";
   public static final String NODE_NAME = "OrderID";
   private String m_amount = null;
   /**
    * Both fields stay null when the two-argument getInstance is used, so setAmount then keeps the
    * amount as given.
    */
   private String currencyExponent;
   private String currencyCode;
   
   public static final String DEFAULT_CURRENCY_CODE = "840";
   public static final String DEFAULT_CURRENCY_EXPONENT = "2";


   public void restoreGuts()
   {
   }


   /**
    * creates an instance of Order
    */
   private static Order getInstance()
   {
      WrapperFactory factory = new WrapperFactory();
      factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
      factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
      Order order = (Order) factory.createDOM(NODE_NAME,CLASS_NAME);
      order.setDefaults();
		return order;
	}
   
   public static Order getInstance(String orderId,String amount)
	{
		Order order = getInstance();
      order.setOrderID(orderId);
      order.setAmount(amount);
		return order;
	}

   public static Order getInstance(String orderId,String amount,String currencyCode, String currencyExponent)
   {
      Order order = getInstance();
      order.setOrderID(orderId);
      // The exponent must be set before setAmount runs; in the other order the amount would be
      // stored unscaled.
      order.setCurrencyExponent(currencyExponent);
      order.setCurrencyCode(currencyCode);
      order.setAmount(amount);
      return order;
   }

   public static Order getInstance(String orderId,String amount,String currencyCode)
   {
      // Falls back to exponent 2, which leaves the amount unscaled.
      return getInstance(orderId, amount, currencyCode, DEFAULT_CURRENCY_EXPONENT);
   }

	

   public void setOrderID(String orderId)
	{
		updateElementValue(orderId);
	}

	public String getOrderID()
	{
		return getElementValue();
	}
   
   public void setDefaults()
   {
   }

   public boolean isValid()
   {
      return true;
    }

   public String toString()
   {
      java.io.StringWriter writer = new java.io.StringWriter();
      save(writer);
      return writer.toString();
   }
   public IBMXMLElement getElement()
   {
      return this;
   }
   
   public String getAmount()
   {
      return m_amount;
   }
	
   void setAmount(String amount)
   {
      if(currencyExponent != null)
      {
         // e is how many digits the currency falls short of two implied decimals. For exponent "0"
         // and amount "125", e is 2 and the stored amount becomes "12500", while exponents of 2 or
         // more store the amount unchanged. A non-numeric exponent throws NumberFormatException,
         // and so does a non-numeric amount when scaling happens.
         int e = 2 - Integer.parseInt(currencyExponent);
         if(e > 0)
         {
            // scale the amount up to two implied decimal places
            m_amount = (new java.math.BigInteger(amount)).multiply(new java.math.BigInteger("10").pow(e)).toString();
         }
         else
         {
            m_amount = amount;
         }
      }
      else
      {
         m_amount = amount;
      }
   }
   
   private void setCurrencyExponent(String currencyExponent)
   {
      this.currencyExponent = currencyExponent;
   }

   public String getCurrencyExponent()
   {
      return this.currencyExponent;
   }

   private void setCurrencyCode(String currencyCode)
   {
      this.currencyCode = currencyCode ;
   }
   
   public String getCurrencyCode()
   {
      return this.currencyCode;      
   }

}   // end Order class
