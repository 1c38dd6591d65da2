package com.teltavel.orbital.sdk.configurator;

import com.teltavel.orbital.sdk.logger.LoggerIF;

import java.util.Map;

/**
 * Handed in by the library's caller: the engine's logger and its settings.
 */
public interface ConfiguratorIF {
	public LoggerIF getEngineLogger();

	/**
	 * A raw Map; the types of its keys and values are not fixed.
	 */
	public Map getConfigurations();
}
