package com.teltavel.gw.tp.lh;

import com.teltavel.eis.tools.Debug;
import com.teltavel.eis.tools.StringUtils;
import com.teltavel.eis.tools.concurrency.PCQueue;
import com.teltavel.eis.tools.http.Header;
import com.teltavel.eis.tools.http.HeaderExtractor;
import com.teltavel.eis.tools.http.MimeExtractor;
import com.teltavel.eis.tools.http.MimeHeader;
import com.teltavel.gw.tp.TransactionProcessorPoolSingleton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketException;

import javax.net.ssl.SSLProtocolException;

public class GatewayReaderThread extends ReaderThread {
	// Member data
	BufferedReader br = null;
	char [] charBuf = null;
	HeaderExtractor extractor = null;

	/**
	 * CONSTRUCTOR
	 */
	public GatewayReaderThread(InputStream input, PCQueue pcQueue) {
		// The superclass supplies m_stream, which must be set before the reader is built on it.
		super(input, pcQueue);

		// Create the BufferedReader, create the char[], and create the
		// MimeExtractor
		br = new BufferedReader(new InputStreamReader(m_stream));
		charBuf = new char[5120]; // used to pick up real raw transaction
		extractor = new MimeExtractor(br);
	}

	/**
	 * Returns the next transaction read from the gateway out port, as a
	 * RawTransaction
	 * @return  The next transaction read from the gateway, as a RawTransaction,
	 * 	or null if no MIME header was extracted
	 */
	protected RawTransaction getNextTransaction()
		throws SocketException, SSLProtocolException, IOException {
		RawTransaction rawTran = null;
		Header mimeHeader = null;
			mimeHeader = extractor.extract();

			if (mimeHeader != null) {
				// The MIME header contains the content length data that we need
				// to pick
				// up the XML transaction
				int contentLength = mimeHeader.getContentLength();
				// The header length is used as a character count into the 5120-char buffer. A
				// negative or larger value fails the read rather than overflowing the buffer.
				if (contentLength < 0 || contentLength > charBuf.length) {
					throw new IOException("Invalid content length in MIME header: " + contentLength);
				}
				// A reader may return fewer characters than requested, so it is read until the
				// whole body is in; the end of the stream before that fails the read.
				int numChars = 0;
				while (numChars < contentLength) {
					int read = this.br.read(charBuf, numChars, contentLength - numChars);
					if (read < 0) {
						throw new IOException("End of stream while reading a response body");
					}
					numChars += read;
				}
				Debug.ASSERT("numChars == contentLength", numChars == contentLength);

				// Create the RawTransaction with the String representation and
				// the byte array representation of the raw transaction.
				// The response number is taken from the MIME header

				
				long responseNo = ((MimeHeader)mimeHeader).getResponseNumber();

				String body = String.copyValueOf(charBuf, 0, numChars);
				
				if (Debug.getVerboseMode()) {
					
					// In verbose mode, each response writes two files named by its response
					// number.
					StringUtils.writeFile("inbound" + responseNo + ".xml", body);
	 				StringUtils.writeFile("inbound" + responseNo + ".mime", mimeHeader.toString());
	 			} 	
	 			
				Debug.trace_debug("The response mime header is: ", mimeHeader.toString());
				
				String str = removeDoctype(body);
				rawTran = new RawTransaction(responseNo, str.getBytes());

				// The retry-bypass flag is only set here when retries are enabled. Otherwise it
				// keeps the RawTransaction default.
				if(TransactionProcessorPoolSingleton.isRetriesEnabled()){
					String warning = ((MimeHeader) mimeHeader).getRetryBypassWarning();

					if (warning != null && (!warning.equals(""))) {
						rawTran.setRetryBypassedWarning(true);
					} else {
						rawTran.setRetryBypassedWarning(false);
					}
				}
			}
		// Null means no MIME header was extracted.
		return rawTran;
	}

	/**
	 * Removes the <!DOCTYPE> statement from the received XML response
	 *
	 *@param errXML  The XML response to parse
	 *@return  The same XML response, with the <!DOCTYPE> statement removed
	 */
	protected String removeDoctype(String errXML){
		String doctypeTxt = "<!DOCTYPE Response"; // the start of the DOCTYPE
		String terminatingText = ">"; // the text to search for

		int startIdx = errXML.indexOf(doctypeTxt);
		// A response without a doctype is returned as it is.
		if (startIdx < 0) {
			return errXML;
		}
		int endIdx = errXML.indexOf(terminatingText, startIdx);

		// slice out everything between the start of the doctype tag, to the
		// first occurence of a closed bracket
		StringBuffer sb = new StringBuffer();
		sb.append(errXML.substring(0, startIdx))
		  .append(errXML.substring(endIdx + 1));

		return sb.toString();
	}

}
