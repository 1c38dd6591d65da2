/*
 * Wraps the generated BankCheck element holding a CheckDDA child for the account number and a
 * BCRtNum child for the routing number. getInstance creates both children through setBankCheckInfo
 * and then applies the default payment delivery value. isValid only reports whether both children
 * are present.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.BCRtNum;
import com.teltavel.gw.request.generated.CheckDDA;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

public class BankCheck extends com.teltavel.gw.request.generated.BankCheck
    implements pti_base {

    public static final String CLASS_NAME = "BankCheck";
    public static final String NODE_NAME  = "BankCheck";

    /**
     * Set by restoreGuts or created lazily by setCheckDDA.
     */
    private CheckDDA m_checkdda = null;
    private BCRtNum m_bcrtnum = null;

    private String m_account_type_ind = null;

    private String m_card_brand = null;

    /**
     * The default written to BankPmtDelv by setDefaults.
     */
    private final String BEST_DELIVERY_METHOD = "B";

    public boolean isValid()
    {
	boolean valid = false;
	    // True only when both the account and routing children exist. Their values are not
	    // checked, so empty strings still pass.
	    if( m_checkdda != null
		&& m_bcrtnum != null ){
		valid = true;
        }
          return valid;
    }

    public void setDefaults()
    {
	this.setBankPmtDelv(BEST_DELIVERY_METHOD);
    }

    public void restoreGuts()
    {
	// Rebinds the two children from a parsed message, so later setBankCheckInfo calls update them
	// in place.
	m_checkdda = (CheckDDA)findElement( "CheckDDA" );
	m_bcrtnum = (BCRtNum)findElement( "BCRtNum" );
    }

    public static BankCheck getInstance(String bankAcctNum, String routingNum)
    {
	WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );

        BankCheck bankCheck = (BankCheck)factory.createDOM(NODE_NAME, CLASS_NAME);
	// Bank data is written before the defaults here, unlike the other wrappers, which apply their
	// defaults right after creation.
	bankCheck.setBankCheckInfo( bankAcctNum, routingNum );

	bankCheck.setDefaults();

	return bankCheck;
    }



    /**
     * Creates CheckDDA on first use and overwrites its value on later calls. No ordering list is
     * applied.
     */
    private void setCheckDDA( String checkDDA )
    {
	if( m_checkdda == null ) {
	    m_checkdda = (CheckDDA)createElement( "CheckDDA" );
	}

	m_checkdda.updateElementValue( checkDDA );
    }

    private void setBCRtNum( String bcRtNum )
    {
	if( m_bcrtnum == null ) {
	    m_bcrtnum = (BCRtNum)createElement( "BCRtNum" );
	}

	m_bcrtnum.updateElementValue( bcRtNum );
    }

    public void setBankCheckInfo( String bankAcctNum, String routingNum )
    {
	setCheckDDA( bankAcctNum );
	setBCRtNum( routingNum );
    }

    public String toString()
    {
        StringWriter sw = new StringWriter();
        save(sw);

        return sw.toString();
    }
    
    public IBMXMLElement getElement()
    {
        return this;
    }
}
