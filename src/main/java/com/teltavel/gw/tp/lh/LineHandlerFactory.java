package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.IConfigurable;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.eis.tools.StringUtils;

import java.security.Provider;
import java.security.Security;

/**
 * LineHandlerFactory is a Factory that is used to provide an implementation of the
 * LineHandler interface.
 *
 *
 */

public class LineHandlerFactory implements IConfigurable, ILineHandlerRestartListener {

  private static Boolean m_bCreated = Boolean.FALSE;
  private static volatile LineHandlerFactory m_lineHandlerFactory = null;
  /**
   * Set by getInstance just before the constructor runs. The constructor requires it to be
   * non-null.
   */
  private static String m_configFileName = null;
  private boolean m_bMultiThreaded = false;
  private static String m_MTLHClassName = null;
  private static String m_STLHClassName = null;
  /**
   * Holds the LineHandlerFactory section loaded by the constructor. It stays null if the file
   * cannot be read. getInstance passes it to init, and getLineHandler takes the LineHandler
   * section from it.
   */
  private static Configurations m_factoryConf = null;

  private volatile LineHandler m_lineHandler = null;
  private Thread m_lineHandlerThread = null;

  // Line Handler restart duties
  private static int max_restart_attempts = 0;
  /**
   * Static, so every factory adds to one count. Restart(message, false) increments it and
   * Restart(message, true) zeroes it. Nothing compares it with max_restart_attempts.
   */
  private static int restart_attempts = 0;

  /**
   * Reached only through getInstance. Errors while reading the configuration file are logged, not
   * thrown.
   */
  private LineHandlerFactory() {
    Configurations lhConfig = null;
    Debug.PRECONDITION("m_configFileName != null", m_configFileName != null);
    try {
      lhConfig = new Configurations(m_configFileName);
      m_factoryConf = lhConfig.getConfigurations(MC.FACTORY_SPECIFIC);
      Debug.ASSERT("m_factoryConf != null", m_factoryConf != null);
    } catch (Exception e) {
      Debug.trace_error("LineHandlerFactory CT", "Exception caught trying to create a "
                        + "new configurations from this file: "
                        + m_configFileName);
    }
  }

  /**
   * Only the exact, case-sensitive value "async" selects the shared multi-threaded handler. The
   * default "https" and any other value give one handler per request. The restart count is parsed
   * as a decimal integer, so a non-numeric value throws NumberFormatException out of init.
   */
  public void init(Configurations config) throws InitializationException {
    String threading_model= null;
    String maxAttempts;
    Debug.PRECONDITION("config != null", config != null);

    // get threading model to determine if a single line handler is shared.
    threading_model = (String) config.get(MC.THREADING_MODEL, MC.HTTPS_MODEL);
    Debug.trace_verbose("\n\nLineHandlerFactory::init","The threading model is: " + threading_model);
    if (threading_model.compareTo(MC.ASYNC_MODEL) ==0) {
      m_bMultiThreaded = true;
    } else {
      m_bMultiThreaded = false;
    }

    maxAttempts = (String) config.get(MC.RESTART_ATTEMPTS, MC.DEFAULT_RESTART_ATTEMPTS);
    if (maxAttempts != null) {
      max_restart_attempts = (new Integer (maxAttempts)).intValue();
    } else {
      max_restart_attempts = (new Integer (MC.DEFAULT_RESTART_ATTEMPTS)).intValue();
    }

    m_MTLHClassName = (String) config.get(MC.MTLH_CLASS_NAME, MC.MTLH_DEFAULT_CLASS);
    m_STLHClassName = (String) config.get(MC.STLH_CLASS_NAME, MC.STLH_DEFAULT_CLASS);

    Configurations secProviderProps;
    int i;

    // Insert any configured security providers at their configured positions.
    // If none are configured, the default providers are inserted instead.
    secProviderProps = config.getConfigurations(MC.SECURITY_PROVIDER_SPECIFIC);
    // Provider keys must run "1", "2", ... with no gaps, because the loop stops at the section's
    // size. Entry i is inserted at JVM-wide position i, which pushes existing providers down. For
    // example, three entries become providers 1 to 3, ahead of the JVM's own list. A provider that
    // is already installed is left where it is. Each failing entry is logged and skipped. If the
    // section is empty or "1" is blank, the two default providers go in at positions 1 and 2.
    if ( secProviderProps.size() == 0 ||
         StringUtils.isEmpty(((String) secProviderProps.get("1"))) ) {
      // no providers configured, fall back to the defaults
      try {
        Debug.trace_verbose("LineHandlerFactory::init","security.provider.1 = " + MC.DEFAULT_SUN_SECURITY_PROVIDER);
        Security.insertProviderAt((Provider)Class.forName(MC.DEFAULT_SUN_SECURITY_PROVIDER).newInstance(), 1);
        Debug.trace_verbose("LineHandlerFactory::init","security.provider.2 = " + MC.DEFAULT_SECURITY_PROVIDER);
        Security.insertProviderAt((Provider)Class.forName(MC.DEFAULT_SECURITY_PROVIDER).newInstance(), 2);
      } catch (Exception e) {
        Debug.trace_error("LineHandlerFactory::init", e.toString());
      }
    }
    else {
      for ( i = 1; i <= secProviderProps.size(); i++) {
        try {
          Debug.trace_verbose("LineHandlerFactory::init", MC.SECURITY_PROVIDER_SPECIFIC + "." + i
                                                          + " = "
                                                          + (String) secProviderProps.get(String.valueOf(i)));
          Security.insertProviderAt((Provider)Class.forName((String)secProviderProps.get(String.valueOf(i))).newInstance(), i);
        } catch (Exception e) {
          Debug.trace_error("LineHandlerFactory::init", e.toString());
        }
      }
    }

  } // init

  /**
   * configFileName is used only when no factory exists yet. Later calls ignore it and return the
   * existing instance. If init fails, the factory is still returned with the failure only logged.
   */
  public static LineHandlerFactory getInstance(String configFileName) {
    Debug.trace_debug("LineHandlerFactory::getInstance", "Enter getInstance");
    if (m_lineHandlerFactory == null) {
      synchronized (LineHandlerFactory.class) {
        if (m_lineHandlerFactory == null) {
          Debug.trace_debug("LineHandlerFactory::getInstance", "Still no factory, creating one");
          m_bCreated = Boolean.TRUE;
          m_configFileName = configFileName;
          // Other threads see the factory only once it is initialized.
          LineHandlerFactory factory = new LineHandlerFactory();
          try {
            factory.init(m_factoryConf);
          } catch (InitializationException initExcep) {
            Debug.trace_error("LineHandlerFactory::getInstance", "Could not initialize factory");
          }
          m_lineHandlerFactory = factory;
        } else {
          Debug.trace_debug("LineHandlerFactory::getInstance", "Second check indicated there was a factory");
        }
      } // synchronized
    } // if

    return m_lineHandlerFactory;
  } // getInstance

  /**
   * In the async model every caller shares one handler, created on first use. Otherwise each call
   * builds, initializes and starts a new handler.
   */
  public LineHandler getLineHandlerInstance() throws InitializationException {
    LineHandler lineHandler = null;

    // Multi-threaded models reuse a single line handler object, created on
    // first use; single-threaded models get a new line handler per call.
    if (m_bMultiThreaded) {
      if (m_lineHandler == null) {
        synchronized(this) {
          // need to check again, b/c one of the pending threads might have created
          // the line handler.
          if (m_lineHandler == null) {
            m_lineHandler = getLineHandler();
          }
        }
      }
      lineHandler = m_lineHandler;
    } else {
      return getLineHandler();
    }
      return lineHandler;

  } // getLineHandlerInstance

  /**
   * If the class cannot be found, instantiated or accessed, the error is logged and null is
   * returned. Only InitializationException reaches the caller. The thread is started only after
   * init completes, so run never sees an unconfigured handler.
   */
  private LineHandler getLineHandler() throws InitializationException {
    LineHandler lineHandlerInstance = null;
    String className = null;
    Configurations lhConfigFile = null;

    if (m_bMultiThreaded) {
      className = m_MTLHClassName;
    } else {
      className = m_STLHClassName;
    }

    // Now let's get the lineHandler instance itself.
    try {
      lineHandlerInstance = (LineHandler) Class.forName(className).newInstance();
      lhConfigFile = m_factoryConf.getConfigurations(MC.LINE_HANDLER_SPECIFIC);

      // Tell the MT line handler that we care about restarts.
      if (m_bMultiThreaded) {
        lineHandlerInstance.addRestartListener(this);
      }

      lineHandlerInstance.init(lhConfigFile);

      // Run the line handler on its own thread.
      m_lineHandlerThread = new Thread(lineHandlerInstance);
      m_lineHandlerThread.start();

    } //try
    catch (ClassNotFoundException cnfEx) {
      Debug.trace_error("LineHandlerFactory::getLineHandler", cnfEx.toString());
    } catch (InitializationException e) {
      Debug.trace_error("LineHandlerFactory::getLineHandler", e.getMessage());
      throw e;
    } catch (InstantiationException iex) {
      Debug.trace_error("LineHandlerFactory::getLineHandler", iex.getMessage());
    } catch (IllegalAccessException illEx) {
      Debug.trace_error("LineHandlerFactory::getLineHandler", illEx.getMessage());
    }
    return lineHandlerInstance;
  } // private getLineHandler

  /**
   * Acts only on the shared async handler. Channels are closed first, then the stop flag is set,
   * then the interrupt wakes a blocked thread, and join waits for it to end. Calling this on the
   * handler's own thread would never return from join.
   */
  public void shutdownLineHandler() {
    if (m_lineHandler != null) {
      m_lineHandler.cleanUp();
      m_lineHandler.stopProcessing();
      m_lineHandlerThread.interrupt();
      try {
        m_lineHandlerThread.join();
      } catch (InterruptedException ex) {
        Debug.trace_error("LineHandlerFactory::shutdownLineHandler", "Could not join properly to the lineHandler");
      }
    }
  }


  public void Restart (String message) {
    Debug.trace_debug("LineHandlerFactory::Restart", message + " Re-Initializing the LH - Next request will create a new LH");
    shutdownLineHandler();
    // Clearing the static singleton makes the next getInstance build a new factory, re-reading the
    // configuration file and providers.
    m_lineHandlerFactory = null;
  }

  // This function tracks the number of restart attempts for this LineHandlerFactory.
  public void Restart (String message, boolean resetAttempts) {
    // A reset only zeroes the counter and does not restart.
    if (resetAttempts) {
      restart_attempts = 0;
    } else {
      restart_attempts++;
      Debug.trace_error("LineHandlerFactory::Restart", "Number of restarts is: " +  restart_attempts);
      Restart(message);
    }

  }
}
