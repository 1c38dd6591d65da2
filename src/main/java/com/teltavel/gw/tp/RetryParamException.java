package com.teltavel.gw.tp;

/**
 * Thrown when the presence of the merchant ID and trace number does not match whether retries are
 * enabled.
 */
public class RetryParamException extends Exception {

	private static final String DEFAULT_MESSAGE = "Retries are enabled."
			+ " Merchant ID and/or Trace Number parameters are null.";

	/** Class constructor with default message. */
	public RetryParamException() {
		super(DEFAULT_MESSAGE);
	}

	/** Class constructor with custom message. */
	public RetryParamException(String message) {
		super(message);
	}
}
