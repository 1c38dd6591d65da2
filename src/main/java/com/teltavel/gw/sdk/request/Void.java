/*
 * Builds a void request as a tree of XML elements and reads one back. getInstance creates the node
 * through the wrapper factory and then runs setDefaults, which writes the fixed header attributes
 * and adds a BIN child. Each setter keeps a typed field that points at its child, and it hands any
 * new child to NodeUtils.addOrderedNode together with m_ordering. After a tree is parsed,
 * restoreGuts must run first to fill those fields, because isValid and the create-once setters
 * read them.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.AdjustedAmt;
import com.teltavel.gw.request.generated.TxRefIdx;
import com.teltavel.gw.request.generated.TxRefNum;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;
import com.teltavel.gw.sdk.pti_common;

import java.io.StringWriter;

/**
 * Encapsulates a Void request
 *  
 */
public class Void extends com.teltavel.gw.request.generated.Void implements pti_base, pti_common {
    public static final String CLASS_NAME = "Void";
    public static final String NODE_NAME = "Void";

    /**
     * These child element names are also the lookup keys in restoreGuts, the names given to
     * createElement and the entries of m_ordering, so a rename has to match in all three places.
     */
    private static final String MERCHANT_ID = "MerchantID";
    private static final String TERMINAL_ID = "TerminalID";
    private static final String BIN_NAME = "BIN";
    private static final String TX_REF_NUM_NAME = "TxRefNum";
    private static final String TX_REF_IDX_NAME = "TxRefIdx";
    private static final String ADJUSTED_AMT = "AdjustedAmt";
    /**
     * setDefaults writes these fixed values into the header attributes, and writes TANDEM_BIN into
     * the BIN child.
     */
    private static final String TERMINAL_CAPTURE_SYSTEM = "T";
    private static final String DEFAULT_MESSAGE_TYPE = "V";
    private static final String ENGLISH_LANGUAGE = "00";
    private static final String VERSION = "2";
    private static final String EASTERN_STD_TIME = "705";
    private static final String TANDEM_BIN = "000002";

    /**
     * order in which child elements are added
     */
    private static String[] m_ordering = { MERCHANT_ID, TERMINAL_ID, BIN_NAME, TX_REF_NUM_NAME, TX_REF_IDX_NAME, ADJUSTED_AMT };

    /**
     * child nodes
     */
    private IBMXMLElement m_void = null;
    /**
     * Typed handles to the children; a null field means the child was neither set nor found by
     * restoreGuts.
     */
    private Merchant m_merchant = null;
    private Terminal m_terminal = null;
    private com.teltavel.gw.request.generated.BIN m_bin = null;
    private TxRefNum m_txRefNum = null;
    private TxRefIdx m_txRefIdx = null;
    private AdjustedAmt m_adjustedAmt = null;

    /**
     * Reattaches the typed fields to the children of a parsed tree.
     */
    public void restoreGuts() {
        // find child nodes, assign their concrete classes
        m_merchant = (Merchant) findElement(MERCHANT_ID);
        // Each cast throws ClassCastException if the element found has another type. A null result
        // leaves the field null, so a missing child shows up later in isValid.
        m_terminal = (Terminal) findElement(TERMINAL_ID);
        m_bin = (com.teltavel.gw.request.generated.BIN) findElement(BIN_NAME);
        m_txRefNum = (TxRefNum) findElement(TX_REF_NUM_NAME);
        m_txRefIdx = (TxRefIdx) findElement(TX_REF_IDX_NAME);
        m_adjustedAmt = (AdjustedAmt) findElement(ADJUSTED_AMT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teltavel.gw.sdk.pti_base#isValid()
     */
    public boolean isValid() {
        // Only merchant, terminal, BIN and TxRefNum are required, and TxRefIdx and AdjustedAmt may
        // be absent. getInstance already adds BIN, so a fresh instance becomes valid once the
        // other three are set.
        boolean bValid = true;

        /**
         * child node checks
         */
        if (null == m_merchant) {
            bValid = false;
        }

        if (null == m_terminal) {
            bValid = false;
        }

        if (null == m_bin) {
            bValid = false;
        }

        if (null == m_txRefNum) {
            bValid = false;
        }

        return bValid;
    }

    /**
     * 
     * @return a void object
     */
    public static Void getInstance() {
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
        factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
        // The cast assumes createDOM returns this wrapper class for NODE_NAME; any other type
        // gives a ClassCastException.
        Void va = (Void) factory.createDOM(NODE_NAME, NODE_NAME);
        va.setDefaults();
        return va;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringWriter sw = new StringWriter();
        // getElement returns this object, so the whole request tree is written into the
        // StringWriter.
        getElement().save(sw);
        return sw.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teltavel.gw.sdk.pti_base#setDefaults()
     */
    public void setDefaults() {
        setHcsTcsInd(TERMINAL_CAPTURE_SYSTEM);
        setMessageType(DEFAULT_MESSAGE_TYPE);
        setVersion(VERSION);
        setLangInd(ENGLISH_LANGUAGE);
        setTzCode(EASTERN_STD_TIME);

        // Each call creates a new BIN node and points m_bin at it, dropping any reference left by
        // setBIN or restoreGuts.
        m_bin = (com.teltavel.gw.request.generated.BIN) createElement(BIN_NAME);
        NodeUtils.addOrderedNode(this, m_ordering, m_bin);
        m_bin.updateElementValue(TANDEM_BIN);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teltavel.gw.sdk.pti_base#getElement()
     */
    public IBMXMLElement getElement() {
        return this;
    }

    public void setMerchant(Merchant pm) {
        m_merchant = pm;
        // A null argument leaves m_merchant null, so isValid stays false until a merchant is
        // given.
        NodeUtils.addOrderedNode(this, m_ordering, m_merchant);
    }

    /**
     * The argument is discarded. m_ordering has no slot for payment info, order or EC order
     * number, and setOrder and setECOrderNum below also ignore their arguments.
     */
    public void setPaymentInfo(PaymentInfo ppi) {
        // not used
    }

    public void setOrder(Order po) {
        // not used
    }

    public void setTerminal(Terminal pt) {
        m_terminal = pt;
        NodeUtils.addOrderedNode(this, m_ordering, m_terminal);
    }

    public void setBIN(BIN pbin) {
        m_bin = pbin;
        NodeUtils.addOrderedNode(this, m_ordering, m_bin);
    }

    public void setTxRefNum(String s) {
        // The child is created only on the first call. Later calls just overwrite its value, so
        // repeated calls add no second TxRefNum.
        if (null == m_txRefNum) {
            m_txRefNum = (TxRefNum) createElement(TX_REF_NUM_NAME);
            Debug.ASSERT("m_txRefNum != null", (null != m_txRefNum));
            NodeUtils.addOrderedNode(this, m_ordering, m_txRefNum);
        }
        m_txRefNum.updateElementValue(s);
    }

    public void setTxRefIdx(String s) {
        // TxRefIdx follows the same create-once pattern but is optional for isValid.
        if (null == m_txRefIdx) {
            m_txRefIdx = (TxRefIdx) createElement(TX_REF_IDX_NAME);
            Debug.ASSERT("m_txRefIdx != null", (null != m_txRefIdx));
            NodeUtils.addOrderedNode(this, m_ordering, m_txRefIdx);
        }
        m_txRefIdx.updateElementValue(s);
    }

    public void setECOrderNum(String s) {
        // not used
    }

    public void setAdjustedAmt(String s) {
        if (null == m_adjustedAmt) {
            m_adjustedAmt = (AdjustedAmt) createElement(ADJUSTED_AMT);
            Debug.ASSERT("m_adjustedAmt != null", (null != m_adjustedAmt));
            NodeUtils.addOrderedNode(this, m_ordering, m_adjustedAmt);
        }
        m_adjustedAmt.updateElementValue(s);
    }
}
