/*
 * Names the string keys and outcome values that response mappers write into a transaction record,
 * which exposes only setValue and getValue over string pairs.
 */
package com.teltavel.gw.sdk.response;

/**
 * This interface abstracts transaction building.
 */
public interface ResponseTransaction
{
	/**
	 * The value stored under this key is one of the three OUTCOME_ constants below.
	 */
	public static final String OUTCOME = "auth.outcome";
	public static final String DECLINE_CODE = "auth.decline.code";
	public static final String DECLINE_TEXT = "auth.decline.text";
	public static final String AUTH_CODE = "auth.authcode";
	public static final String HISTORY_ID = "auth.historyid";
	public static final String ERROR_CODE = "auth.errorcode";
	public static final String ERROR_TEXT = "auth.errortext";
	public static final String REF_CODE = "auth.refcode";
	public static final String AVS_CODE = "auth.avs";
	public static final String CVV_CODE = "auth.cvvcode";
	public static final String CAVV_RESP_CODE = "auth.cavvresp.code";
	public static final String MC_RECURRING_ADVICE_CODE ="auth.mcrecadv.code";
	public static final String MISC_MESSAGE = "auth.misc";
	/**
	 * The ACResponse mapping turns an ApprovalStatus of 1 into APPROVED, 0 into DECLINED, and any
	 * other or missing status into ERROR.
	 */
	public static final String OUTCOME_APPROVED = "APPROVED";
	public static final String OUTCOME_DECLINED = "DECLINED";
	public static final String OUTCOME_ERROR = "ERROR";
	
	public void setValue(String key, String value);
	
	public String getValue(String key);
}
