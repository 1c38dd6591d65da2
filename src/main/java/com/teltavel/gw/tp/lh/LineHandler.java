package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.IConfigurable;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.gw.sdk.response.Response;

import java.io.IOException;

/**
 * LineHandler is the interface expected by the Teltavel Gateway SDK  LineHandler.  LineHandler
 * interfaces may be registered with the SDK and subsequently used in
 * communicating XML requests and responses to the Orbital Teltavel Gateway.
 *
 *
 */

public interface LineHandler extends Runnable, IConfigurable {
  /**
   * getResponse attaches a Mime header to the passed request
   * byte [], and then requests that the LineHandler attempt to send the generated
   * XML request to the Teltavel Gateway Server's transaction processor.
   * It blocks until either the Teltavel Gateway server has
   * processed the message and delivered back its XML response or timeout has
   * elapsed.
   *
   * If timeout has elapsed, it throws a <code>TransactionTimedOut</code>
   * indicating so.
   *
   * A subsequent <code>establishConnection</code> <i>should</i> be performed
   * to allow for further successful processing.
   *
   * If any IO errors occur, a subsequent <code>establishConnection</code>
   * should be attempted. It is up to the user of the
   * <code>LineHandler</code> whether a subsequent
   * <code>establishConnection()</code> attempt
   * should occur.
   * <br>
   **/
  public abstract Response getResponse(byte[] line, String merchantID, String traceNumber) throws TransactionTimedOut, IOException;

  /**
   * routeMessage attaches a Mime header to the passed request
   * byte [], and then requests that the LineHandler attempt to send the generated
   * XML request to the Teltavel Gateway Server's transaction processor.
   * It blocks until either the Teltavel Gateway server has
   * processed the message and delivered back its XML response or timeout has
   * elapsed.
   *
   * If timeout has elapsed, it throws a <code>TransactionTimedOut</code>
   * indicating so.
   *
   * A subsequent <code>establishConnection</code> <i>should</i> be performed
   * to allow for further successful processing.
   *
   * If any IO errors occur, a subsequent <code>establishConnection</code>
   * should be attempted. It is up to the user of the
   * <code>LineHandler</code> whether a subsequent
   * <code>establishConnection()</code> attempt
   * should occur.
   * <br>
   * @param line the bytes of the XML request to be sent to the Teltavel Gateway
   *              Server.
   * @return a byte array containing the returned XML Response.
   * @exception <code>TransactionTimedOut</code> if
   * the elapsed time for the transaction has exceeded <code>timeout_seconds</code>.
   * @see TransactionTimedOut
   * @see #establishConnection
   **/
  public abstract byte[] routeMessage(byte[] line, String merchantID, String traceNumber) throws TransactionTimedOut, IOException;
  /**
   * Overload of routeMessage without a merchant ID or trace number. STLineHandler forwards it to
   * the three-argument form with both as null, so the static MIME header is built without them.
   * The timeout and IOException rules of the three-argument form apply here too. Every
   * implementation is also Runnable and IConfigurable. LineHandlerFactory creates it by reflection
   * with the no-argument constructor, calls init with the LineHandler section, and then starts run
   * on a new thread. In the shared model, shutdown joins that thread after stopProcessing and an
   * interrupt. So run must either return at once or return after stopProcessing, or shutdown waits
   * forever.
   */
  public abstract byte[] routeMessage(byte[] line) throws TransactionTimedOut, IOException;

  /**
   * establishConnection creates the appropriate communication channel (for
   * example, a Socket or SSLSocket) with the appropriate Teltavel Gateway server.
   *
   * If connections cannot be established or are invalidated, a subsequent
   * <code>establishConnection()</code> <i>should</i> be performed.
   *
   * If any IO errors occur, a subsequent <code>establishConnection</code>
   * should be attempted. It is up to the user of the
   * <code>LineHandler</code> whether a subsequent
   * <code>establishConnection()</code> attempt
   * should occur.
   *
   *
   * @exception <code>com.teltavel.eis.tools.InitializationException<\code>
   * if it is not possible to establish a connection or connect to the configured
   * host and port.
   **/
  public abstract void establishConnection() throws InitializationException, IOException;

  /**
  * cleanUp should close any and all open communication channels with the
  * Teltavel Gateway, for example, Sockets, SSLSockets, etc..
   **/
  public abstract void cleanUp();

  /**
   * stopProcessing signals a <code>LineHandler<\code> object that it
   * should not continue processing messages. This API is needed to cleanly
   * destroy any threads or open sockets that the object owns.
   **/
  public abstract void stopProcessing();


  /**
   * addRestartListener allows the LineHandlerFactory to registers its
   * interest in being notified of time-outs and errors requiring a restart.
   *
   * @param listener is a ILineHandlerRestartListener.
   * @see ILineHandlerRestartListener
   **/
  public void addRestartListener(ILineHandlerRestartListener listener);

  /**
   * setHostName sets the name or IP address of the Host to which a connection is
   * to be established.
   *
   * This API is currently used internally only, but can be used by users as a way
   * to programatically set the host name.  Please note that calling set in the
  * init method with different a different information will overwrite any API
   * changes.
   **/
  public void setHostName(String hostName);

  /**
   * setPort sets the Port to which a connection is
   * to be established.
   *
   * This API is currently used internally only, but can be used by users as a way
   * to programatically set the port number.  Please note that calling set in the
   * init method with different a different information will overwrite any API
   * changes.
   **/
  public void setPort(int port);

  /**
   * setLocalAddress sets the localAddress to which a connection is
   * to be established.
   *
   * This API is currently used internally only, but can be used by users as a way
   * to programatically set the local address.
   *
   * Please note that calling set in the init method with different a different
   * information will overwrite any API changes.
   **/
  public void setLocalAddress(String host);

  /**
   * getLocalPort returns the local port to which a connection is
   * to be established.
   *
   **/
  public String getLocalPort();

  /**
   * getLocalIP returns the local IP address to which a connection is
   * to be established.
   *
   **/
  public String getLocalIP();

  /**
   * setMillisecondDelay sets the delay time in milliseconds
   * if a bad mac is detected.
   *
   * Please note that calling set in the init method with different a different
   * information will overwrite any API changes.
   **/
  public void setMillisecondDelay(int delay);

}
