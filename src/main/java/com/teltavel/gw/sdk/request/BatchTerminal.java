/*
 * Terminal whose constructor presets batch values: card present "Y", and every other indicator
 * code it sets is "00".
 */
package com.teltavel.gw.sdk.request;

public class BatchTerminal extends Terminal
{
	public BatchTerminal()
	{
		TERM_ENTRY_CAPABILITY_IND = "00";
		CAT_INFO_IND = "00";
		TERM_LOC_IND = "00";
		CARD_PRESENT_IND = "Y";
		POS_CONDITION_CODE = "00";
		ATTENDED_TERM_DATA_IND = "00";
	}
}
