/*
 * Wraps the generated Auth element, which holds an AuthMandatory child and, once any optional part
 * is attached, an AuthOptional child. getInstance builds the mandatory block and sets its
 * FormatInd default. Each setter stores the wrapper, creates AuthOptional lazily through
 * createAuthOptional, then places the part inside it by m_authOptOrdering. restoreGuts goes the
 * other way: it rebinds the fields from a parsed message and copies FormatInd into the AVS
 * location indicator before the AVS restores its own children.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.request.generated.AuthMandatory;
import com.teltavel.gw.request.generated.AuthOptional;
import com.teltavel.gw.sdk.NodeUtils;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

/*
*  Representation of the Auth wrapper class
*/
public class Auth extends com.teltavel.gw.request.generated.Auth
								implements pti_base
{
    /**
     * Equals "H", so a new Auth starts with the home format indicator.
     */
    private String DEFAULT_FORMAT_IND = AVS.HOME_AVS;
   
    // objects for lower level protocol support within the AuthOptional block
    private AuthMandatory				m_mandatory						= null;
    private AuthOptional				m_optional						= null;
    private AVS							m_avs							= null;
    private VerifiedByVisa				m_verifiedByVisa				= null;
    private MCSecureCode				m_mastercardSecureCode			= null;
    private AuthCd						m_authCd						= null;
    private BankCheck					m_bankCheck						= null;
       
    // constants
    private static final String 	AUTH_MANDATORY_NAME = "AuthMandatory";
    private static final String 	AUTH_OPTIONAL_NAME = "AuthOptional";
    /**
     * Top-level order inside Auth: the mandatory block first, then the optional block.
     */
    private static 		 String[]	m_authOrdering = 
    {
    	 AUTH_MANDATORY_NAME, 
    	 AUTH_OPTIONAL_NAME
    };
    
    private static final String 	AUTH_CODE_NAME				= "AuthCd";
    private static final String 	AVS_NAME						= "AVSextended";
    private static final String 	DEBIT_CARD_NAME				= "DebitCard";
    private static final String 	BANK_CHECK_NAME				= "BankCheck";
    private static final String 	EBT_NAME						= "EBT";
    private static final String 	PETROL_DATA_NAME				= "PetrolData";
    private static final String 	STORED_VALUE_NAME			= "StoredValue";
    private static final String 	FLEET_CARD_NAME				= "FleetCardData";
    private static final String 	LODGE_RENT_NAME				= "LodgeRentData";
    private static final String 	AUTO_RENT_NAME				= "AutoRentData";
    private static final String 	PIN_NAME						= "PIN";
    private static final String 	PIN_SECURITY_NAME			= "PINSecurityCntl";
    private static final String 	VERIFIED_BY_VISA				= "VerifiedByVisa";
    private static final String 	MC_SECURE_CODE				= "MCSecureCode";
    
    /**
     * Order of the children inside AuthOptional. Any part passed to addAuthOptionalElement must
     * have its element name listed here.
     */
    private static		 String[]	m_authOptOrdering = 
    {
	   	 AUTH_CODE_NAME,
	   	 BANK_CHECK_NAME,
	   	 AVS_NAME,
	   	 DEBIT_CARD_NAME,
	   	 EBT_NAME,
	   	 PETROL_DATA_NAME,
	   	 STORED_VALUE_NAME,
	   	 FLEET_CARD_NAME,
	   	 LODGE_RENT_NAME,
	   	 AUTO_RENT_NAME,
	   	 PIN_NAME,
	   	 PIN_SECURITY_NAME,
	   	 VERIFIED_BY_VISA,
	     MC_SECURE_CODE 
    };
   
    static final String CLASS_NAME = "Auth";
    static final String NODE_NAME  = "Auth";

 	/* (non-Javadoc)
	 * isValid  
	 * check the validity of the entities contained at 
	 * this wrapper level
	 */
	public boolean isValid()
	{
		boolean valid = false;
		// Only the attached AVS is checked. A missing AVS counts as valid, and the VerifiedByVisa,
		// MCSecureCode and AuthCd parts are not examined.
		if(	(m_avs != null 		&& m_avs.isValid()) ||
			m_avs == null								)
		{
			valid = true;
		}
		return valid;
	}
	
	/* (non-Javadoc)
	 * restoreGuts  wrapper re-assignments from an actual message
	 */
	public void restoreGuts()
	{
		m_mandatory			= (AuthMandatory) findElement( AUTH_MANDATORY_NAME );
		m_optional			= (AuthOptional) findElement( AUTH_OPTIONAL_NAME );
       
		// The two-argument lookup names the wrapper class, so the child comes back as an AVS and
		// can be cast. The later lookups for VerifiedByVisa and MCSecureCode work the same way.
		m_avs				= (AVS) findElement( AVS_NAME, AVS.CLASS_NAME );
		if ( m_avs != null )
		{
			// FormatInd on the mandatory block decides whether the AVS address is home or work.
			String formatInd = m_mandatory.getAttributeValue( "FormatInd" );

			if(	formatInd != null	&&
				formatInd.length() >0)
			{
				// Only the first letter counts, in upper case. For example, "work" gives "W",
				// which selects WORK_AVS, while "home" or "X" gives HOME_AVS. A null or empty
				// value leaves the AVS at its default.
				formatInd = formatInd.substring(0,1).toUpperCase();
	            if ( formatInd.compareTo( AVS.WORK_AVS ) == 0 )
	            {
	                m_avs.setLocationInd( AVS.WORK_AVS );
	            }
	            else
	            {
	                m_avs.setLocationInd( AVS.HOME_AVS );
	            }
			}

			// Runs after the location indicator is set, so the AVS rebinds its own address
			// children.
			m_avs.restoreGuts();
		}
		
		// verifiedByVisa
		m_verifiedByVisa				= (VerifiedByVisa) findElement( VERIFIED_BY_VISA, VerifiedByVisa.CLASS_NAME );
		if ( m_verifiedByVisa != null ) {
			m_verifiedByVisa.restoreGuts();
        }
        
		// m_mastercardSecureCode
		m_mastercardSecureCode			= (MCSecureCode) findElement( MC_SECURE_CODE, MCSecureCode.CLASS_NAME );
		if ( m_mastercardSecureCode != null ) {
			m_mastercardSecureCode.restoreGuts();
		}
	}

    /**
     * Builds an Auth that carries only an AVS. The other two optional parts are passed as null, so
     * they are skipped.
     */
    public static Auth getInstance( AVS avs )
    {
    	return getInstance( avs, null, null );
    }

    /**
     * Each null argument is left out, so AuthOptional is created only if at least one part is
     * supplied.
     */
    public static Auth getInstance( AVS avs, VerifiedByVisa verifiedByVisa, MCSecureCode mastercardSecureCode )
    {
        Auth aInstance = getInstance(CLASS_NAME);

        if( avs != null )
        {
        	aInstance.setAVS(avs);
        }

        if( verifiedByVisa != null )
        {
        	aInstance.setVerifiedByVisa(verifiedByVisa);
        }

        if( mastercardSecureCode != null )
        {
        	aInstance.setMCSecureCode(mastercardSecureCode);
        }

        return aInstance;
    }

    public static Auth getInstance()
    {
        return getInstance(CLASS_NAME);
    }

	/**
	 * helper to align wrapper class with base class
	 * for creating instances
	 * @param className - String
	 * @return Auth
	 */
	public static Auth getInstance(String className)
	{
        WrapperFactory factory = new WrapperFactory();
        factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
        factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
        Auth auth = (Auth) factory.createDOM(NODE_NAME, className);

        // The mandatory block must exist before setDefaults runs, because setFormatInd writes into
        // m_mandatory and would fail on null.
        auth.m_mandatory			= 
        						(AuthMandatory) auth.createElement( AUTH_MANDATORY_NAME );
		auth.setDefaults();
        return auth;
	}
	
	public void setEncryptFlag(String encryptFlag)
	{
		m_mandatory.setEncryptFlag(encryptFlag);
	}

	public void setFormatInd(String locationInd)
	{
		m_mandatory.setFormatInd(locationInd);
	}
	
    /**
     * The argument must be non-null, because getElement is called on it. Calling this again adds
     * the new AVS while m_avs points to the latest one.
     */
    public void setAVS(AVS avs)
    {
        m_avs = avs;
		// Ensures the optional container exists before the AVS node is placed inside it.
		createAuthOptional();
		NodeUtils.addOrderedNode( m_optional, m_authOptOrdering, m_avs.getElement() );
    }

	/**
	 * @param verifiedByVisa The verifiedByVisa to set.
	 */
	public void setVerifiedByVisa(VerifiedByVisa verifiedByVisa) {
		m_verifiedByVisa = verifiedByVisa;
		createAuthOptional();
		NodeUtils.addOrderedNode( m_optional, m_authOptOrdering, m_verifiedByVisa.getElement() );
	}
	
	/**
	 * @param mastercardSecureCode The mastercardSecureCode to set.
	 */
	public void setMCSecureCode(MCSecureCode mastercardSecureCode) {
		m_mastercardSecureCode = mastercardSecureCode;
		createAuthOptional();
		NodeUtils.addOrderedNode( m_optional, m_authOptOrdering, m_mastercardSecureCode.getElement() );
	}

	/**
	 * @param authCd The authCd to set.
	 */
	public void setAuthCd(AuthCd authCd) {
		m_authCd = authCd;
		createAuthOptional();
		NodeUtils.addOrderedNode( m_optional, m_authOptOrdering, m_authCd.getElement() );
	}
	
  	/* (non-Javadoc)
	 * setDefaults() - 
	 */
	public void setDefaults()
	{
		setFormatInd( DEFAULT_FORMAT_IND );
  	}

	/* (non-Javadoc)
	 * toString  utilized by the test harness... 
	 */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        save( sw );
        
        return sw.toString();
    }    

	/* (non-Javadoc)
	 * getElement  - gets the element for this object 
	 * part of the interface
	 */
	public IBMXMLElement getElement()
	{
		return this;
	}
	
	/**
	 * Creates AuthOptional only once and places it after AuthMandatory. Every optional-part setter
	 * calls this first, so the order in which parts are attached does not matter.
	 */
	private void createAuthOptional()
	{
		if ( 	m_optional == null )
		{
            m_optional = (AuthOptional) createElement( AUTH_OPTIONAL_NAME );
			NodeUtils.addOrderedNode( this, m_authOrdering, m_optional );
		}
	}

	/**
	 * Lets code in this package attach any wrapper whose element name appears in
	 * m_authOptOrdering, without a field of its own.
	 */
	protected void addAuthOptionalElement(pti_base wrapperElement)
	{
		createAuthOptional();
		
		wrapperElement.isValid();

		NodeUtils.addOrderedNode( m_optional, m_authOptOrdering, wrapperElement.getElement() );
	}
	
}
