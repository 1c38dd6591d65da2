/*
 * String constants naming configuration keys and their defaults, read by the factory and line
 * handlers through Configurations lookups. LineHandlerFactory opens the FACTORY_SPECIFIC section
 * of its config file, reads threading_model, restart_attempts and the two handler class names from
 * it, and then hands the LINE_HANDLER_SPECIFIC section to each handler's init. Every value is a
 * String, numbers included, so callers parse numeric ones themselves.
 */
package com.teltavel.gw.tp.lh;

/**
 * MC is an interface that exposes string constants used for configuring the SDK and
 * it's associated classes.
 *
 *
 */

public interface MC {
  // The MAIN LineHandlerFactory Configuration
  public static final String FACTORY_SPECIFIC = "LineHandlerFactory";
  /**
   * Name of the sub-section of the factory configuration passed to each new line handler's init
   * method.
   */
  public static final String LINE_HANDLER_SPECIFIC = "LineHandler";
  /**
   * Sub-section whose keys "1", "2" and so on hold provider class names, each inserted at the
   * position given by its key. If the section is empty or key "1" is empty, the two DEFAULT
   * providers below go in at positions 1 and 2 instead.
   */
  public static final String SECURITY_PROVIDER_SPECIFIC = "security.provider";
  /**
   * Only the exact value "async" makes the factory share one MT line handler. Any other value,
   * including the default "https", gives a new ST handler on every request.
   */
  public static final String THREADING_MODEL = "threading_model";

  public static final String MTLH_CLASS_NAME = "MTLineHandlerClass";
  public static final String MTLH_DEFAULT_CLASS = "com.teltavel.gw.tp.lh.SecureMTLineHandler";
  public static final String STLH_CLASS_NAME = "STLineHandlerClass";
  public static final String STLH_DEFAULT_CLASS = "com.teltavel.gw.tp.lh.SecureSTLineHandler";

  /**
   * STLineHandler posts every request to this path, falling back to DEFAULT_URI.
   */
  public static final String AUTHORIZATION_URI = "authorization_uri";
  public static final String DEFAULT_URI = "/authorize";

  public static final String ASYNC_MODEL = "async";
  public static final String HTTPS_MODEL = "https";

    public static final String HOSTNAME = "hostname";
  public static final String LOCAL_ADDRESS = "localAddress";

  public static final String PORT_NUMBER = "port";
  public static final String DEFAULT_HOST = "localhost";
  public static final String DEFAULT_PORT = "30000";

  // The time-out of the Teltavel Gateway Transaction Processor specifies how long
  // this client will wait for a response before throwing a TransactionTimedOut
  public static final String TIMEOUT_SECONDS = "timeout_seconds";
  public static final String TRACE_VERBOSE = "verbose";
  public static final String TRACE_DEBUG = "debug";

  /**
   * A count of seconds; STLineHandler multiplies its timeout by 1000 before setting it on the HTTP
   * connection.
   */
  public static final String DEFAULT_TIMEOUT = "30";

  // Handler Factory Specific Constants
  public static final String MESSAGE_HANDLER_CLASS = "message_handler_class";
  public static final String DEFAULT_HANDLER_CLASS = "com.teltavel.gw.tp.lh.GatewayIPO";
  public static final String DEFAULT_RESTART_ATTEMPTS = "2";
  public static final String DEFAULT_SUN_SECURITY_PROVIDER="sun.security.provider.Sun";
  public static final String DEFAULT_SECURITY_PROVIDER = "com.sun.net.ssl.internal.ssl.Provider";

  public static final String RESTART_ATTEMPTS = "restart_attempts";


  // LoadTester and PoolTester Specific
  public static final String DELAY_SECONDS = "delay_seconds";
  public static final String XML_FILE_NAME = "xml_file_name";
  public static final String NUMBER_TRANSACTIONS = "number_transactions";
  public static final String NUMBER_THREADS = "number_threads";

  // SSL Line Handler Constants
  public static final String KEYSTORE_PASSPHRASE = "passphrase";
  public static final String KEYSTORE_FILENAME = "keystoreFilename";
  public static final String TRUSTSTORE_PASSPHRASE = "truststorePassphrase";
  public static final String TRUSTSTORE_FILENAME = "truststoreFilename";

  public static final String TP_SPECIFIC = "TransactionProcessor";
  public static final String ENABLE_RETRIES = "enable_retries";
  public static final String MAX_RETRY_ATTEMPTS = "max_retry_attempts";
  public static final String POOL_SIZE = "pool_size";
  public static final String DEFAULT_POOL_SIZE = "5";
  public static final String DEFAULT_RETRY_ENABLEMENT = "false";
  public static final String DEFAULT_MAX_RETRY_ATTEMPTS = "0";

  public static final String MIMEHEADER_SPECIFIC = "mimeheader";
  /**
   * When STLineHandler's configurable-MIME flag is set, it pairs "header" and "value" entries by
   * their shared keys "0" to "n-1". Otherwise it builds the headers from DTDVersion plus the
   * merchant ID and trace number.
   */
  public static final String ENABLE_CONFIGURABLE_MIME = "enable_configurable_mime";
  public static final String DEFAULT_ENABLE_CONFIGURABLE_MIME = "false";
  public static final String MIME_CONFIGURABLE_HEADERS = "header";
  public static final String MIME_CONFIGURABLE_VALUES = "value";

  public static final String BYPASS_RETRY_WARNING_FILE = "retry_warning_file";
  public static final String DEFAULT_BYPASS_RETRY_WARNING_FILE = "defaultretrywarningfile.txt";


};
