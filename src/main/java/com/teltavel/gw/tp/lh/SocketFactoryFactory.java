package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.InitializationException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Builds a TLS socket factory from an optional JKS keystore and an optional JKS trust store. Its
 * sockets check that the server's certificate names the host they connect to.
 */
public class SocketFactoryFactory 
{
	public static SSLSocketFactory getSocketFactory( String keystore_passphrase, String keystoreFilename, String trustStorePassphrase, String trustStoreFilename ) 
		throws IOException, InitializationException
	{
		//Create an empty socket factory
		SSLSocketFactory socketFactory = null;
		KeyStore ks = null;
		KeyManagerFactory km = null;
		TrustManagerFactory tm = null;
		
		try
        {			
			// Skipped when the passphrase is null or the filename is null or empty; km then stays
			// null and the context falls back to its default key managers.
			if( keystore_passphrase != null && keystoreFilename != null && keystoreFilename.length() > 0 )
			{
				// The same passphrase both unlocks the store and recovers the private keys.
				char[] keyStorePassphraseCharArray = keystore_passphrase.toCharArray();
				
				//Create a keyStore object for the JKS file
				ks = KeyStore.getInstance("JKS");
				
				//Use the keyStore object to load the JKS file
				try( FileInputStream keystoreIn = new FileInputStream(keystoreFilename) )
				{
					ks.load( keystoreIn, keyStorePassphraseCharArray );
				}
				
				//Create a keyManager factory using the loaded keyStore
				km = KeyManagerFactory.getInstance("SunX509");
				km.init(ks, keyStorePassphraseCharArray);
			}
			
			if( trustStorePassphrase != null && trustStoreFilename != null && trustStoreFilename.length() > 0 )
			{
				char[] trustStorePassphraseCharArray = trustStorePassphrase.toCharArray();
				
				//Create a keyStore object for the JKS trust file
				ks = KeyStore.getInstance("JKS");
				
				//Use the keyStore object to load the JKS file
				try( FileInputStream trustStoreIn = new FileInputStream(trustStoreFilename) )
				{
					ks.load( trustStoreIn, trustStorePassphraseCharArray );
				}
				
				tm = TrustManagerFactory.getInstance("SunX509");
				tm.init(ks);
			}
			
			//Create the ssl context using the keyfactory
			SSLContext sslc = SSLContext.getInstance("TLS");
			// A null SecureRandom makes the context use its default source of randomness.
			sslc.init( km == null ? null : km.getKeyManagers(), tm == null ? null : tm.getTrustManagers(), null );
			final SSLSocketFactory sslFactory = sslc.getSocketFactory();
			// Each socket's handshake also checks that the server's certificate names the host.
			socketFactory = new SSLSocketFactory()
			{
				public String[] getDefaultCipherSuites() { return sslFactory.getDefaultCipherSuites(); }
				public String[] getSupportedCipherSuites() { return sslFactory.getSupportedCipherSuites(); }
				public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException { return checkHost(sslFactory.createSocket(s, host, port, autoClose)); }
				public Socket createSocket(String host, int port) throws IOException { return checkHost(sslFactory.createSocket(host, port)); }
				public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException { return checkHost(sslFactory.createSocket(host, port, localHost, localPort)); }
				public Socket createSocket(InetAddress host, int port) throws IOException { return checkHost(sslFactory.createSocket(host, port)); }
				public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException { return checkHost(sslFactory.createSocket(host, port, localHost, localPort)); }
			};
		}
		catch(FileNotFoundException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "Keystore file not set in linehandler properties");
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "FileNotFoundException: "+e.getMessage());
			
			try
			{
				// A missing or unreadable store file is an InitializationException, whatever the
				// platform's wording of the message.
				throw new InitializationException("Keystore file not set correctly in linehandler.properties");
			}
			catch(InitializationException ei)
			{
				Debug.trace_error("SocketFactoryFactory::getSocketFactory", "InitializationException: "+ei.getMessage());
				throw ei;
			}
		}
		catch(IOException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "IOException: "+e.getMessage());
			String msg = e.getMessage();
			
			try
			{
				// KeyStore.load reports a wrong passphrase with this message; any other
				// IOException, such as a corrupt store, fails with its own message.
				if(msg != null && msg.startsWith("Keystore was tampered")){
					throw new InitializationException("PassPhrase not set correctly in linehandler.properties");
				}
				throw new InitializationException("SocketFactoryFactory::getSocketFactory:IOException: " + msg);
			}
			catch(InitializationException ei)
			{
				Debug.trace_error("SocketFactoryFactory::getSocketFactory", "IOException:InitializationException: "+ei.getMessage());
				throw ei;
			}
		}
		catch(KeyStoreException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "KeyStoreException: "+e.getMessage());
			throw new InitializationException("SocketFactoryFactory::getSocketFactory:KeyStoreException: "+e.getMessage());
		}
		catch(KeyManagementException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "KeyManagementException: "+e.getMessage());
			throw new InitializationException("SocketFactoryFactory::getSocketFactory:KeyManagementException: "+e.getMessage());
		}
		catch(UnrecoverableKeyException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "UnrecoverableKeyException: "+e.getMessage());
			throw new InitializationException("SocketFactoryFactory::getSocketFactory:UnrecoverableKeyException: "+e.getMessage());
		}
		catch(CertificateException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "CertificateException: "+e.getMessage());
			throw new InitializationException("SSocketFactoryFactory::getSocketFactory:CertificateException: "+e.getMessage());
		}
		catch(NoSuchAlgorithmException e)
		{
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "NoSuchAlgorithmException: "+e.getMessage());
			throw new InitializationException("SocketFactoryFactory::getSocketFactory:NoSuchAlgorithmException: "+e.getMessage());
		}
		catch(Exception e)
		{
			// Anything else thrown in the try block, runtime exceptions included, becomes an
			// InitializationException.
			Debug.trace_error("SocketFactoryFactory::getSocketFactory", "Exception: "+e.getMessage());
			throw new InitializationException("SocketFactoryFactory::getSocketFactory:NoSuchAlgorithmException: "+e.getMessage());
		}
		
		//Return the SSL socket factory.
		return socketFactory;
	}

	private static Socket checkHost( Socket socket )
	{
		SSLParameters sslParameters = ((SSLSocket) socket).getSSLParameters();
		sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
		((SSLSocket) socket).setSSLParameters(sslParameters);
		return socket;
	}
}
