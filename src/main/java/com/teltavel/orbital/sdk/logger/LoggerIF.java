package com.teltavel.orbital.sdk.logger;

/**
 * Handed in by the library's caller, through ConfiguratorIF.
 */
public interface LoggerIF {
	public void error(String message);

	/**
	 * Carries the causing exception along with the message.
	 */
	public void error(String message, Throwable cause);
}
