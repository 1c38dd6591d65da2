/*
 * Runs a loop that takes RawTransaction objects from a shared queue, wraps each payload in a MIME
 * header and writes the result as text to the output stream, flushing after every message. The
 * header comes either from indexed name and value lists in the configuration or from
 * TransactionMimeHeader defaults. The loop ends when stopProcessing has been called or the queue
 * yields null. Write failures are logged and the loop continues.
 */
package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Configurations;
import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.StringUtils;
import com.teltavel.eis.tools.concurrency.PCQueue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class WriterThread 
	extends Thread
{
	protected OutputStream m_stream = null;
    protected PCQueue m_writeQueue = null;
    /**
     * This field is volatile so that a stop request from another thread is seen by the loop
     * without locking. It is read only at the top of each pass, so a pass already in pull or write
     * finishes first.
     */
    protected volatile boolean m_bStopProcessing = false;
	protected Configurations writerConfig = null;
	
    public WriterThread( OutputStream os, PCQueue writeQueue, Configurations config )
    {
		m_stream = os;
		m_writeQueue = writeQueue;
        m_bStopProcessing = false;
		writerConfig = config;
    }

    public void run()
    {
        BufferedWriter bw = null;
		
		// OutputStreamWriter with no charset uses the platform default encoding, so the bytes
		// written may differ from the character count used for Content-length.
		bw = new BufferedWriter( new OutputStreamWriter( m_stream ) );	
		
		while( ! m_bStopProcessing )
        {
            try
            {
                RawTransaction rawTrans = (RawTransaction)m_writeQueue.pull();
				
                if( rawTrans == null )
                {
                    // A null from the queue ends the thread, apart from stopProcessing.
                    break;
                }

                String merchantID = rawTrans.getMerchantID();
                String traceNumber = rawTrans.getTraceNumber();
                String str = new String( rawTrans.getRawTransaction() );
                long rno = rawTrans.getTransactionNumber();

                // In verbose mode each payload is also saved to outbound<number>.xml.
                if( Debug.getVerboseMode() )
                    StringUtils.writeFile( "outbound" + rno + ".xml", str );

                String transaction = attachHeader( rno, str, merchantID, traceNumber );

                if( transaction != null )
                {
					bw.write( transaction );
                    // Flushing after each message sends it at once instead of leaving it in the
                    // buffer.
                    bw.flush();
                }
            }
            catch( IOException e )
            {
                // An IOException drops only the current message; the loop goes on to the next
                // pull.
                Debug.trace_error("WriterThread::run", "writeUTF failed.  " + e.getMessage());
            }
        }

		Debug.trace_debug("WriterThread::run", "Leaving method");
    }
	
    void stopProcessing()
    {
        m_bStopProcessing = true;
    }

	/*
     * Attaches a MIME header to an outbound payload,
     * and returns a String which is the header + the payload.
     */
    private String attachHeader( long requestNumber, String payload,
                                 String merchantID, String traceNumber )
    {
        String firstMime = "";
        String finalMime = "";
        
		// The property text is trimmed and parsed, and only "true" in any letter case selects the
		// configured headers.
		if( new Boolean(writerConfig.getProperty(MC.ENABLE_CONFIGURABLE_MIME, MC.DEFAULT_ENABLE_CONFIGURABLE_MIME).trim()).booleanValue() == true )
		{
			// Header names and values are configured under indexed keys "0", "1", ...
			Configurations headers, values;
			headers = writerConfig.getConfigurations( MC.MIME_CONFIGURABLE_HEADERS );
			values = writerConfig.getConfigurations( MC.MIME_CONFIGURABLE_VALUES );
            
			// Example: headers {0: X-A} and values {0: 1} add the line "X-A: 1". Only keys 0 to
			// size-1 are read, so the keys must run from 0 with no gap.
			for( int i = 0; i<headers.size(); i++ )
			{
				String key = String.valueOf( i );
				firstMime += (String)headers.get( key ) + ": "
							 + (String)values.get( key ) + "\n";
			}
			
			// Request-number and Content-length always follow the configured lines, and the blank
			// line added next ends the header.
			firstMime += TransactionMimeHeader.REQUEST_NUMBER_HEADER + ": " + String.valueOf( requestNumber ) + "\n";
			firstMime += TransactionMimeHeader.CONTENT_LENGTH_HEADER + ": " + payload.length() + "\n";
			firstMime += "\n";
			finalMime = firstMime + payload;
	
		}
		else
		{
			// The constructor assigns default values
			TransactionMimeHeader mimeHeader = new TransactionMimeHeader();
			String dtdVersion = (String) writerConfig.get( "DTDVersion" );
			String requestName = (String) writerConfig.get( "Request_name" );
			//Set documentType  according to request name.
			if (!StringUtils.isEmpty(requestName))
			{
				// Without a request name, the document type stays at the default Request.
				mimeHeader.setDocumentType(requestName);
			}
	
			// Override values as appropriate
			mimeHeader.setTransactionNumberHeader(TransactionMimeHeader.REQUEST_NUMBER_HEADER);
			// The configured DTDVersion replaces the PTI12 default outright.
			mimeHeader.setDtdVersion(dtdVersion);
			mimeHeader.setMerchantID(merchantID);
			mimeHeader.setTraceNumber(traceNumber);
			mimeHeader.setTransactionNumber(requestNumber);
	
			// Build the full message first so the header carries the payload's content length
			finalMime = mimeHeader.prepend(payload);
			// Because prepend already set the payload, this header text carries the same
			// Content-length that is sent.
			firstMime = mimeHeader.toString();
			
		}
		
		// firstMime is the header alone, saved to outbound<number>.mime in verbose mode.
		if( Debug.getVerboseMode() )
			StringUtils.writeFile( "outbound" + requestNumber + ".mime", firstMime );
		
        Debug.trace_debug("The request mime header is: ", firstMime);
        return finalMime;
    }
}
