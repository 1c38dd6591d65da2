/*
 * Opens HTTPS connections for the line handler. The first call to getConnection builds one TLS
 * socket factory from the inherited keystore and trust store settings and installs it as
 * HTTPClient's static default. Every call then creates a new HTTPConnection to the inherited host
 * and port. Requests go through the parent's sendRequest, and TLS failures are logged before they
 * are rethrown.
 */
package com.teltavel.gw.tp.lh;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ProtocolNotSuppException;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.InitializationException;

import java.io.IOException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;

public class SecureSTLineHandler extends STLineHandler
{
	/**
	 * This field is shared by all instances and built once, so later instances use the store
	 * settings of the first one that connected.
	 */
	protected static SSLSocketFactory socketFactory = null;

	protected HTTPConnection getConnection()
    	throws IOException, InitializationException
    {
		// Locking on the class keeps two threads from building and installing the factory at once.
		// If getSocketFactory throws, the field stays null and the next call tries again.
		synchronized( SecureSTLineHandler.class )
		{
			if( socketFactory == null )
			{
				socketFactory = getSocketFactory();
				// This call must follow the assignment above, because it installs the static field
				// rather than a passed value.
				setHTTPConnectionSSLSocketFactory();
			}
		}
		
        return getNewHTTPConnection();
    }

	protected SSLSocketFactory getSocketFactory() throws IOException, InitializationException 
	{
		Debug.trace_verbose("SecureSTLineHandler:initSSLSocketFactory", "Creating a JSSE SSL Socket Factory.... ");
		
		return SocketFactoryFactory.getSocketFactory(m_keystore_passphrase, m_keystoreFilename, m_trustStorePassphrase, m_trustStoreFilename);
	}

	protected void setHTTPConnectionSSLSocketFactory() 
	{
		HTTPConnection.setDefaultSSLSocketFactory(socketFactory);

		Debug.trace_verbose("SecureSTLineHandler:setHTTPConnectionFactory", "HTTP Connection default socket factory created ");
	}
	
	protected HTTPConnection getNewHTTPConnection() 
	{
		Debug.trace_verbose("SecureSTLineHandler:getNewHTTPConnection", "Getting a new HTTP Connection ");
		
		HTTPConnection connection = null;
		
		try
		{
			connection = new HTTPConnection("https", m_hostName, m_port );
			// HTTPClient checks the host name against SSLSession.getPeerCertificateChain, which the
			// JDK no longer supports (UnsupportedOperationException); the handshake of each socket
			// from SocketFactoryFactory checks the certificate chain and the host name instead.
			connection.setCheckCertificates(false);
		}
		catch (ProtocolNotSuppException ex)
		{
			Debug.trace_error("SecureSTLineHandler::getConnection", "HTTPS is not supported by this version of http client: " + ex.getMessage());
		}
		
		// The result is null when HTTPClient rejects the https scheme; that error is only logged.
		return connection;
	}
	
	protected HTTPResponse sendRequest( String request, String merchantID, String traceNumber )
    throws IOException
	{
		HTTPResponse hResponse = null;
		
		try
		{
			hResponse = super.sendRequest(request, merchantID, traceNumber);
		}
		catch(SSLException e)
		{
			Debug.trace_error("SecureSTLineHandler::sendRequest", "SSLException: "+e.getMessage());
			// Rethrowing leaves the caller's handling unchanged; the catch only adds a log entry
			// that names SSL.
			throw e;
		}
		
		return hResponse;
	}
}
