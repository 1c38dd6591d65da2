package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.AccountNum;
import com.teltavel.gw.request.generated.Amount;
import com.teltavel.gw.request.generated.CardNP;
import com.teltavel.gw.request.generated.CardPresence;
import com.teltavel.gw.request.generated.CardType;
import com.teltavel.gw.request.generated.Comments;
import com.teltavel.gw.request.generated.Currency;
import com.teltavel.gw.request.generated.EntryDataSrc;
import com.teltavel.gw.request.generated.Exp;
import com.teltavel.gw.request.generated.POScardID;
import com.teltavel.gw.request.generated.TxDateTime;
import com.teltavel.gw.request.generated.TxRefNum;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.pti_common;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A Wrapper class for the Orbital <Refund> node.  Child nodes are kept in the
 * order given by the internal ordering list.
 */
public class Refund extends com.teltavel.gw.request.generated.Refund implements pti_base, pti_common{

    /**
     * Class name kept apart from NODE_NAME for debugging, even though the two values are equal.
     */
    public static final String CLASS_NAME = "Refund";

    public static final String NODE_NAME = "Refund";
    
    //Node names and defaults used internally
    private static final String COMMENTS = "Comments";
    private static final String ACCOUNT_NUM_NAME = "AccountNum";
    private static final String ORDER_ID = "OrderID";
    private static final String MERCHANT_ID = "MerchantID";
    private static final String TERMINAL_ID = "TerminalID";
    private static final String BIN_NAME = "BIN";
    private static final String TX_REF_NUM_NAME = "TxRefNum";
    private static final String AMOUNT_NAME = "Amount"; 
    private static final String CURRENCY_NAME = "Currency";
    private static final String TX_DATE_TIME_NAME = "TxDateTime";
    private static final String CARD_PRESENCE_NAME = "CardPresence";
    private static final String POS_CARD_ID = "POScardID";
    private static final String ENTRY_DATA_SRC = "EntryDataSrc";
    private static final String AVS_NAME = "AVSextended";
    private static final String DEBIT_CARD_NAME = "DebitCard";
    private static final String BANK_CHECK_NAME = "BankCheck";
    private static final String CARD_TYPE_NAME = "CardType";       
    //Static Defaults
    
    private static final String POS_ENTRY_MODE = "01";
     
    /**
     * Refund-level account type indicator; CREDIT_ACCT_TYPE below carries the same value for the
     * AccountNum child.
     */
    private static final String ACCOUNT_TYPE_IND = "91";
    
    //Attended - No terminal at Cardholder facility
    private static final String TERM_ENT_CAP_IND = "05";

    //Electronic Orders - CAT Info 
    private static final String CAT_INFO_IND = "06";

    private static final String TERM_LOC_IND = "01";

    private static final String CARD_HOLDER_ATTENDANCE_IND = "01";

    private static final String CARD_PRESENT_IND = "N";

    private static final String POS_CONDITION_CODE = "59";
    
    private static final String ATTENDED_TERM_DATA_IND = "01";
    
    private static final String FORMAT_IND = "N";
    
    private static final String TX_CATG = "7";
    
    private static final String TERMINAL_CAPTURE_SYSTEM = "T";
    
    private static final String DEFAULT_MESSAGE_TYPE = "FR";
    
    private static final String ENGLISH_LANGUAGE = "00";
    
    private static final String VERSION = "2";
    
    private static final String EASTERN_STD_TIME = "705";

    //Default BIN Type
    private static final String TANDEM_BIN = "000002";
    
    //Default POS Card Input Method
    private static final String MANUALLY_ENTERED = "02";
    
    //Default POS Card Type
    private static final String MAIL_ORDER = "4";
    
    private static final String CREDIT_ACCT_TYPE = "91";
    
    /**
     * 24-hour time then date, 14 characters in all; 14:05:09 gives "140509" followed by two-digit
     * month, two-digit day and four-digit year.
     */
    private static final String DATE_TIME_FORMAT = "HHmmssMMddyyyy";
    
    //order in which child nodes are placed in the refund tree
    private static String[] m_ordering =
    {
        TX_REF_NUM_NAME, COMMENTS,ACCOUNT_NUM_NAME,MERCHANT_ID,TERMINAL_ID,BIN_NAME,
        ORDER_ID,AMOUNT_NAME, CURRENCY_NAME, TX_DATE_TIME_NAME,CARD_TYPE_NAME,CARD_PRESENCE_NAME,
        POS_CARD_ID,ENTRY_DATA_SRC,BANK_CHECK_NAME,AVS_NAME
    };

    /**
     * Never assigned in this class; the wrapper itself is the root, as getElement shows.
     */
    private IBMXMLElement m_refund = null;

    private Merchant m_merchant = null;

    private Terminal m_terminal = null;

    private com.teltavel.gw.request.generated.BIN m_bin = null;

    private TxRefNum m_txRefNum = null;
    
    private Order m_order = null;
    
    private Amount m_amount = null;

    private AccountNum m_account = null;

    private Exp m_exp = null;

    private Comments m_comments = null;
    
    private BankCheck m_bankCheck = null;

    private AVS m_avs = null;
    
    private CardType m_cardType = null;

    /**
     * Re-binds fields from an existing tree, such as one built by the factory from pasted XML.
     * Only these four are bound; the other fields stay as they were, and isValid reads only
     * merchant, terminal and BIN.
     */
    public void restoreGuts()
    {
        m_merchant = (Merchant) findElement(MERCHANT_ID);
        m_terminal = (Terminal) findElement(TERMINAL_ID);
        m_bin = (com.teltavel.gw.request.generated.BIN) findElement(BIN_NAME);
        m_txRefNum = (TxRefNum) findElement(TX_REF_NUM_NAME);
    }
    
    /**
     * Amount, order and account are not checked. A Refund is valid once merchant, terminal and BIN
     * have been set or restored.
     */
    public boolean isValid()
    {
        return (m_merchant != null && m_terminal != null && m_bin != null);             
    }

    /**
     * Create a Refund object that is setup and ready to be used.
     *
     * Detailed Description: Calls Refund.getInstance(NODE_NAME) {@link #getInstance(String)}
     */
    public static Refund getInstance()
    {
        return getInstance(NODE_NAME);
    }

    /**
     * Creates an Refund object that is setup and ready to be used.
     *
     * Detailed Description: If you already have a library of transaction types
     *      that you cut and paste from to create new transactions you can
     *      cut and paste the Refund node directly from the library and
     *      create an Refund object from it for complete control over every
     *      aspect of the Refund node, or you can use the set() methods exposed
     *      and still use default values.
     */
    public static Refund getInstance(String name)
    {
        WrapperFactory factory = new WrapperFactory();   

        factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);

        factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);        

        // NODE_NAME is always the node type; the name argument only goes to the factory as its
        // second parameter. The cast holds as long as the factory maps the node to this wrapper
        // package.
        Refund rt = (Refund) factory.createDOM(Refund.NODE_NAME, name);

        // Must run before setOrder or setPaymentInfo, because those write into m_amount, m_account
        // and m_exp, which are created here.
        rt.setDefaults();
            
        return rt;
    }

    public String toString()
    {
        StringWriter sw = new StringWriter();
        getElement().save(sw);
        return sw.toString();
    }

    public void setDefaults()
    {
        setAccountTypeInd(ACCOUNT_TYPE_IND);
        setCardHolderAttendanceInd(CARD_HOLDER_ATTENDANCE_IND);
        setCardPresentInd(CARD_PRESENT_IND);
        setPOSEntryMode(POS_ENTRY_MODE);
        setTxCatg(TX_CATG);
        setAttendedTermDataInd(ATTENDED_TERM_DATA_IND);
        setTermLocInd(TERM_LOC_IND);
        setCATInfoInd(CAT_INFO_IND);
        setTermEntCapInd(TERM_ENT_CAP_IND);
        setPOSConditionCode(POS_CONDITION_CODE);
        setFormatInd(FORMAT_IND);       
        setHcsTcsInd(TERMINAL_CAPTURE_SYSTEM);
        setMessageType(DEFAULT_MESSAGE_TYPE);
        setVersion(VERSION);
        setLangInd(ENGLISH_LANGUAGE);
        setTzCode(EASTERN_STD_TIME);
        
        //create the amount object that we know is required
        m_amount = (Amount) createElement(AMOUNT_NAME);        
        // Every child goes through addOrderedNode with m_ordering, so the XML order follows that
        // list, not the order of the calls.
        NodeUtils.addOrderedNode(this,m_ordering,m_amount); 
        
        //Create the account object in case the user wants to set it.        
        m_account = (AccountNum) createElement(ACCOUNT_NUM_NAME);
        NodeUtils.addOrderedNode(this,m_ordering,m_account);
        
        //set the correct account type indicator in the m_account object
        m_account.setAccountTypeInd(CREDIT_ACCT_TYPE);
        
        //make sure transaction date and time are always set
        TxDateTime dateTime = (TxDateTime) createElement(TX_DATE_TIME_NAME);        
        NodeUtils.addOrderedNode(this,m_ordering,dateTime);
        // The timestamp is taken when the defaults are applied, not when the request is sent.
        // SimpleDateFormat uses the JVM default time zone, while TzCode is set to a fixed value
        // above.
        dateTime.updateElementValue(getCurrentTime());
        
        POScardID cardId = (POScardID) createElement(POS_CARD_ID);
        Debug.ASSERT("POScardID != null", cardId != null);
        NodeUtils.addOrderedNode(this,m_ordering,cardId);
        // Card-not-present defaults: mail order card type and a manually entered account.
        cardId.updateElementValue(MAIL_ORDER);
        
        EntryDataSrc entryDataSrc = (EntryDataSrc) createElement(ENTRY_DATA_SRC); 
        Debug.ASSERT("EntryDataSrc != null", entryDataSrc != null);
        NodeUtils.addOrderedNode(this,m_ordering,entryDataSrc);
        entryDataSrc.updateElementValue(MANUALLY_ENTERED);

        // Also binds m_exp, which setPaymentInfo needs.
        createCardPresenceTree();
       
    }

    /**
     * Get the IBMXMLElement representing the data contained in this object
     *
     * Detailed Description: The base framework used by the SDK requires an IBMXMLElement type to generate
     * xml and to do just about anything else useful.  If you want access to the root element of
     * this object then you can call this method to retrieve it.
     */

    public IBMXMLElement getElement()
    {
        return this;
    }
    
    /**
    * Set the currency code and exponent fields for this transaction.
    *    
    * @param currencyCode the currency code being sent to Orbital.
    * @param currencyExponent the exponent of the currency.
    * 
    */
    
    public void setCurrency(String currencyCode,String currencyExponent)
    {
       //add the currency element to the refund tree
       Currency currency = (Currency)createElement(CURRENCY_NAME);
       // Code and exponent are stored as given, with no checking.
       currency.setCurrencyCode(currencyCode);
       currency.setCurrencyExponent(currencyExponent);
       NodeUtils.addOrderedNode(this,m_ordering,currency);         
    }
    
    public void setMerchant(Merchant merchant)
    {
        m_merchant = merchant;
        NodeUtils.addOrderedNode(this,m_ordering,m_merchant); 
    }
    
    /**
     * Subclasses add children through here so the m_ordering position is kept.
     */
    protected void addElement(IBMXMLElement element)
    {
        NodeUtils.addOrderedNode(this,m_ordering,element);         
    }
    
    /**
     * The value is dropped; a Refund never carries this field.
     */
    public void setTxRefIdx(String refIdx)
    {
        //not supported in the refund
    }
    
    /**
     * The value is dropped; a Refund never carries this field.
     */
    public void setECOrderNum(String eCOrderNum)
    {
        //not supported in the refund
    }
    
    public void setAVS(AVS avs)
    {
        m_avs = avs;
        NodeUtils.addOrderedNode(this,m_ordering,m_avs);      
    }
    
    public void setComments(String comments)
    {
       // The element is created on the first call only; later calls just replace its text.
       if(m_comments == null)
       {
           m_comments = (Comments) createElement(COMMENTS);
           Debug.ASSERT("m_comments != null", m_comments != null);
           NodeUtils.addOrderedNode(this,m_ordering,m_comments);
       }
       m_comments.updateElementValue(comments);    
    }
    
    public void setTerminal(Terminal terminal)
    {
        m_terminal = terminal;
        NodeUtils.addOrderedNode(this,m_ordering,m_terminal); 
    }
    
    public void setTxRefNum(String txRefNum)
    {
       // The element is created on the first call, or reused from restoreGuts, so repeated calls
       // do not add more TxRefNum nodes.
       if(m_txRefNum == null)
       {
           m_txRefNum = (TxRefNum)createElement(TX_REF_NUM_NAME);
           Debug.ASSERT("m_txRefNum != null", m_txRefNum != null);
           NodeUtils.addOrderedNode(this,m_ordering,m_txRefNum);
       }
       m_txRefNum.updateElementValue(txRefNum);     
    }

    public void setOrder(Order order)
    {
        m_order = order;
        NodeUtils.addOrderedNode (this,m_ordering,m_order);
        // Copies the amount once; later changes to the order are not seen. Needs m_amount from
        // setDefaults.
        m_amount.updateElementValue (m_order.getAmount ());
        //without an exponent fall back to the order's currency code, or 840, with exponent 2
        if(order.getCurrencyExponent() == null)
            setCurrency(order.getCurrencyCode() == null ? Order.DEFAULT_CURRENCY_CODE : order.getCurrencyCode(),Order.DEFAULT_CURRENCY_EXPONENT);
        else
            setCurrency(order.getCurrencyCode(),order.getCurrencyExponent());                            
        
    }
    
    /*
     * formats the current time and date in the expected format
     */
    private String getCurrentTime()
    {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        return sdf.format(new Date());
    }
    
    public void setPaymentInfo(PaymentInfo payinfo) 
    {
        // A null payinfo leaves the account number and expiry untouched. Otherwise both m_exp and
        // m_account must already exist from setDefaults.
        if(payinfo != null)
        {
            m_exp.updateElementValue(payinfo.getExpirationDate());
            m_account.updateElementValue(payinfo.getCreditCardNo());
        }
    }
    
    /*
     * Constructs the skeleton of the card presence tree
     */
    private void createCardPresenceTree()
    {
        CardPresence cardPresence = (CardPresence) createElement(CARD_PRESENCE_NAME); 
        Debug.ASSERT("cardPresence != null", cardPresence != null);
        
        NodeUtils.addOrderedNode(this,m_ordering,cardPresence);
                  
        //add the lowest common denominator TLV to the card object
        CardNP cardNP = (CardNP) cardPresence.createElement("CardNP"); 
        Debug.ASSERT("cardNP != null", cardNP != null);    
        
        m_exp = (Exp) cardNP.createElement("Exp");
        Debug.ASSERT("m_exp != null", m_exp != null);
       
    }
    public void setBIN(BIN bin)
    {
        // Required by isValid.
        m_bin = bin;
        NodeUtils.addOrderedNode(this,m_ordering,m_bin); 
    }
}
