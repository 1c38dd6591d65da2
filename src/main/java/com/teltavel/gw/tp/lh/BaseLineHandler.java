package com.teltavel.gw.tp.lh;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.IConfigurable;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.gw.sdk.pti_base;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.InputSource;

public abstract class BaseLineHandler implements IConfigurable {

	protected String m_messageHandlerClassName = null;
	protected String m_hostName = null;
	protected int m_port = 0;
	protected String m_localAddress = null;
	protected int m_timeoutSeconds = 0;
	protected int m_millisecondDelay = 0;

	
	protected ILineHandlerRestartListener m_factory_listener = null;

	// Secure (HTTPS) settings
	protected String m_keystore_passphrase = null;
	protected String m_keystoreFilename = null;
	protected String m_trustStorePassphrase = null;
	protected String m_trustStoreFilename = null;

	// Configurable MIME settings 
	protected Configurations m_mimeheader_config;
	protected Configurations m_mimeheader_debug_config;
	protected boolean m_configurable_mime_enabled = false;



//=====================
// Methods
//=====================
	/**
	 * Configures this line handler based on configuration information on-hand,
	 * then establishes its connection.
	 * 		
	 * @param config  The Configurations to use in initializing this line handler
	 */
	public void init(Configurations config) throws InitializationException{

		// Every field read below falls back to its default when the key is absent.
		Debug.PRECONDITION("config != null", config != null);

		// Message handler parameters
		m_messageHandlerClassName = (String) config.get(MC.MESSAGE_HANDLER_CLASS, MC.DEFAULT_HANDLER_CLASS);
		
		// Common connection parameters
		m_hostName = (String) config.get(MC.HOSTNAME, MC.DEFAULT_HOST);
		String portTxt =  (String) config.get(MC.PORT_NUMBER, MC.DEFAULT_PORT);
		// A non-numeric port throws NumberFormatException out of init before any connection is
		// attempted.
		m_port = portTxt != null ? new Integer(portTxt).intValue() : new Integer(MC.DEFAULT_PORT).intValue(); 
		m_localAddress = (String) config.get(MC.LOCAL_ADDRESS,"");
		
		// Timeout parameters
		String timeout =  (String) config.get(MC.TIMEOUT_SECONDS, MC.DEFAULT_TIMEOUT); // default to 30 secs
		m_timeoutSeconds = timeout != null ? new Integer(timeout).intValue() : new Integer(MC.DEFAULT_TIMEOUT).intValue(); 
	
		// Development parameters
		String mode = (String) config.get(MC.TRACE_DEBUG, "false");
		// Only the exact string "true" turns the mode on. Debug is called statically, so the
		// setting is not per handler.
		Debug.mode(mode.equals("true"));
	
		String verbose = (String) config.get(MC.TRACE_VERBOSE, "false");
		Debug.verbose(verbose.equals("true"));

		// SSL properties
		m_keystore_passphrase = (String) config.get(MC.KEYSTORE_PASSPHRASE, "");
		m_keystoreFilename =  (String) config.get(MC.KEYSTORE_FILENAME, "");
		m_trustStorePassphrase = (String) config.get(MC.TRUSTSTORE_PASSPHRASE, "");
		m_trustStoreFilename = (String) config.get(MC.TRUSTSTORE_FILENAME, "");
		
		// Configurable MIME headers 
		this.m_mimeheader_config = config.getConfigurations(MC.MIMEHEADER_SPECIFIC);
		// Boolean parsing ignores case, so "TRUE" enables it and anything else disables it.
		this.m_configurable_mime_enabled = new Boolean(this.m_mimeheader_config.getProperty(MC.ENABLE_CONFIGURABLE_MIME,MC.DEFAULT_ENABLE_CONFIGURABLE_MIME).trim()).booleanValue();

		// Invoke the implementing subclass' method as the final act
		// of the init method()
		try {
			// Must stay the last step, because subclasses connect using the host, port, timeout
			// and MIME settings read above.
			establishConnection();
		} 
		catch (InitializationException e) {
			Debug.trace_error("LineHandler:init", "InitializationException:-> "+e.getMessage());
			// InitializationException fails init. An IOException below is only logged, and init
			// returns normally.
			throw e;
		}
		catch (IOException e) {
			Debug.trace_error("LineHandler:init", "IOException:-> "+e.getMessage());
		}
	}


	protected abstract void establishConnection() throws InitializationException, IOException;

    
	/**
	 * Registers the specified ILineHandlerRestartListener as this line handler's
	 * restart listener
	 */
	public void addRestartListener(ILineHandlerRestartListener factory) {
		Debug.trace_verbose("LineHandler::addRestartListener", factory+" registers as a listener");
		m_factory_listener = factory;
	}

	public void setHostName(String host_name) {
		m_hostName = host_name;
	}

	
	public void setPort(int port) {
		m_port = port;
	}

	public void setLocalAddress(String local_address) {
		m_localAddress = local_address;
	}

	public void setMillisecondDelay(int ms_delay) {
		m_millisecondDelay = ms_delay;
	}

	/**
	 * Converts a raw message string to a DOM, and return the DOM
	 * @param rawMessage  The string to be converted to a DOM
	 * @return  The DOM form of rawMessage
	 */
	public IBMXMLElement translateRawToDOM(String rawMessage) {
		// Uses the response packages, unlike the request packages the driver uses, so the parsed
		// root is wrapped as a Response.
		WrapperFactory aWrapperFactory = new WrapperFactory();
		aWrapperFactory.setPackageName(pti_base.GENERATED_RESPONSE_PACKAGE_NAME); 
		aWrapperFactory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_RESPONSE_NAME);

		StringReader sr = new StringReader(rawMessage);
		 return aWrapperFactory.loadDocument(new InputSource(sr),"Response"); 
	}


}
