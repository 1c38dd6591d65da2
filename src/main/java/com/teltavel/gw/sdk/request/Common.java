/*
 * Builds or restores the CommonMandatory part of a request together with the CommonData root that
 * holds it. getInstance creates this element, appends it to a new CommonData root and runs
 * setDefaults, which writes fixed indicator codes and adds AccountNum, POSDetails, AmountDetails
 * with its Amount, and TxDateTime. Setters then add merchant, terminal, order, currency and lazily
 * created CommonOptional children, each inserted through NodeUtils.addOrderedNode with one of the
 * name-order arrays below. restoreGuts instead re-binds the fields to a parsed tree and needs
 * setRoot first, and toString and getElement work on the root, so output covers both the mandatory
 * and optional parts.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.Factory;
import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.AccountNum;
import com.teltavel.gw.request.generated.Amount;
import com.teltavel.gw.request.generated.AmountDetails;
import com.teltavel.gw.request.generated.CardNP;
import com.teltavel.gw.request.generated.CardPresence;
import com.teltavel.gw.request.generated.CardSecVal;
import com.teltavel.gw.request.generated.CardType;
import com.teltavel.gw.request.generated.Comments;
import com.teltavel.gw.request.generated.CommonData;
import com.teltavel.gw.request.generated.CommonOptional;
import com.teltavel.gw.request.generated.Currency;
import com.teltavel.gw.request.generated.ECOrderNum;
import com.teltavel.gw.request.generated.ECommerceData;
import com.teltavel.gw.request.generated.Exp;
import com.teltavel.gw.request.generated.POSDetails;
import com.teltavel.gw.request.generated.PriorAuthID;
import com.teltavel.gw.request.generated.Tax;
import com.teltavel.gw.request.generated.TxDateTime;
import com.teltavel.gw.request.generated.TxRefIdx;
import com.teltavel.gw.request.generated.TxRefNum;
import com.teltavel.gw.request.generated.TxTypeCommon;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.pti_common;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

//===============================================================================
//
//  Class: Common
//
//  Description: Represents an "Common" transaction as described in the OTS
//               Teltavel XML DTD.
//-------------------------------------------------------------------------------
public class Common extends com.teltavel.gw.request.generated.CommonMandatory
   implements pti_base, pti_common
{ //-- BEGIN Class Common

   //===========================================================================
   //
   // Constants
   //
   //---------------------------------------------------------------------------
   public static final String CLASS_NAME = "Common";
   /**
    * Node and class names passed to createDOM so that the CommonMandatory node is built as this
    * wrapper class.
    */
   public static final String NODE_NAME  = "CommonMandatory";

   //===========================================================================
   //
   // Public Constants
   //
   //---------------------------------------------------------------------------
   public static final String AUTHORIZATION                = "A";
   public static final String AUTH_AND_MARK_FOR_CAPTURE    = "AC";
   public static final String MARK_FOR_CAPTURE             = "C";
   public static final String VOID                         = "V";
   public static final String REFUND                       = "FR";

   //===========================================================================
   //
   // Private Constants
   //
   //---------------------------------------------------------------------------
   private static final String TERMINAL_CAPTURE_SYSTEM    = "T";
   /**
    * Several of these fixed codes are written by setDefaults; TX_TYPE_ID, EC_SECURITY_IND and
    * DATE_TIME_FORMAT are used by setTxTypeCommon, setECOrderNum and getCurrentTime.
    */
   private static final String DEFAULT_MESSAGE_TYPE       = "A";
   private static final String AUTH_OVERRIDE_IND          = "N";
   private static final String TRANSACTION_CATAGORY       = "7";
   private static final String ENGLISH_LANGUAGE           = "00";
   private static final String VERSION                    = "2";
   private static final String EASTERN_STD_TIME           = "705";
   private static final String ACCT_TYPE                  = "91";
   private static final String CARDHOLDER_ATTENDANCE_IND  = "01";
   private static final String CARD_PRESENCE_IND          = "01";
   private static final String POS_ENTRY_MODE             = "01";
   private static final String TANDEM_BIN                 = "000002";
   private static final String TX_TYPE_ID                 = "G";
   /**
    * Pattern for TxDateTime: two-digit 24-hour hour, minute and second, then month, day and
    * four-digit year, fourteen digits in all.
    */
   private static final String DATE_TIME_FORMAT           = "HHmmssMMddyyyy";
   private static final String FRAUD_IND                  = "N";
   private static final String EC_SECURITY_IND            = "07";

   //===========================================================================
   //
   //  Common Members
   //
   //---------------------------------------------------------------------------
   private CommonData               m_root                 = null;
   /**
    * Cached element wrappers: a setter that finds its field already non-null updates or keeps that
    * element instead of creating another one.
    */
   private AccountNum               m_account              = null;
   private Exp                      m_exp                  = null;
   private Amount                   m_amount               = null;
   private AmountDetails            m_amountDetails        = null;
   private CommonOptional           m_optional             = null;
   private Comments                 m_comments             = null;
   private com.teltavel.gw.request.generated.ShippingRef m_shippingRef = null;
   private CardSecVal               m_cardSecVal           = null;
   private CardType                 m_cardType             = null;
   private ECommerceData            m_ecommerceData        = null;
   private ECOrderNum               m_ecOrderNum           = null;
   private com.teltavel.gw.request.generated.BIN m_bin   = null;
   private TxRefNum                 m_txRefNum             = null;
   private TxRefIdx                 m_txRefIdx             = null;
   private PriorAuthID              m_priorAuth            = null;
   private TxTypeCommon             m_txType               = null;
   /**
    * PurchaseCard, MailOrderData, Merchant, Terminal and Order are wrapper types from this package
    * that are attached as whole subtrees.
    */
   private PurchaseCard             m_pCard                = null;
   private Tax                      m_tax                  = null;
   private MailOrderData             m_mailOrderData       = null;
   private Currency                  m_currency            = null;
   private Merchant                 m_merchant             = null;
   private Terminal                 m_terminal             = null;
   private Order                    m_order                = null;
   private CardPresence             m_cardPresence         = null;

   //===========================================================================
   //
   //  Common Elements
   //
   //---------------------------------------------------------------------------
   private static final String COMMON_MANDATORY_NAME = "CommonMandatory";
   private static final String COMMON_OPTIONAL_NAME  = "CommonOptional";

   //===========================================================================
   //
   // CommonData Ordering
   //
   //---------------------------------------------------------------------------
   private static String[] m_commonDataOrdering = new String[2];
   /**
    * Child order under CommonData, mandatory before optional, passed by createCommonOptionalTree
    * when it adds the optional element to the root.
    */
   static
   { // BEGIN static init
      m_commonDataOrdering[0] = COMMON_MANDATORY_NAME;
      m_commonDataOrdering[1] = COMMON_OPTIONAL_NAME;
   } // END static init

   //===========================================================================
   //  CommonMandatory Elements
   //---------------------------------------------------------------------------
   private static final String ACCOUNT_NUM_NAME          = "AccountNum";
   private static final String POS_DETAILS_NAME          = "POSDetails";
   private static final String BIN_NAME                  = "BIN";
   private static final String TAX_NAME                  = "Tax";
   private static final String AMOUNT_DETAILS_NAME       = "AmountDetails";
   private static final String AMOUNT_NAME               = "Amount";
   private static final String TX_TYPE_NAME              = "TxTypeCommon";
   private static final String CURRENCY_NAME             = "Currency";
   private static final String CARD_PRESENCE_NAME        = "CardPresence";
   private static final String TX_DATE_TIME_NAME         = "TxDateTime";
   /**
    * Names of this element's children in sequence, passed to NodeUtils.addOrderedNode whenever a
    * child is added directly under this element.
    */
   private static String[] m_commonMandOrdering          =
   new String[] {
     ACCOUNT_NUM_NAME
    ,POS_DETAILS_NAME
    ,Merchant.NODE_NAME
    ,Terminal.NODE_NAME
    ,BIN_NAME
    ,Order.NODE_NAME
    ,AMOUNT_DETAILS_NAME
    ,TX_TYPE_NAME
    ,CURRENCY_NAME
    ,CARD_PRESENCE_NAME
    ,TX_DATE_TIME_NAME };

   //===========================================================================
   //  CommonOptional Elements
   //---------------------------------------------------------------------------
   private static final String COMMENTS_NAME             = "Comments";
   private static final String CALL_CENTER_NAME          = "CallCtrClientID";
   private static final String SHIPPING_REF_NAME         = "ShippingRef";
   private static final String EQUIFAX_DETAILS_NAME = "EquifaxDetails";
   private static final String PC_CORE_NAME              = "PCCore";
   private static final String TX_REF_NUM_NAME           = "TxRefNum";
   private static final String TX_REF_IDX_NAME           = "TxRefIdx";
   private static final String CARD_TYPE_NAME            = "CardType";
   private static final String CARD_SEC_NAME             = "CardSecVal";
   private static final String MERCHANT_SIC_NAME         = "MerchantSIC";
   private static final String ECOMMERCE_DATA_NAME       = "ECommerceData";
   private static final String MAIL_ORDER_DATA_NAME      = "MailOrderData";
   private static final String RESTAURANT_DATA_NAME      = "RestData";
   private static final String RETAIL_DATA_NAME          = "RetailData";
   private static final String PRIOR_AUTH_NAME           = "PriorAuthID";
   /**
    * Names of CommonOptional's children in sequence, passed with each child added under
    * m_optional.
    */
   private static String[] m_commonOptOrdering           =
   new String[] {
     COMMENTS_NAME
    ,CALL_CENTER_NAME
    ,SHIPPING_REF_NAME
    ,EQUIFAX_DETAILS_NAME
    ,PC_CORE_NAME
    ,TX_REF_NUM_NAME
    ,TX_REF_IDX_NAME
    ,CARD_TYPE_NAME
    ,CARD_SEC_NAME
    ,MERCHANT_SIC_NAME
    ,ECOMMERCE_DATA_NAME
    ,MAIL_ORDER_DATA_NAME
    ,RESTAURANT_DATA_NAME
    ,RETAIL_DATA_NAME };

   //===========================================================================
   // restoreGuts()
   //---------------------------------------------------------------------------
   //
   public void restoreGuts()
   { //-- BEGIN restoreGuts
      // Re-binds the cached fields to a parsed tree; the CommonOptional lookup goes through
      // m_root, so setRoot has to be called before this.
      m_account = (AccountNum)(findElement(ACCOUNT_NUM_NAME));
      m_exp = (Exp)findElement( "Exp" );
      m_amount = (Amount)findElement(AMOUNT_NAME);
      m_optional = (CommonOptional)m_root.findElement( COMMON_OPTIONAL_NAME );
      if (m_optional != null)
      { //-- if not null
         m_comments = (Comments)m_optional.findElement(COMMENTS_NAME);
         m_shippingRef = (com.teltavel.gw.request.generated.ShippingRef)m_optional.findElement(SHIPPING_REF_NAME);
         m_cardSecVal  = (CardSecVal)m_optional.findElement(CARD_SEC_NAME);
         m_ecommerceData = (ECommerceData)m_optional.findElement(ECOMMERCE_DATA_NAME);
         // ECOrderNum lives under ECommerceData, so it is looked up only when that parent was
         // found.
         if (m_ecommerceData != null)
            m_ecOrderNum = (ECOrderNum)m_ecommerceData.findElement("ECOrderNum");
      } //-- if not null
      m_bin = (com.teltavel.gw.request.generated.BIN)findElement(BIN_NAME);
      // A missing Merchant or Terminal node is replaced by a new instance inserted at its place in
      // m_commonMandOrdering, so the following restoreGuts call has an object to work on.
      m_merchant = (Merchant)findElement(Merchant.NODE_NAME, Merchant.CLASS_NAME);
      if (m_merchant == null)
      {
         Debug.trace_error( CLASS_NAME+"::restoreGuts", "Could not find merchantID in the xml tree" );
         m_merchant = Merchant.getInstance();
         NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_merchant );
      }
      // Each child wrapper then re-binds its own fields in the same way.
      m_merchant.restoreGuts();
      m_terminal = (Terminal)findElement(Terminal.NODE_NAME, Terminal.CLASS_NAME);
      if (m_terminal == null)
      {
         Debug.trace_error( CLASS_NAME+"::restoreGuts", "Could not find terminalID in the xml tree" );
         m_terminal = Terminal.getInstance(Terminal.CLASS_NAME);
         NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_terminal );
      }
      m_terminal.restoreGuts();
      m_order = (Order)findElement(Order.NODE_NAME, Order.CLASS_NAME);
      // A missing OrderID is only logged; no default order is inserted, and m_order stays null.
      if (m_order == null)
         Debug.trace_error( CLASS_NAME+"::restoreGuts", "Could not find a orderID in the xml tree" );
      else
      {
         // The order takes its amount from this element's Amount value before restoring itself, so
         // m_amount must have been found above.
         m_order.setAmount(m_amount.getElementValue());
         m_order.restoreGuts();
      }
   } //-- END restoreGuts

   //===========================================================================
   // setRoot()
   //---------------------------------------------------------------------------
   //
   public void setRoot(CommonData root) { m_root = root; }

   //===========================================================================
   // setMerchant()
   //---------------------------------------------------------------------------
   //
   public void setMerchant(Merchant merchant)
   { //-- BEGIN setMerchant
      // Stores the wrapper and inserts it at its position in m_commonMandOrdering; setTerminal,
      // setBIN and setOrder insert their elements the same way.
      m_merchant = merchant;
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_merchant );
   } //-- END setMerchant

   //===========================================================================
   // setTerminal()
   //---------------------------------------------------------------------------
   //
   public void setTerminal(Terminal terminal)
   { //-- BEGIN setTerminal
      m_terminal = terminal;
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_terminal );
   } //-- END setTerminal

   //===========================================================================
   // setBIN()
   //---------------------------------------------------------------------------
   //
   public void setBIN(BIN bin)
   { //-- BEGIN setBIN
      m_bin = bin;
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_bin );
   } //-- END setBIN

   //===========================================================================
   // setOrder()
   //---------------------------------------------------------------------------
   //
   public void setOrder(Order order)
   { //-- BEGIN setOrder
      m_order = order;
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_order );

      // m_amount comes from setDefaults or restoreGuts, so the instance must come from getInstance
      // or a restored tree. A code with no exponent keeps its code with exponent 2.
      m_amount.updateElementValue(m_order.getAmount());
      // no currency exponent on the order: default to US dollars, or to the order's code
      if (order.getCurrencyExponent() == null)
         setCurrency(order.getCurrencyCode() == null ? Order.DEFAULT_CURRENCY_CODE : order.getCurrencyCode(),Order.DEFAULT_CURRENCY_EXPONENT);
      else
         setCurrency(order.getCurrencyCode(),order.getCurrencyExponent());
   } //-- END setOrder

   //===========================================================================
   // addPriorAuth()
   //---------------------------------------------------------------------------
   //
   public void addPriorAuth()
   { // BEGIN addPriorAuth
      // Adds PriorAuthID under TxTypeCommon only once; setTxTypeCommon must run first, because it
      // is what sets m_txType.
      if (m_priorAuth==null)
         m_priorAuth = (PriorAuthID)m_txType.createElement(PRIOR_AUTH_NAME);
   } //-- END addPriorAuth()

   //===========================================================================
   // setPCard2Info()
   //---------------------------------------------------------------------------
   //
   public void setPCard2Info(PurchaseCard pcard)
   { //-- BEGIN setPCard2Info
      // Copies the purchase card's tax into AmountDetails and then attaches the card itself under
      // CommonOptional.
      Debug.ASSERT( "pCard!=null", pcard!=null);
      setPcard2TaxInfo(pcard.getTax());
      setPcard2PCCore(pcard);
   } //-- END setPCard2Info

   //===========================================================================
   // setPcard2TaxInfo()
   //---------------------------------------------------------------------------
   //
   public void setPcard2TaxInfo(Tax tax)
   { //-- BEGIN setPcard2TaxInfo
      // Only the first tax is kept and later calls are ignored; m_amountDetails comes from
      // setDefaults, so the instance has to come from getInstance.
      if (m_tax == null)
      { //-- if
         m_tax = tax;

         Debug.ASSERT("tax!=null", m_tax!=null);
         Debug.ASSERT("m_amountDetails!=null", m_amountDetails!=null);
         Debug.ASSERT("m_amountDetails.findElement(AMOUNT_NAME)!=null",
                      m_amountDetails.findElement(AMOUNT_NAME)!=null);
         // Appended after the existing children of AmountDetails rather than placed through an
         // ordering array.
         m_amountDetails.appendChild(m_tax);
      } //-- if
   } //-- END setPcard2TaxInfo

   //===========================================================================
   // setPcard2PCCore()
   //---------------------------------------------------------------------------
   //
   public void setPcard2PCCore(PurchaseCard pCard)
   { //-- BEGIN setPcard2PCCore
      // Only the first purchase card is attached; the optional tree is created on demand just
      // before the insertion.
      if (m_pCard == null)
      { //-- if
         createCommonOptionalTree();
         m_pCard = pCard;
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_pCard );
      } //-- if
   } //-- END setPcard2PCCore

   //===========================================================================
   // setComments()
   //---------------------------------------------------------------------------
   //
   public void setComments(String comments)
   { //-- BEGIN setComments
      // The String setters share one pattern: make sure CommonOptional exists, create the child
      // and insert it in order on first use, then overwrite its value on every call.
      createCommonOptionalTree();
      if (m_comments == null)
      { //-- if
         m_comments = (Comments)m_optional.createElement(Common.COMMENTS_NAME);
         Debug.ASSERT("m_comments != null", m_comments!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_comments );
      } //-- if
      m_comments.updateElementValue(comments);
   } //-- END setComments

   //===========================================================================
   // setShippingReference()
   //---------------------------------------------------------------------------
   //
   public void setShippingReference(String shippingRef)
   { //-- BEGIN setShippingReference
      createCommonOptionalTree();
      if (m_shippingRef == null)
      { //-- if
         m_shippingRef = (ShippingRef)m_optional.createElement(SHIPPING_REF_NAME);
         Debug.ASSERT("m_shippingRef != null",m_shippingRef!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_shippingRef );
      } //-- if
      m_shippingRef.updateElementValue(shippingRef);
   } //-- END setShippingReference

   //===========================================================================
   // setShippingReference()
   //---------------------------------------------------------------------------
   //
   public void setShippingReference(ShippingRef shippingRef)
   { //-- BEGIN setShippingReference
      // Unlike the String overload, this one attaches an element the caller built and ignores
      // later calls once a ShippingRef is present.
      if (m_shippingRef == null)
      { //-- if
         createCommonOptionalTree();
         m_shippingRef = shippingRef;
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_shippingRef );
      } //-- if
   } //-- END setShippingReference

   //===========================================================================
   // setCVV2()
   //---------------------------------------------------------------------------
   //
   public void setCVV2(String cvv2)
   { //-- BEGIN setCVV2
      // setCVV2 and setCardSecInd share one CardSecVal element: the code goes into its content and
      // the indicator through setCardSecInd, so calling both fills a single node.
      createCommonOptionalTree();
      if (m_cardSecVal == null)
      { //-- if
         m_cardSecVal = (CardSecVal)m_optional.createElement(CARD_SEC_NAME);
         Debug.ASSERT("m_cardSecVal != null",m_cardSecVal!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_cardSecVal );
      } //-- if
      m_cardSecVal.updateElementValue(cvv2);
   } //-- END setCVV2

   //===========================================================================
   // setCardSecInd()
   //---------------------------------------------------------------------------
   //
   public void setCardSecInd(String cardSecInd)
   { //-- BEGIN setCardSecInd
      createCommonOptionalTree();
      if (m_cardSecVal == null)
      { //-- if
         m_cardSecVal = (CardSecVal)m_optional.createElement(CARD_SEC_NAME);
         Debug.ASSERT("m_cardSecVal != null",m_cardSecVal!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_cardSecVal );
      } //-- if
      m_cardSecVal.setCardSecInd(cardSecInd);
   } //-- END setCardSecInd

   //===========================================================================
   // setCardType()
   //---------------------------------------------------------------------------
   //
   public void setCardType(String cardType)
   { //-- BEGIN setCardType
      // The brand is written only when the element is first created, so a later call with another
      // brand leaves the first brand in place.
      createCommonOptionalTree();
      if (m_cardType == null)
      { //-- if
         m_cardType = (CardType)m_optional.createElement(CARD_TYPE_NAME);
         Debug.ASSERT("m_cardType != null",m_cardType!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_cardType );
         m_cardType.setCardBrand(cardType);
      } //-- if
   } //-- END setCardType

   //===========================================================================
   // setTxRefIdx()
   //---------------------------------------------------------------------------
   //
   public void setTxRefIdx(String txRefIdx)
   { //-- BEGIN setTxRefIdx
      createCommonOptionalTree();
      if(m_txRefIdx == null)
      { //-- if
         m_txRefIdx = (TxRefIdx)m_optional.createElement(TX_REF_IDX_NAME);
         Debug.ASSERT("m_txRefIdx != null",m_txRefIdx!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_txRefIdx );
      } //-- if
      m_txRefIdx.updateElementValue(txRefIdx);
   } //-- END setTxRefIdx

   //===========================================================================
   // setTxRefNum
   //---------------------------------------------------------------------------
   //
   public void setTxRefNum(String txRefNum)
   { //-- BEGIN setTxRefNum
      // TxRefNum and TxRefIdx are separate optional children, each created once and then
      // overwritten on every call.
      createCommonOptionalTree();
      if(m_txRefNum == null)
      { //-- if
         m_txRefNum = (TxRefNum)m_optional.createElement(TX_REF_NUM_NAME);
         Debug.ASSERT("m_txRefNum != null",m_txRefNum!=null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_txRefNum );
      } //-- if
      m_txRefNum.updateElementValue(txRefNum);
   } //-- END setTxRefNum

   //===========================================================================
   // setECOrderNum()
   //---------------------------------------------------------------------------
   //
   public void setECOrderNum(String ecOrderNum)
   { //-- BEGIN setECOrderNum
      // ECommerceData gets security indicator "07" when it is first created; ECOrderNum is then
      // created once under it and its value overwritten on each call.
      createCommonOptionalTree();
      if (m_ecommerceData == null)
      { //-- if
         m_ecommerceData = (ECommerceData)m_optional.createElement(ECOMMERCE_DATA_NAME);
         Debug.ASSERT("m_ecommerceData != null",m_ecommerceData != null);
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_ecommerceData );
         m_ecommerceData.setECSecurityInd( EC_SECURITY_IND );
      } //-- if
      if (m_ecOrderNum == null)
         m_ecOrderNum = (ECOrderNum)m_ecommerceData.createElement("ECOrderNum");
      m_ecOrderNum.updateElementValue(ecOrderNum);
   } //-- END setECOrderNum

   //===========================================================================
   // setMailOrderData()
   //---------------------------------------------------------------------------
   //
   public void setMailOrderData(MailOrderData mailOrderData)
   { //-- BEGIN setMailOrderData
      // The first mail order data attached is kept, and later calls leave the tree unchanged.
      if (m_mailOrderData == null)
      { //-- if
         createCommonOptionalTree();
         m_mailOrderData = mailOrderData;
         NodeUtils.addOrderedNode( m_optional, m_commonOptOrdering, m_mailOrderData );
      } //-- if
   } //-- END setMailOrderData

   //===========================================================================
   // isValid()
   //---------------------------------------------------------------------------
   //
   public boolean isValid()
   { // BEGIN isValid
      // True only when merchant, terminal and order are all present and each reports itself valid;
      // an instance from getInstance has none of them until setMerchant, setTerminal and setOrder
      // run, or restoreGuts finds them.
      boolean isValid = false;
      if ( m_merchant != null && m_merchant.isValid() &&
           m_terminal != null && m_terminal.isValid() &&
           m_order != null && m_order.isValid() )
      isValid = true;
      return isValid;
   }

   //===========================================================================
   // setDefaults()
   //---------------------------------------------------------------------------
   //
   public void setDefaults()
   { //-- BEGIN setDefaults
      // Called from getInstance right after this element is attached to the root, so the children
      // added here end up under CommonData.
      setHcsTcsInd( TERMINAL_CAPTURE_SYSTEM);
      setMessageType( DEFAULT_MESSAGE_TYPE );
      setAuthOverrideInd( AUTH_OVERRIDE_IND );
      setTxCatg( TRANSACTION_CATAGORY );
      setVersion( VERSION );
      setLangInd( ENGLISH_LANGUAGE );
      setCardHolderAttendanceInd( POS_ENTRY_MODE );
      setTzCode( EASTERN_STD_TIME );

      // create AccountNum here; the card presence tree is created only when payment info is set
      m_account = (AccountNum)createElement(ACCOUNT_NUM_NAME);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_account );

      // Account type "91" is written on the new AccountNum, and setAccountTypeInd can replace it
      // later.
      m_account.setAccountTypeInd(ACCT_TYPE);
      POSDetails posDetails = (POSDetails)createElement(POS_DETAILS_NAME);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, posDetails );
      posDetails.setPOSEntryMode(POS_ENTRY_MODE);
      // Creates AmountDetails and its Amount child, which setOrder and setPcard2TaxInfo rely on.
      createAmountDetailsTree();
      // add the TxDateTime element, holding the current time, to the request
      TxDateTime txDateTime = (TxDateTime)createElement(TX_DATE_TIME_NAME);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, txDateTime );
      txDateTime.updateElementValue(getCurrentTime());
   }  //-- END setDefaults

   public void setCurrency(String currencyCode, String exponent)
   { //-- BEGIN setCurrency
      // Creates a new Currency element on each call and inserts it at the Currency position;
      // setOrder calls this with the order's code and exponent.
      Currency currency = (Currency)createElement(CURRENCY_NAME);
      currency.setCurrencyCode(currencyCode);
      currency.setCurrencyExponent(exponent);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, currency );
   } //-- END setCurrency

   //==========================================================================
   // setTxTypeCommon()
   //--------------------------------------------------------------------------
   //
   public void setTxTypeCommon()
   { //-- BEGIN setTxTypeCommon
      // Creates TxTypeCommon with type ID "G" and keeps it in m_txType, which addPriorAuth depends
      // on.
      m_txType = (TxTypeCommon)createElement(TX_TYPE_NAME);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_txType );
      m_txType.setTxTypeID( TX_TYPE_ID );
   } //-- END setTxTypeCommon

   //===========================================================================
   // createCommonOptionalTree()
   //---------------------------------------------------------------------------
   //
   private void createCommonOptionalTree()
   { //-- BEGIN createCommonOptionalTree
      // Creates CommonOptional under the root on first need, placed after CommonMandatory through
      // m_commonDataOrdering; it needs m_root, which getInstance sets.
      if (m_optional == null)
      {
         m_optional = (CommonOptional)m_root.createElement(COMMON_OPTIONAL_NAME);
         NodeUtils.addOrderedNode(m_root,m_commonDataOrdering, m_optional);
      }
      Debug.ASSERT("m_optional != null",m_optional!=null);
   } //-- END createCommonOptionalTree

   //===========================================================================
   // createCardPresenceTree()
   //---------------------------------------------------------------------------
   //
   public void createCardPresenceTree()
   { //-- BEGIN createCardPresenceTree
      // Builds CardPresence, CardNP and Exp and keeps Exp for setPaymentInfo; each call builds a
      // new CardPresence, which is why setPaymentInfo calls this only while m_cardPresence is
      // null.
      m_cardPresence = (CardPresence)createElement(CARD_PRESENCE_NAME);
      Debug.ASSERT("cardPresence != null",m_cardPresence !=null);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_cardPresence );
      CardNP cardNP = (CardNP)m_cardPresence.createElement("CardNP");
      Debug.ASSERT("cardNP != null", cardNP !=null);
      m_exp = (Exp)cardNP.createElement("Exp");
      Debug.ASSERT("m_exp != null",m_exp!=null);
   } //-- END createCardPresenceTree


   //===========================================================================
   // createAmountDetailsTree()
   //---------------------------------------------------------------------------
   //
   private void createAmountDetailsTree()
   {//-- BEGIN createAmountDetailsTree
      // Amount is created inside AmountDetails and cached in m_amount, the element that setOrder
      // writes the order amount into.
      m_amountDetails = (AmountDetails)createElement(AMOUNT_DETAILS_NAME);
      Debug.ASSERT("m_amountDetails != null", m_amountDetails!=null);
      NodeUtils.addOrderedNode( this, m_commonMandOrdering, m_amountDetails );
      m_amount = (Amount)m_amountDetails.createElement(AMOUNT_NAME);
      Debug.ASSERT("m_amount != null", m_amount!=null);
   }//-- END createAmountDetailsTree

   //===========================================================================
   // getCurrentTime()
   //---------------------------------------------------------------------------
   //
   private String getCurrentTime()
   { // BEGIN getCurrentTime
      // A new formatter is made on each call and formats the current instant in the JVM's default
      // time zone.
      SimpleDateFormat sdf = new SimpleDateFormat( DATE_TIME_FORMAT );
      Date currentDate = new Date();
      return sdf.format(currentDate);
   } // END getCurrentTime

   //===========================================================================
   // setPaymentInfo(PaymentInfo)
   //---------------------------------------------------------------------------
   //
   public void setPaymentInfo( PaymentInfo paymentInfo )
   { // BEGIN setPaymentInfo
      // Builds the card presence tree on first use; expiry goes into Exp and the card number into
      // AccountNum's value, and later calls overwrite both.
      if (m_cardPresence == null)
         createCardPresenceTree();
      m_exp.updateElementValue(paymentInfo.getExpirationDate());
      m_account.updateElementValue(paymentInfo.getCreditCardNo());
   } // END setPaymentInfo

   //===========================================================================
   // getInstance()
   //---------------------------------------------------------------------------
   //
   public static Common getInstance()
   { //-- BEGIN getInstance()
      Common common = null;

      // The wrapper factory maps the CommonMandatory node to this class, while the plain Factory
      // below builds the CommonData root from the generated package.
      WrapperFactory factory = new WrapperFactory();
      factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
      factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
      common = (Common)factory.createDOM( NODE_NAME, CLASS_NAME );

      Factory rootFactory = new Factory();
      rootFactory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
      common.setRoot((CommonData)rootFactory.createDOM("CommonData"));

      // The new element becomes the root's child before setDefaults, so the root holds the
      // mandatory tree and createCommonOptionalTree can later add its sibling.
      common.m_root.appendChild(common);
      common.setDefaults();
      return common;
    } //-- END getInstance()

   //===========================================================================
   // setAccountTypeInd(String)
   //---------------------------------------------------------------------------
   //  Set AccountTypeInd
   //
   public void setAccountTypeInd(String accountTypeInd)
   { //-- BEGIN setAccountTypeInd
      // m_account is set by setDefaults or restoreGuts, so this needs an instance from getInstance
      // or a restored tree.
      Debug.ASSERT("m_account != null", m_account!=null);
      m_account.setAccountTypeInd(accountTypeInd);
   } //-- END setAccountTypeInd

   //===========================================================================
   // toString()
   //---------------------------------------------------------------------------
   //
   public String toString()
   { // BEGIN toString
      // Serialises from the root, so the output includes CommonData with both its mandatory and
      // optional children.
      StringWriter writer = new StringWriter();
      m_root.save(writer);
      return writer.toString();
   }

   //===========================================================================
   // getElement()
   //---------------------------------------------------------------------------
   //
   public IBMXMLElement getElement()
   {
      // Returns the root rather than this element, so a caller that embeds the request gets the
      // whole CommonData tree.
      return m_root;
   }
} //-- END Class Common
