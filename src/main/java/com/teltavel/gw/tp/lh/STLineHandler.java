package com.teltavel.gw.tp.lh;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.InitializationException;
import com.teltavel.eis.tools.StringUtils;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.TransactionProcessorPoolSingleton;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * STLineHandler posts each request over an HTTP connection and returns
 * the response, synchronized on the handler.  This handler is used for
 * synchronous processing; asynchronous handlers use the MTLineHandler base class
 *
 *
 */

public class STLineHandler extends BaseLineHandler implements LineHandler {
  private HTTPConnection m_connection = null;
  private String m_authorizationURI = null;
  private String localPort;
  private String localIP;

  /**
   * Static, so all STLineHandler instances share one request-number sequence.
   */
  static long m_reqNo = 0 ;

  public STLineHandler() {
  }

    /**
     * LineHandlerFactory still starts a thread for this handler. It ends at once.
     */
    public void run() {
    // not needed in this ST model
    }

  public void init(Configurations conf) throws InitializationException {
    super.init(conf);
    m_authorizationURI = (String) conf.get(MC.AUTHORIZATION_URI, MC.DEFAULT_URI);
  }

  public void establishConnection() throws InitializationException, IOException {
    try {
      m_connection = getConnection();
      // Converts seconds to milliseconds, for example 30 to 30000.
      m_connection.setTimeout(m_timeoutSeconds * 1000);
    } catch (InitializationException iEx) {
      throw iEx;
    } catch (IOException ioEx) {
      throw ioEx;
    }
  }

  protected HTTPConnection getConnection() throws IOException, InitializationException {
    return new HTTPConnection(m_hostName,m_port);
  }

  public synchronized byte[] routeMessage(byte[] line) throws TransactionTimedOut, IOException {
    // Sends without a merchant ID or trace number.
    return routeMessage(line, null, null);
  }

  /**
   * Synchronized, so each handler sends one request at a time. The number is taken before sending.
   * getMimeHeaders then names its file with getRequestNo() - 1, which matches it. For example,
   * counter 7 gives request "7", the counter becomes 8, and the file is outbound7.mime.
   */
  public synchronized Response getResponse(byte[] line,
                                           String merchantID,
                                           String traceNumber) throws TransactionTimedOut, IOException {
    checkConnection();
    String currentRequestNumber = new Long(getNextRequestNo()).toString();
    // new String(byte[]) and getBytes() use the platform default charset.
    String request = new String(line);
    HTTPResponse httpResponse = sendRequest(request, merchantID, traceNumber);
    String response = getStringifiedResponse(httpResponse);
    logRequestResponse(currentRequestNumber, httpResponse, request, response);
    return createRetryResponse(response, httpResponse);
  }

  public synchronized byte[] routeMessage(byte[] line, String merchantID,
                                          String traceNumber) throws TransactionTimedOut, IOException {

    // The connection is reopened whenever getStringifiedResponse has stopped and cleared it, which
    // it does after every successful read.
    checkConnection();
    String currentRequestNumber = new Long(getNextRequestNo()).toString();
    String request = new String(line);
    HTTPResponse httpResponse = sendRequest(request, merchantID, traceNumber);
    String response = getStringifiedResponse(httpResponse);
    logRequestResponse(currentRequestNumber, httpResponse, request, response);
    return response.getBytes();
  }

  private void checkConnection() throws IOException {
    try {
      if (m_connection == null ) {
        establishConnection();
      }
    } catch (InitializationException e) {
      // Wrapped so that callers only ever see IOException.
      throw new IOException("InitializationException:-> " + e.getMessage());
    }
  }

  /**
   * In verbose mode this writes outboundN.xml, inboundN.mime and inboundN.xml to the working
   * directory.
   */
  private void logRequestResponse(String currentRequestNumber, HTTPResponse httpResponse,
                                  String request, String response) {
    if (Debug.getVerboseMode()) {
      StringUtils.writeFile("outbound" + currentRequestNumber + ".xml", request);
      StringUtils.writeFile("inbound" + currentRequestNumber + ".mime", httpResponse.toString());
      StringUtils.writeFile("inbound" + currentRequestNumber + ".xml", removeMimeHeader(response));
    }
  }

  private Response createRetryResponse(String response, HTTPResponse httpResponse) throws IOException {
    Response transactionResponse = (Response) translateRawToDOM(response);
    Debug.ASSERT("response != null", transactionResponse != null);

    // If retries are not set, just return the response and don't take any
    // additional actions.
    if(!TransactionProcessorPoolSingleton.isRetriesEnabled()) {
      return transactionResponse;
    }

    // Flag the response if the server sent a warning header
    String warning=null;
    try {
      warning = httpResponse.getHeader("Warning-Msg");
    } catch (ModuleException m){
      Debug.trace_error("STLineHandler::Response", m.toString());
      throw new IOException(m.toString());
    }

    if (warning != null)
      transactionResponse.setRetryBypassedWarning(true);

    return transactionResponse;

  }

  private NVPair [] getMimeHeaders(String request, String merchantID, String traceNumber) {
    Configurations names = null;
    Configurations values = null;
    NVPair[] fields = null;

    // In configurable mode the header names come from keys "0" to "n-1", and each value is taken
    // from the same key.
    if(m_configurable_mime_enabled) {
      // Loop through configurable values and create NVPair array from them
      names = m_mimeheader_config.getConfigurations(MC.MIME_CONFIGURABLE_HEADERS);
      values = m_mimeheader_config.getConfigurations(MC.MIME_CONFIGURABLE_VALUES);

      fields = new NVPair[names.size()];

      for(int i=0; i<names.size(); i++) {
        fields[i] = new NVPair((String)names.get(String.valueOf(i)),(String)values.get(String.valueOf(i)));
      }
    }
    else {
      // Default to static MIME values

      String dtdVersion = (String) m_mimeheader_config.get("DTDVersion");
      TransactionMimeHeader hdr = new TransactionMimeHeader();

      hdr.setDtdVersion(dtdVersion);
      hdr.setMerchantID(merchantID);
      hdr.setTraceNumber(traceNumber);

      fields = hdr.toNVPair();
    }

    // Print the mimeheader and request for observability
    if(Debug.getVerboseMode()) {

      String mimeHeader = "";
      for(int i=0; i < fields.length; i++) {
        NVPair field = fields[i];
        mimeHeader += field.getName() + ": " + field.getValue() + "\n";
      }
      mimeHeader += "Content-length: " + request.length() + "\n";
      mimeHeader += "\n";
      StringUtils.writeFile("outbound" + String.valueOf(getRequestNo() - 1) + ".mime", mimeHeader);
      Debug.trace_debug("The request mime header is: ", mimeHeader);
      Debug.trace_debug("The request is: ", request);
    }

    return fields;

  }

  /**
   * A ModuleException is logged and thrown on as an IOException.
   */
  protected HTTPResponse sendRequest(String request, String merchantID, String traceNumber) throws IOException {
    HTTPResponse httpResponse = null;

    // try to send the request; IO errors are passed on to the calling
    // method to determine how to handle them.
    try {
      Debug.trace_debug("STLineHandler::sendRequest", "Just before posting the request");
      httpResponse = m_connection.Post(m_authorizationURI,
                                       request,
                                       getMimeHeaders(request, merchantID, traceNumber));
      Debug.trace_debug("STLineHandler::sendRequest", "Just after posting the request");
      // Reset after every post, so the getters return null before the first post and "" afterward.
      localIP = "";
      localPort = "";
    } catch (IOException ioex) {
      Debug.trace_error("STLineHandler::sendRequest", "ioException: " + ioex.getMessage());
      throw ioex;

    } catch (ModuleException mex) {
      Debug.trace_error("STLineHandler::sendRequest", "moduleException: " + mex.getMessage());
      throw new IOException(mex.toString());
    }
    return httpResponse;
  }

  public String getLocalIP(){
    return localIP;
  }

  public String getLocalPort(){
    return localPort;
  }

  /**
   * The connection is stopped and cleared only when the read succeeds. On an exception it stays
   * open for the next request.
   */
  private String getStringifiedResponse(HTTPResponse response) throws TransactionTimedOut, IOException {
    Debug.ASSERT("response != null", response != null);

    String stringified = null;

    try {
      Debug.trace_debug("STLineHandler::getResponse", "Just before response.getData");
      stringified = new String(response.getData());
      Debug.trace_debug("The response is: ", stringified);
      // strip out the original doc type definition
      stringified = removeDoctype (stringified);
      // close connection and set to null so we reopen for the next transaction
      m_connection.stop();
      m_connection = null;
      Debug.trace_debug("STLineHandler::getResponse", "Just after response.getData");
    } catch (InterruptedIOException iox) {
      // reading the response was interrupted, report it as a timeout
      Debug.trace_debug("STLineHandler::getResponse", "response.getData interrupted: " + iox.getMessage());
      throw new TransactionTimedOut();
    } catch (IOException ex) {
      Debug.trace_debug("STLineHandler::getResponse", "response.getData ioException: " + ex.getMessage());
      throw ex;
    } catch (ModuleException e) {
      Debug.trace_error("STLineHandler::getResponse", e.getMessage());
      throw new IOException(e.toString());
    }

    return stringified;

  } // getStringifiedResponse()


  ///////////////////////////////////////////////////////////////////////////
  // Utility methods to work with the mime headers and doc definition
  //
  //////////////////////////////////////////////////////////////////////////
  // removeDoctype is a utility method for removing the doc type that Orbital Teltavel
  // includes in Response messages.
  protected String removeDoctype(String xmlText) {
    // Text without the doctype is returned as it is.
    int startHeader = xmlText.indexOf("<!DOCTYPE Response");
    if (startHeader < 0) {
      return xmlText;
    }
    int endHeader = xmlText.indexOf(">",startHeader);
    // keeps everything before the doctype, then continues after the
    // doctype's closing '>'
    String headerLess = xmlText.substring(0,startHeader);
    headerLess = headerLess + xmlText.substring(endHeader + 1);

    return headerLess;
  }

  // removeMimeHeader is a utility method for removing the mime header
  // portion of the XML text.
  protected String removeMimeHeader(String xmlText) {
    String headerLess;
    // this is the header tag
    int startHeader = xmlText.indexOf("<?xml");
    // Together with the next append, this keeps everything from "<?xml" to the end. For example,
    // "H\n<?xml a" becomes "<?xml a". Text without "<?xml", or an empty string, throws.
    int endHeader = xmlText.length()-1;
    headerLess = xmlText.substring(startHeader,endHeader);
    headerLess = headerLess + xmlText.substring(endHeader);

    return headerLess;
  }

  // extractMimeHeader is a utility method for getting the mime header
  // portion of the XML text.
  protected String extractMimeHeader(String xmlText) {
    String header;

    // this is the header tag
    int startHeader = xmlText.indexOf("<?xml");
    // Text without "<?xml" makes the end index -1, and substring throws.
    header = xmlText.substring(0,startHeader);
    return header;
  }


  /**
   * The connection is already closed after each response.
   */
  public void cleanUp() {
    // no cleanup needed in the ST line handler
  }

  public void stopProcessing() {
    // no threads to stop in this ST line handler
  }


  /**
   * Returns the current value, then advances. getRequestNo returns the next number to be issued.
   * The counter is shared by all instances, so the class lock guards it.
   */
  protected long getNextRequestNo() {
    synchronized (STLineHandler.class) {
      return m_reqNo++;
    }
  }

  protected long getRequestNo() {
    synchronized (STLineHandler.class) {
      return m_reqNo;
    }
  }

} // STLineHandler
