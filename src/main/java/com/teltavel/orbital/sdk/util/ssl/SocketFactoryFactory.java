/*
 * Turns engine configuration entries into an SSLSocketFactory for TLS connections.
 * getSocketFactory reads keystore and truststore file names and passphrases from the
 * configurator's map, loads each configured store as JKS, wraps it in a SunX509 key or trust
 * manager factory, and initializes a TLS SSLContext from whichever managers exist. Failures inside
 * either stage are logged through the engine logger and rethrown as InitializationException
 * carrying only the cause's message.
 */
package com.teltavel.orbital.sdk.util.ssl;

import com.teltavel.orbital.sdk.configurator.ConfiguratorIF;
import com.teltavel.orbital.sdk.logger.LoggerIF;
import com.teltavel.orbital.sdk.util.exceptions.InitializationException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class SocketFactoryFactory 
{

	/**
	 *  Builds a TLS socket factory from the configured keystore and truststore.
	 */
	public static SSLSocketFactory getSocketFactory(ConfiguratorIF config) throws InitializationException 
	{

		LoggerIF log = config.getEngineLogger();

		// The map is raw, so the String casts below run outside both try blocks; a non-String
		// value escapes as ClassCastException rather than InitializationException.
		Map configurations = config.getConfigurations();
		if (configurations == null) {
			throw new InitializationException("configurations are empty");
		}
		
		// KeyStore usually have passwords
		String keystorePassword = (String) configurations.get("engine.ssl.keystore.passphrase");
		String keystoreFileName = (String) configurations.get("engine.ssl.keystore.filename");

		// Truststore entries must use the exact key spelling "trustore" to be found.
		String truststorePassword = (String) configurations.get("engine.ssl.trustore.passphrase");
		String truststoreFileName = (String) configurations.get("engine.ssl.trustore.filename");

		// Each factory stays null when its store is not configured, which is how the SSLContext
		// below falls back to defaults.
		KeyManagerFactory myKMFactory = null;
		TrustManagerFactory myTMFactory = null;
		

		try {
			// The keystore is loaded only when both a passphrase and a non-empty file name are
			// present; a missing entry silently skips client keys instead of failing.
			if (keystorePassword != null && keystoreFileName != null && keystoreFileName.length() > 0) {
				char keyStorePassword[] = keystorePassword.toCharArray();
				
				KeyStore ks = KeyStore.getInstance("JKS");
				ks.load(new FileInputStream(keystoreFileName), keyStorePassword);
				myKMFactory = KeyManagerFactory.getInstance("SunX509");
				// The one passphrase both opens the store and recovers its private keys, so a key
				// protected by a different password fails here with UnrecoverableKeyException.
				myKMFactory.init(ks, keyStorePassword);
			}
		} 
		catch (FileNotFoundException e) {
			log.error("Keystore, file not found", e);
			throw new InitializationException(e.getMessage());
		}
		catch (IOException e) {
			log.error("Keystore, IOException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (KeyStoreException e) {
			log.error("Keystore, KeyStoreException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (UnrecoverableKeyException e) {
			log.error("Keystore, UnrecoverableKeyException");
			throw new InitializationException(e.getMessage());
		}
		catch (CertificateException e) {
			log.error("Keystore, CertificateException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (NoSuchAlgorithmException e) {
			log.error("Keystore, NoSuchAlgorithmException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (Exception e) {
			// This also catches runtime exceptions from the steps above, so callers see only
			// InitializationException.
			log.error("Keystore, Exception occurred during initialization", e);
			throw new InitializationException(e.getMessage());
		}

		try {
			if (truststorePassword != null && truststoreFileName != null && truststoreFileName.length() > 0) {			
				char trustStorePassword[] = truststorePassword.toCharArray();
				
				KeyStore ks = KeyStore.getInstance("JKS");
				ks.load(new FileInputStream(truststoreFileName), trustStorePassword);
				myTMFactory = TrustManagerFactory.getInstance("SunX509");
				// Trust initialization takes the store alone; the passphrase was used only to load
				// it.
				myTMFactory.init(ks);
			} 
			
			
			// A fresh context is built on every call, so each call rereads both files and returns
			// a distinct factory.
			SSLContext mySSLContext = SSLContext.getInstance("TLS");
			
			// Null manager arrays make JSSE use its default key and trust managers, and the null
			// third argument selects the default SecureRandom.
			mySSLContext.init(myKMFactory == null ? null : myKMFactory.getKeyManagers(), 
							  myTMFactory == null ? null : myTMFactory.getTrustManagers(), 
							  null);

			
			return mySSLContext.getSocketFactory();
		} 
		catch (FileNotFoundException e) {
			log.error("Truststore, File not found", e);
			throw new InitializationException(e.getMessage());
		}
		catch (IOException e) {
			log.error("Truststore, IOException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (KeyStoreException e) {
			log.error("Truststore, KeyStoreException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (KeyManagementException e) {
			log.error("Truststore, KeyManagementException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (NoSuchAlgorithmException e) {
			log.error("Truststore, NoSuchAlgorithmException", e);
			throw new InitializationException(e.getMessage());
		}
		catch (Exception e) {
			log.error("Truststore, Exception occurred", e);
			throw new InitializationException(e.getMessage());
		}
	}
}
