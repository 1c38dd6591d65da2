package com.teltavel.orbital.sdk.util.exceptions;

/**
 * Thrown when a part of the SDK can't be set up from its settings.
 */
public class InitializationException extends Exception {
	/**
	 * Checked, so code that sets up from settings must handle or declare it.
	 */
	public InitializationException(String message) {
		super(message);
	}
}
