package com.teltavel.gw.sdk.response;

import com.teltavel.eis.tools.Debug;

/**
 * Translates the complex response records into a simpler key value record
 * representing the transaction.
 */
public class ResponseTranslator
{
	private Response			m_resp = null;
	private SDKResponseMapping 	m_mapper = null;
	
	
	/**
	 * Entries are indexed by Response.getResponseType(), so their order must follow Response's
	 * m_responseOrdering.
	 */
	private static final String AC_RESPONSE_MAPPING = "com.teltavel.gw.sdk.response.SDKACResponseMapping";
	private static final String QUICK_RESPONSE_MAPPING = "com.teltavel.gw.sdk.response.SDKQuickResponseMapping";
	private static final String BATCH_RESPONSE_MAPPING = "com.teltavel.gw.sdk.response.SDKDefaultResponseMapping";
	private static final String REFUND_RESPONSE_MAPPING = "com.teltavel.gw.sdk.response.SDKDefaultResponseMapping";
	/**
	 * Batch, refund and void responses share the default mapping class.
	 */
	private static final String VOID_RESPONSE_MAPPING = "com.teltavel.gw.sdk.response.SDKDefaultResponseMapping";
	
	// Mapper class names indexed by response type
	private static String [] m_mapperClassNames = 
    {
       	AC_RESPONSE_MAPPING, //AC reponse mapping
        QUICK_RESPONSE_MAPPING, //Quick response mapping
        BATCH_RESPONSE_MAPPING, //Batch response mapping
        REFUND_RESPONSE_MAPPING, //Refund response mapping
        VOID_RESPONSE_MAPPING //Void response mapping
    };
			
	
	/** 
	 * Constructor
	 */
	public ResponseTranslator(Response resp)
	{
		m_resp = resp;
	}
	
	/**
	 * Populates the response translation into a meaningful transaction.
	 * @param transaction	The container that will be filled out by this method.
	 */
	public void populateResponseTransaction(ResponseTransaction transaction)
	{
		
		// obtain the mapper for this response type
		getMapper(m_resp);
		
		// Must run after getMapper, which sets the node that every mapper call reads.
		m_mapper.setAuthCode(transaction);
		m_mapper.setAVSCode(transaction);
		m_mapper.setCVVCode(transaction);
		m_mapper.setDeclineCode(transaction);
		m_mapper.setDeclineText(transaction);
		m_mapper.setErrorCode(transaction);
		m_mapper.setErrorText(transaction);
		m_mapper.setHistoryID(transaction);
		m_mapper.setMiscMessage(transaction);
		m_mapper.setOutcome(transaction);
		m_mapper.setRefCode(transaction);
		// The retry mapping works on the Response itself rather than on the transaction record.
		m_mapper.setRetryWarning(m_resp);
		m_mapper.setCAVVRespCode(transaction);
		m_mapper.setMCRecurringAdviceCode(transaction);
	}
	
	/**
	 * A new mapper is created by reflection on every call, so each mapper class needs a public
	 * no-argument constructor. On failure the error is only logged, and m_mapper keeps its
	 * previous value, which is null on first use.
	 */
	private void getMapper(Response resp) {
		
		 
		String mapperName = m_mapperClassNames[resp.getResponseType()];
		
		// now let's instanciate the proper mapper class
		
		try 
		{
			m_mapper = (SDKResponseMapping) Class.forName(mapperName).newInstance();
			
			m_mapper.setNode(resp.getResponse());
		}
		catch(ClassNotFoundException e)
		{
			Debug.trace_error("GatewayResponse::getMapper", "Caught an class not found exception trying to create a " + mapperName);
		}
		catch(InstantiationException e)
		{
			Debug.trace_error("GatewayResponse::getMapper", "Caught an InstantiationException trying to create a " + mapperName);
		}
		catch(IllegalAccessException e)
		{
			Debug.trace_error("GatewayResponse::getMapper", "Caught an IllegalAccessException trying to create a " + mapperName);
		}

		Debug.POSTCONDITION("m_mapper != null", m_mapper != null);
	}

}
