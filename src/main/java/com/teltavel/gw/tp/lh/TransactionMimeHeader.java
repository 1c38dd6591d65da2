/*
 * Holds the fields of a transaction MIME header, each starting from a default, and renders them
 * either as header text placed before a payload or as HTTPClient name/value pairs. Setting the
 * payload also sets the content length to the payload's character count, so prepend and the String
 * constructor keep the length and the body in step. The merchant ID and trace number appear in
 * either form only when both are non-empty.
 */
package com.teltavel.gw.tp.lh;

import HTTPClient.NVPair;

import com.teltavel.eis.tools.StringUtils;

public class TransactionMimeHeader
{
	public static final String MIME_VERSION_HEADER = "MIME-Version";
	public static final String CONTENT_TYPE_HEADER = "Content-type";
	public static final String CONTENT_LENGTH_HEADER = "Content-length";
	public static final String CONTENT_ENCODING_HEADER = "Content-transfer-encoding";
	public static final String DOCUMENT_TYPE_HEADER = "Document-type";
	public static final String REQUEST_NUMBER_HEADER = "Request-number";
	public static final String RESPONSE_NUMBER_HEADER = "Response-number";
	public static final String MERCHANT_ID_HEADER = "Merchant-id";
	public static final String TRACE_NUMBER_HEADER = "Trace-number";

	public static final String DOC_TYPE_REQUEST = "Request";
	public static final String DOC_TYPE_RESPONSE = "Response";
	public static final String DOC_TYPE_CONTROL_REQUEST = "controlrequest";
	public static final String DOC_TYPE_CONTROL_RESPONSE = "controlresponse";

	public static final String MIME_VERSION_DEFAULT = "1.0";
	public static final String CONTENT_TYPE_DIRECTORY_DEFAULT = "application";
	public static final String DTD_VERSION_DEFAULT = "PTI12";
	public static final String CONTENT_ENCODING_DEFAULT = "text";
	public static final String DOCUMENT_TYPE_DEFAULT = "Request";
	public static final String TRANSACTION_NUMBER_HEADER_DEFAULT = "Request-number";
	public static final long TRANSACTION_NUMBER_DEFAULT = 1;
	
	/**
	 * Holds only a newline, so every header line ends with a single newline character.
	 */
	private static final String CRLF = "\n";

	private String mimeVersion;
	private String contentTypeDirectory;
	private String dtdVersion;
	/**
	 * Counts payload characters (String.length), not encoded bytes. setContentLength can override
	 * it until the next setPayload.
	 */
	private int contentLength;
	private String contentEncoding;
	/**
	 * Names the line that carries the transaction number, so the same number can be labelled
	 * Request-number or another header name.
	 */
	private String transactionNumberHeader;
	private long transactionNumber;
	private String documentType;
	private String merchantID;
	private String traceNumber;
	private String payload;
	
	public TransactionMimeHeader()
	{
		mimeVersion = MIME_VERSION_DEFAULT;
		contentTypeDirectory = CONTENT_TYPE_DIRECTORY_DEFAULT;
		dtdVersion = DTD_VERSION_DEFAULT;
		contentLength = 0;
		contentEncoding = CONTENT_ENCODING_DEFAULT;
		transactionNumberHeader = TRANSACTION_NUMBER_HEADER_DEFAULT;
		transactionNumber = TRANSACTION_NUMBER_DEFAULT;
		documentType = DOCUMENT_TYPE_DEFAULT;
		merchantID = null;
		traceNumber = null;
		payload = null;
	}

	/**
	 * A null payload throws NullPointerException, because setPayload reads its length.
	 */
	public TransactionMimeHeader(String payload)
	{
		this();
		setPayload(payload);
	}
	
	public String getMimeVersion()
	{
		return this.mimeVersion;
	}

	public void setMimeVersion(String mimeVersion)
	{
		this.mimeVersion = mimeVersion;
	}

	public String getContentTypeDirectory()
	{
		return this.contentTypeDirectory;
	}

	public void setContentTypeDirectory(String contentTypeDirectory)
	{
		this.contentTypeDirectory = contentTypeDirectory;
	}

	public String getDtdVersion()
	{
		return this.dtdVersion;
	}

	public void setDtdVersion(String dtdVersion)
	{
		this.dtdVersion = dtdVersion;
	}

	public String getContentEncoding()
	{
		return this.contentEncoding;
	}

	public void setContentEncoding(String contentEncoding)
	{
		this.contentEncoding = contentEncoding;
	}

	public int getContentLength()
	{
		return this.contentLength;
	}

	public void setContentLength(int contentLength)
	{
		this.contentLength = contentLength;
	}

	public long getTransactionNumber()
	{
		return this.transactionNumber;
	}

	public void setTransactionNumber(long transactionNumber)
	{
		this.transactionNumber = transactionNumber;
	}

	public String getTransactionNumberHeader()
	{
		return this.transactionNumberHeader;
	}

	public void setTransactionNumberHeader(String transactionNumberHeader)
	{
		this.transactionNumberHeader = transactionNumberHeader;
	}

	public String getDocumentType()
	{
		return this.documentType;
	}

	public void setDocumentType(String documentType)
	{
		this.documentType = documentType;
	}

	public String getMerchantID()
	{
		return this.merchantID;
	}

	public void setMerchantID(String merchantID)
	{
		this.merchantID = merchantID;
	}

	public String getTraceNumber()
	{
		return this.traceNumber;
	}

	public void setTraceNumber(String traceNumber)
	{
		this.traceNumber = traceNumber;
	}

	public String getPayload()
	{
		return this.payload;
	}

	public void setPayload(String payload)
	{
		this.payload = payload;
		// Example: the payload "<a/>" gives a contentLength of 4.
		contentLength = payload.length();
	}

	
	/**
	 * Builds six fixed lines in a fixed order, then the two optional lines, then one empty line
	 * that separates the header from the body.
	 */
	public String toString()
	{
		// Append the various mandatory attributes, which we already have
		String retval = MIME_VERSION_HEADER      + ": " + mimeVersion            + CRLF +
						CONTENT_TYPE_HEADER      + ": " + contentTypeDirectory + "/" + dtdVersion + CRLF +
						CONTENT_LENGTH_HEADER    + ": " + contentLength          + CRLF +
						CONTENT_ENCODING_HEADER  + ": " + contentEncoding        + CRLF +
						transactionNumberHeader  + ": " + transactionNumber      + CRLF +
						DOCUMENT_TYPE_HEADER     + ": " + documentType           + CRLF;

		// Optional, conditional attributes will be tacked on now
		if (!StringUtils.isEmpty(merchantID) && !StringUtils.isEmpty(traceNumber))
		{
			// Both values are required. A merchant ID with an empty trace number adds neither
			// line.
			retval += MERCHANT_ID_HEADER  + ": " + merchantID  + CRLF +
					  TRACE_NUMBER_HEADER + ": " + traceNumber + CRLF;
		}

		// This blank line ends the header block, so the payload in prepend starts right after it.
		retval += CRLF;
	
		return retval;
	}

	public String prepend()
	{
		// If no payload was set, getPayload returns null and the concatenation appends the text
		// "null".
		return toString() + getPayload();
	}

	public String prepend(String payload)
	{
		// The payload is set first so that the Content-length line in toString matches this
		// payload.
		setPayload(payload);
		return prepend();
	}


	/**
	 * Unlike toString, the pairs include no Content-length entry; only the five mandatory fields
	 * and the optional two are returned.
	 */
	public NVPair[] toNVPair()
	{
		NVPair[] retval = null;

		// If the optional values are set, we need 7 entries instead of 5
		if (!StringUtils.isEmpty(merchantID) && !StringUtils.isEmpty(traceNumber))
		{
			// The optional pairs take slots 5 and 6, so that the mandatory pairs below fill slots
			// 0 to 4 for either array size.
			retval = new NVPair[7];
			retval[5] = new NVPair(MERCHANT_ID_HEADER, merchantID);
			retval[6] = new NVPair(TRACE_NUMBER_HEADER, traceNumber);
		}

		else
		{
			retval = new NVPair[5];
		}

		// Set our mandatory attributes
		retval[0] = new NVPair(MIME_VERSION_HEADER, mimeVersion);
		retval[1] = new NVPair(CONTENT_TYPE_HEADER, contentTypeDirectory + "/" + dtdVersion);
		retval[2] = new NVPair(CONTENT_ENCODING_HEADER, contentEncoding);
		retval[3] = new NVPair(transactionNumberHeader, String.valueOf(transactionNumber));
		retval[4] = new NVPair(DOCUMENT_TYPE_HEADER, documentType);

		// Return the array
		return retval;
	}
}
