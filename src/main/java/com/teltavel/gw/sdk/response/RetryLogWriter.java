package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.eis.tools.Debug;

import java.io.BufferedWriter;
import java.io.FileWriter;

/*
 * RetryLogWriter writes the retry bypass warning to a log file in a comma
 * seperated list.
 */
public class RetryLogWriter {
	/**
	 * Must be set through setRetryWarningFile before logging, because every write appends to this
	 * path.
	 */
	private static String retryWarningFile = null;
	
	final static String seperator = ",";
	
	//This method does formatting and sends to the write to logging function.
	public static void formatAndLog(Response resp) {
	
		StringBuffer warnBuf = new StringBuffer();
		
		// If any required element is missing, findElement returns null. The resulting
		// NullPointerException drops the whole line, so no partial row is written.
		try {
						
			//MerchantID
			warnBuf.append(resp.findElement("MerchantID").getElementValue() + seperator);
			//OrderNumber
			warnBuf.append("'" + resp.findElement("OrderNumber").getElementValue() + "'" + seperator);				
			//RespTime
			String gwTime = resp.findElement("RespTime").getElementValue();
			//Move characters 4-8 of the gateway time in front of the first four.
			gwTime = gwTime.substring(4,8)+gwTime.substring(0,4) + gwTime.substring(8);
			// The line above swaps the first two four-character groups of RespTime, so
			// "ABCDEFGHIJ" becomes "EFGHABCDIJ". RespTime needs at least eight characters for this
			// to work.
			warnBuf.append(gwTime + seperator);
			//ApprovalStatus
			warnBuf.append(resp.findElement("ApprovalStatus").getElementValue() + seperator);
			//MessageType - the response node name
			warnBuf.append(resp.getName() + seperator);
			//AuthCode
			IBMXMLElement authCode = resp.findElement("AuthCode");
			if(authCode != null)
				warnBuf.append(authCode.getElementValue() + seperator);
			else
				//Comma must still be added if AuthCode is missing so that
				//the following columns keep their position.
				warnBuf.append(seperator);
			//TxRefIdx
			warnBuf.append(resp.findElement("TxRefIdx").getElementValue() + seperator);				
			//TxRefNum
			warnBuf.append(resp.findElement("TxRefNum").getElementValue());
			
			//Log it to the file
			writeToRetryLog(warnBuf.toString());		
		}
		catch (NullPointerException e) {
			Debug.trace_error("RetryLogWriter::formatAndLog","One or more response element not found for retry bypass report");
		}
	}
	
	//Create a header to chronicle the order of the elements being 
	// logged. 
	public static void createHeader() {
				
		// Columns must stay in the same order that formatAndLog writes them. The leading # marks
		// the line as a header.
		StringBuffer warnMsgBuf = new StringBuffer();
		
		warnMsgBuf.append("#MerchantID" + seperator);
		warnMsgBuf.append("OrderNumber" + seperator);
		warnMsgBuf.append("RespTime" + seperator);
		warnMsgBuf.append("ApprovalStatus" + seperator);
		warnMsgBuf.append("MessageType" + seperator);
		warnMsgBuf.append("AuthCode" + seperator);
		warnMsgBuf.append("TxRefIdx" + seperator);
		warnMsgBuf.append("TxRefNum");
				
		writeToRetryLog(warnMsgBuf.toString());
		
	}
		
	//This method logs the warning to the log file
	private static void writeToRetryLog(String warnMsg) {

		BufferedWriter out;
		
		// Execution continues with a null path, so opening the file then fails and the catch below
		// logs it.
		if(retryWarningFile == null)
			Debug.trace_error("RetryLogWriter::writeToRetryLog","Retry Warning Log File is not set");
		
		//Open the file for appending
		try {
			// Append mode keeps earlier rows. The file is opened and closed on every call.
			out = new BufferedWriter(new FileWriter(retryWarningFile, true));		
			out.write(warnMsg + "\n");
			out.close();
		}
		catch (Exception e) {
			Debug.trace_error("RetryLogWriter::writeToRetryLog", "Problem writing to log file:" + e);
		} 
		
		return;
	}

	public static String getRetryWarningFile() {
		return retryWarningFile;
	}

	public static void setRetryWarningFile(String fileName) {
		retryWarningFile = fileName;
	}

}
