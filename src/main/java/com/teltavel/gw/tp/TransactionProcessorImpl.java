/*
 * Serializes an XML request to text and passes its bytes to the inherited getResponse, with
 * optional retries. With retries enabled, merchant ID and trace number must both be non-empty, and
 * the send is repeated after timeouts and I/O errors. With retries disabled, both must be empty
 * and only one attempt is made.
 */
package com.teltavel.gw.tp;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.StringUtils;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.lh.TransactionTimedOut;

import java.io.IOException;
import java.io.StringWriter;

public class TransactionProcessorImpl extends GenericTransactionProcessor
    implements ITransactionProcessor {
    /**
     * Set directly by the pool's Engine subclass; both fields keep their defaults for a plain
     * instance.
     */
    protected boolean m_retriesEnabledFlag = false;
    protected int m_maxRetryAttempts = 0;

    public TransactionProcessorImpl() {
        super();
    }

    /**
     * Processes a request without Merchant ID and Trace Number; a
     * RetryParamException is reported as an IOException.
     */

    public IBMXMLElement process(IBMXMLElement request) throws TransactionTimedOut, IOException {
        try {
            // Null for both parameters passes validation only when retries are disabled; otherwise
            // the RetryParamException is rethrown as an IOException carrying its message.
            return (process(request, null, null));
        } catch (RetryParamException rpe) {
            throw new IOException(rpe.getMessage());
        }
    }

    public IBMXMLElement process(IBMXMLElement request, String merchantID, String traceNumber) throws TransactionTimedOut, IOException, RetryParamException {
        StringWriter strWriter = new StringWriter();
        // The request is serialized once, so every retry sends the same bytes.
        request.save(strWriter);

        Response response = null;

        int retriesAttempted = 0; /*This counter keeps track of how 
                                      many retries have been attempted.*/

        Debug.PRECONDITION("request != null", request != null);

        Debug.trace_debug("TransactionProcessorImpl::process", "Processing for thread " + Thread.currentThread().getName());

        if (m_retriesEnabledFlag) {
            Debug.trace_debug("TransactionProcessorImpl:process", "Retries are enabled");
            Debug.trace_debug("TransactionProcessorImpl:process", "m_maxRetryAttempts=" + String.valueOf(m_maxRetryAttempts));

            if (StringUtils.isEmpty(merchantID) || StringUtils.isEmpty(traceNumber)) {
                //Parameters received are not valid.
                throw new RetryParamException();
            }

            // Allows m_maxRetryAttempts + 1 calls; with a maximum of 2, attempts 0, 1 and 2 run. A
            // null result from getResponse also counts as an attempt and loops again.
            while ((retriesAttempted <= m_maxRetryAttempts) && (response == null)) {
                try {
                    response =
                            super.getResponse(strWriter.toString().getBytes(),
                                              merchantID, traceNumber);
                } catch (TransactionTimedOut tt) {
                    Debug.trace_error(
                                        "TransactionProcessorImpl::process",
                                        "Transaction timed out, attempt #" +
                                        retriesAttempted + ".\n" + tt);
                    // Only the last allowed attempt rethrows; earlier timeouts are traced and
                    // swallowed so the loop can retry.
                    if (retriesAttempted >= m_maxRetryAttempts) {
                        throw tt;
                    }
                } catch (IOException ioe) {
                    Debug.trace_error(
                                        "TransactionProcessorImpl::process",
                                        "IOException, attempt #" +
                                        retriesAttempted + ".\n" + ioe);
                    if (retriesAttempted >= m_maxRetryAttempts) {
                        throw ioe;
                    }
                } finally {
                    // Runs on success and on failure alike, so every pass through the loop counts
                    // as an attempt.
                    retriesAttempted++;
                }
            } //end while

        } else {
            // Retries disabled.
            if (!StringUtils.isEmpty(merchantID) || !StringUtils.isEmpty(traceNumber)) {
                //Parameters are not valid.
                throw new RetryParamException("Retries disabled but " +
                                              "Merchant ID and/or Trace " +
                                              "Number parameters are not null.");
            } else {
                // This path returns directly and skips the postcondition below.
                return super.getResponse(strWriter.toString().getBytes(), merchantID, traceNumber);
            }

        }
        Debug.POSTCONDITION("response != null", response != null);
        return (response);
    }
}
