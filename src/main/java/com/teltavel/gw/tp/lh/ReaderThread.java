package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.concurrency.PCQueue;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import javax.net.ssl.SSLProtocolException;

/**
 * ReaderThread is a single thread which calls <code>getNextTransaction</code>
 * until stopProcessing has been called.  If messages arrive from the Teltavel
 * Gateway, the RawTransaction object is placed onto the queue that
 * is passed in via the constructor.
 *
 *
 */

public abstract class ReaderThread extends Thread
{

  protected InputStream m_stream = null;
  protected PCQueue m_readQueue = null;
  protected volatile boolean m_bStopProcessing = false;
  /**
   * Must be set before the thread starts, because every IO error calls it.
   */
  protected ILineHandlerRestartListener restart_listener = null;

  public ReaderThread(InputStream inputStream, PCQueue readQueue) {
    m_stream = inputStream;
    m_readQueue = readQueue;
  } // Ctor

  /**
   * run continuously accepts messages until stopProcessing is called.
   * IO errors ask the restart listener for a restart.
   **/
  public void run() {
    try {
      // The flag is checked only between reads, so stopProcessing takes effect after the current
      // getNextTransaction returns.
      while (!m_bStopProcessing) {
        RawTransaction transaction = getNextTransaction();
        // if we got a message, put it into the queue.
        if (transaction != null) {
          m_readQueue.push(transaction);
        }
      }       // while (!m_bStopProcessing)
    }  catch (SocketException socketEx) {
      restart_listener.Restart("Reader Thread Requests a Restart" + socketEx.getMessage());
    } catch (SSLProtocolException sslEx) {
      restart_listener.Restart("Bad Mac Received... Requesting a restart -" + sslEx.getMessage());
    } catch (IOException ioEx) {
      Debug.trace_error("ReaderThread::run", ioEx.getMessage());
      restart_listener.Restart(ioEx.getMessage());
    }
  } // run

  /**
   *   Implements a means of getting the next RawTransaction, containing the next
   *   request or response from the IO channel.  If null is returned
   *   nothing is placed in the queue.
   */
  protected abstract RawTransaction getNextTransaction() throws SocketException,
                                                             SSLProtocolException,
                                                             IOException;



  /**
   * stopProcessing sets the internal status of this ReaderThread to stop
   * processing messages from the IO channel.
   **/
  void stopProcessing() {
    m_bStopProcessing = true;
  }

  /**
   * addRestartListener allows the LineHandler to notify its Factory to
   * initialize a new connection to the server or re-read the configuration
   * file.
   *
   * @param restart_listener is the object interested in being notified.
   */
  public void addRestartListener (ILineHandlerRestartListener restart_listener)  {
    this.restart_listener = restart_listener;
  }

}
