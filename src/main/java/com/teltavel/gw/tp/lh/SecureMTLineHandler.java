/*
 * Supplies the SSL socket for the multi-threaded handler. A socket factory is built from the
 * keystore and truststore passphrases and filenames, then used to connect to m_hostName on m_port.
 */
package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.InitializationException;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * SecureMTLineHandler is a MTLineHandler that uses SSL as the
 * socket type for all  communicatios with the Teltavel Gateway server.
 *
 */

public class SecureMTLineHandler extends MTLineHandler
{

  public SecureMTLineHandler() {
    super();
  }


  protected Socket getSocket() throws
            UnknownHostException,
            IOException,
            InitializationException {

    SSLSocket sslSocket = null;
    sslSocket = (SSLSocket) SocketFactoryFactory.getSocketFactory(m_keystore_passphrase,
                                                                    m_keystoreFilename,
                                                                    m_trustStorePassphrase,
                                                                    m_trustStoreFilename)
                                                                  .createSocket(m_hostName,
                                                                                m_port);
    // Running the handshake here makes SSL setup failures surface as an IOException from
    // getSocket, not on the first read or write.
    sslSocket.startHandshake();

    return sslSocket;
  }

}
