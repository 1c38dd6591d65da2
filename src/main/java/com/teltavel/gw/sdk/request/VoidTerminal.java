/*
 * Terminal subclass whose constructor replaces six inherited indicator fields with fixed codes.
 */
package com.teltavel.gw.sdk.request;

/**
 * Encapsulates Void Terminal
 */
public class VoidTerminal extends Terminal {
    public VoidTerminal() {
        TERM_ENTRY_CAPABILITY_IND = "05";
        CAT_INFO_IND = "03";
        TERM_LOC_IND = "01";
        CARD_PRESENT_IND = "Y";
        POS_CONDITION_CODE = "02";
        ATTENDED_TERM_DATA_IND = "01";
    }
}
