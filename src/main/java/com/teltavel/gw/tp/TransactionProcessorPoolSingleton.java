package com.teltavel.gw.tp;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.sdk.response.RetryLogWriter;
import com.teltavel.gw.tp.lh.MC;

/**
 *  A private constructor prevents any other class from instantiating.
 *  Holds the one shared transaction processor pool.
 */

public class TransactionProcessorPoolSingleton {

  private static ITransactionProcessorPool m_instance = null;

  private static int m_poolSize;
  private static boolean m_retriesEnabledFlag = false;
  private static int m_maxRetryAttempts;
  private static Configurations m_tpConfig;
  private static String m_configFileName = "linehandler.properties";

  private TransactionProcessorPoolSingleton() {
  }

  /**
   * The first call reads linehandler.properties and fixes the pool size and retry settings. Later
   * calls return the same pool, so later changes to the file are not seen. Synchronized, so
   * threads that call it first at the same time share one pool.
   */
  public static synchronized ITransactionProcessorPool getInstance() {

    // Check for an already existing instance.
    if (m_instance == null) {
          	 
      // Must run before the pool is built, because it sets the static fields passed to the
      // constructor.
      getProperties();

      Debug.trace_debug( "TransactionPoolSingleton::getInstance",
                          "first getInstance");

      Debug.trace_debug( "TransactionPoolSingleton::getInstance",
                          "m_pool_size = " + m_poolSize);
	
      Debug.trace_debug( "TransactionPoolSingleton::getInstance",
                          "m_retriesEnabledFlag = " + isRetriesEnabled());				
				
      Debug.trace_debug( "TransactionPoolSingleton::getInstance",
                          "m_maxRetryAttempts = " + m_maxRetryAttempts);

      Debug.trace_debug( "TransactionPoolSingleton::getInstance",
                          "Creating pool...");

      // Create a new instance.
      m_instance = new TransactionProcessorPoolImpl(m_poolSize,
                                                    isRetriesEnabled(),
                                                    m_maxRetryAttempts);
    }

    return ( m_instance );
  }

  /* Reads the transaction processor settings and the line handler debug
     * modes from the config file and sets the static fields.
     */
  public static void getProperties() {
    Configurations config = null;

    Debug.PRECONDITION("configFile != null", m_configFileName != null);

    // Errors here are only logged. The settings below are still read from m_tpConfig.
    try {
      config = new Configurations(m_configFileName);
      m_tpConfig = config.getConfigurations(MC.TP_SPECIFIC);

      Configurations lineHandlerFactoryConfig = config.getConfigurations(
          MC.FACTORY_SPECIFIC);
      Configurations lineHandlerConfig = lineHandlerFactoryConfig.getConfigurations(
          MC.LINE_HANDLER_SPECIFIC);
      // Only "true", in any letter case, gives true. Any other text gives false.
      String tmpMode = (lineHandlerConfig.getProperty(MC.TRACE_DEBUG, "false")).trim();
      boolean mode = (new Boolean(tmpMode)).booleanValue();
      String tmpVerbose = (lineHandlerConfig.getProperty(MC.TRACE_VERBOSE, "false")).trim();
      boolean verbose = (new Boolean(tmpVerbose)).booleanValue();
      // The LineHandler section's debug and verbose flags are applied to Debug for the whole
      // program.
      Debug.mode(mode);
      Debug.verbose(verbose);

      Debug.ASSERT("m_tpConfig != null", m_tpConfig != null);
    } catch (Exception e) {
      Debug.trace_error( "TransactionProcessorSingleton",
                          "Exception caught trying to create a new configurations from this file: " + m_configFileName);
    }

    setRetriesEnabledFlag(new Boolean( ( m_tpConfig.getProperty(MC.ENABLE_RETRIES,
        MC.DEFAULT_RETRY_ENABLEMENT)).trim()).
                           booleanValue());
    // Defaults are 0 retries and a pool of 5. A non-numeric value throws NumberFormatException out
    // of getInstance.
    m_maxRetryAttempts = Integer.parseInt( ( m_tpConfig.getProperty(
        MC.MAX_RETRY_ATTEMPTS, MC.DEFAULT_MAX_RETRY_ATTEMPTS)).trim());

    m_poolSize = Integer.parseInt( ( m_tpConfig.getProperty(
        MC.POOL_SIZE, MC.DEFAULT_POOL_SIZE)).trim());

    // The retry warning file is set and its header written only when retries are enabled, and
    // again on every call to getProperties.
    if (isRetriesEnabled()) {
      RetryLogWriter.setRetryWarningFile(
          (String) m_tpConfig.get(MC.BYPASS_RETRY_WARNING_FILE,
                                  MC.DEFAULT_BYPASS_RETRY_WARNING_FILE));
      RetryLogWriter.createHeader();
    }

  }

  public static boolean isRetriesEnabled() {
    return m_retriesEnabledFlag;
  }

  private static void setRetriesEnabledFlag(boolean mustBeTrue) {
    m_retriesEnabledFlag = mustBeTrue;
  }

}
