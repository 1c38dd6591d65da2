/*
 * Builds Response documents in memory with the response wrapper classes and reads them back
 * through ResponseTranslator into a TeltavelResponseTransaction, checking the values stored under
 * the ResponseTransaction keys. acResponse assembles an ACResponse with a fixed TxRefNum,
 * TxRefIdx, ProcStatus and StatusMsg, an optional ApprovalStatus and a ResponseCodes block.
 * translate calls restoreGuts on each response before it translates. The last test sets the retry
 * warning file and checks the single CSV row written for a retry-bypassed response.
 */
package com.teltavel.gw.sdk.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * Responses built with the response wrappers, read back by the mappers of ResponseTranslator.
 */
public class ResponseTranslatorTest {

	private static TeltavelResponseTransaction translate(Response response) {
		// Every built response goes through restoreGuts before the translator reads it.
		response.restoreGuts();
		TeltavelResponseTransaction transaction = new TeltavelResponseTransaction();
		new ResponseTranslator(response).populateResponseTransaction(transaction);
		return transaction;
	}

	/** An ACResponse with the given ApprovalStatus (none when null) and ResponseCodes. */
	private static Response acResponse(String approvalStatus, ResponseCodes codes) {
		Response response = Response.getInstance();
		IBMXMLElement mandatory = response.createElement("ACResponse").createElement("CommonDataResponse")
				.createElement("CommonMandatoryResponse");
		mandatory.createElement("TxRefNum").updateElementValue("6B1D0001");
		mandatory.createElement("TxRefIdx").updateElementValue("1");
		mandatory.createElement("ProcStatus").updateElementValue("0");
		mandatory.createElement("StatusMsg").updateElementValue("Card expired");
		if (approvalStatus != null) {
			mandatory.createElement("ApprovalStatus").updateElementValue(approvalStatus);
		}
		// The ResponseCodes block is appended after the other mandatory fields.
		mandatory.appendChild(codes.getElement());
		return response;
	}

	private static ResponseCodes codes(String respCode, String authCode, String avsCode) {
		ResponseCodes codes = ResponseCodes.getInstance();
		codes.setRespCode(respCode);
		// With a null authCode only RespCode is set, so the auth, AVS and CVV2 codes are missing,
		// as in the decline and error cases.
		if (authCode != null) {
			codes.setAuthCode(authCode);
			codes.setAVSRespCode(avsCode);
			codes.setCVV2RespCode("M");
		}
		return codes;
	}

	@Test
	public void acResponseIsApprovedDeclinedOrAnError() {
		Response acResponse = acResponse("1", codes("00", "123456", "Z"));
		TeltavelResponseTransaction approved = translate(acResponse);
		// The outcome follows ApprovalStatus: 1 gives APPROVED, 0 gives DECLINED and a missing
		// value gives ERROR; codes come from RespCode and texts from StatusMsg.
		assertEquals(Response.AUTH_COMMON_RESPONSE_TYPE, acResponse.getResponseType());
		assertEquals("APPROVED", approved.getValue(ResponseTransaction.OUTCOME));
		assertEquals("123456", approved.getValue(ResponseTransaction.AUTH_CODE));
		assertEquals("Z", approved.getValue(ResponseTransaction.AVS_CODE));
		assertEquals("M", approved.getValue(ResponseTransaction.CVV_CODE));
		assertEquals("6B1D0001", approved.getValue(ResponseTransaction.REF_CODE));
		assertEquals("1", approved.getValue(ResponseTransaction.HISTORY_ID));

		TeltavelResponseTransaction bare = translate(acResponse("1", codes("00", null, null)));
		assertEquals("APPROVED", bare.getValue(ResponseTransaction.OUTCOME));
		assertNull(bare.getValue(ResponseTransaction.AUTH_CODE));
		assertNull(bare.getValue(ResponseTransaction.AVS_CODE));
		// A missing CAVV code reads back as an empty string, while a missing auth code reads back
		// as null.
		assertEquals("", bare.getValue(ResponseTransaction.CAVV_RESP_CODE));

		TeltavelResponseTransaction declined = translate(acResponse("0", codes("54", null, null)));
		assertEquals("DECLINED", declined.getValue(ResponseTransaction.OUTCOME));
		assertEquals("54", declined.getValue(ResponseTransaction.DECLINE_CODE));
		assertEquals("Card expired", declined.getValue(ResponseTransaction.DECLINE_TEXT));
		assertNull(declined.getValue(ResponseTransaction.AUTH_CODE));

		// With no ApprovalStatus, RespCode 12 becomes the error code, and REF_CODE is not filled
		// even though TxRefNum is present.
		TeltavelResponseTransaction error = translate(acResponse(null, codes("12", null, null)));
		assertEquals("ERROR", error.getValue(ResponseTransaction.OUTCOME));
		assertEquals("12", error.getValue(ResponseTransaction.ERROR_CODE));
		assertEquals("Card expired", error.getValue(ResponseTransaction.ERROR_TEXT));
		assertNull(error.getValue(ResponseTransaction.REF_CODE));
	}

	@Test
	public void quickResponseIsAnErrorWithItsCodeAndText() {
		QuickResponse quick = QuickResponse.getInstance();
		// The second setProcStatus replaces the first, so the error code is 841.
		quick.setProcStatus("1");
		quick.setProcStatus("841");
		quick.setStatusMsg("Merchant not found");
		Response response = Response.getInstance();
		response.appendChild(quick.getElement());
		TeltavelResponseTransaction transaction = translate(response);
		assertTrue(response.isQuickResponse());
		assertEquals("ERROR", transaction.getValue(ResponseTransaction.OUTCOME));
		assertEquals("841", transaction.getValue(ResponseTransaction.ERROR_CODE));
		assertEquals("Merchant not found", transaction.getValue(ResponseTransaction.ERROR_TEXT));
	}

	@Test
	public void refundVoidAndBatchResponsesAreApprovedByProcStatusZero() {
		RefundResponse refund = RefundResponse.getInstance();
		refund.setProcStatus("0");
		refund.setTxRefNum("6B1D0002");
		VoidResponse voided = VoidResponse.getInstance();
		voided.setProcStatus("882");
		voided.setStatusMsg("Unknown TxRefNum");
		BatchResponse batch = BatchResponse.getInstance();
		batch.setProcStatus("0");
		RefundResponse declined = RefundResponse.getInstance();
		declined.setProcStatus("0");
		declined.createElement("RespCode").updateElementValue("05");
		// Each body is appended to a fresh Response so that getResponseType judges that single
		// child; outcome and decline code are joined into one string, so a missing code shows as
		// "null".
		String[] outcomes = new String[4];
		IBMXMLElement[] bodies = {refund.getElement(), voided.getElement(), batch.getElement(), declined.getElement()};
		int[] types = {Response.REFUND_RESPONSE_TYPE, Response.VOID_RESPONSE_TYPE, Response.BATCH_RESPONSE_TYPE, Response.REFUND_RESPONSE_TYPE};
		for (int i = 0; i < bodies.length; i++) {
			Response response = Response.getInstance();
			response.appendChild(bodies[i]);
			TeltavelResponseTransaction transaction = translate(response);
			assertEquals(types[i], response.getResponseType());
			outcomes[i] = transaction.getValue(ResponseTransaction.OUTCOME) + " " + transaction.getValue(ResponseTransaction.DECLINE_CODE);
		}
		assertEquals("APPROVED null", outcomes[0]);
		assertEquals("ERROR null", outcomes[1]);
		assertEquals("APPROVED null", outcomes[2]);
		// A RespCode of 05 on a refund with ProcStatus 0 gives DECLINED with decline code 5,
		// without the leading zero.
		assertEquals("processed, with a tandem code that isn't approved", "DECLINED 5", outcomes[3]);
	}

	@Test
	public void retryBypassedResponseIsLoggedWithItsRespTimeGroupsSwapped() throws Exception {
		File log = new File("retry-translator.csv");
		log.delete();
		// The retry warning file is set before translation, and the translator writes the row
		// because setRetryBypassedWarning(true) is set on the response.
		RetryLogWriter.setRetryWarningFile(log.getPath());
		Response response = acResponse("1", codes("00", "123456", "Z"));
		IBMXMLElement mandatory = response.findElement("CommonMandatoryResponse");
		mandatory.createElement("MerchantID").updateElementValue("700000000001");
		mandatory.createElement("OrderNumber").updateElementValue("42");
		// In the logged row the first two four-digit groups of this RespTime trade places and the
		// last six digits stay put; the row also carries MerchantID, the quoted OrderNumber,
		// ApprovalStatus, message type, AuthCode, TxRefIdx and TxRefNum.
		mandatory.createElement("RespTime").updateElementValue("12312026235959");
		response.setRetryBypassedWarning(true);
		translate(response);
		List<String> rows = Files.readAllLines(log.toPath());
		assertEquals(1, rows.size());
		assertEquals("700000000001,'42',20261231235959,1,ACResponse,123456,1,6B1D0001", rows.get(0));
	}
}
