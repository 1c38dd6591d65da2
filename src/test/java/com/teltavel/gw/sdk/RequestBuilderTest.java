/*
 * Builds every kind of request with RequestBuilder's static methods from a Properties set, sends
 * it through the shared transaction processor pool to the stub's HTTPS port, and translates the
 * answer into auth.* values. Before any test runs, pointTheSdkAtTheStub writes line handler
 * properties for that port into the current working directory. props supplies a complete default
 * set that single keys can override. send checks the name of the response element before handing
 * the response to ResponseTranslator.
 */
package com.teltavel.gw.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.teltavel.gw.GatewayStubRunner;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.sdk.response.ResponseTranslator;
import com.teltavel.gw.sdk.response.TeltavelResponseTransaction;
import com.teltavel.gw.tp.ITransactionProcessorPool;
import com.teltavel.gw.tp.TransactionProcessorPoolSingleton;

import java.io.File;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Every RequestBuilder kind sent through the pool to the gateway stand-in over HTTPS and translated.
 */
public class RequestBuilderTest {
	@ClassRule
	public static final GatewayStubRunner s_stub = new GatewayStubRunner();

	/**
	 * Runs once before all tests; the empty File made absolute is the current working directory,
	 * where the properties are written.
	 */
	@BeforeClass
	public static void pointTheSdkAtTheStub() throws Exception {
		GatewayStubRunner.writeLineHandlerProperties(new File("").getAbsoluteFile(), "https", s_stub.httpsPort,
				"LineHandlerFactory.LineHandler.verbose=false");
	}

	/**
	 * Overrides are given as key and value pairs, so their count must be even.
	 */
	public static Properties props(String... overrides) {
		Properties props = new Properties();
		String[] settings = {"mid", "700000000001", "tid", "001", "bin", "000001", "orderid", "42", "amount", "1500",
				"ccnumber", "4012888888881881", "expdate", "1230", "name", "Joe", "address", "1 Main St", "city", "Boston",
				"state", "MA", "zip", "02110", "void_amount", "1500", "checkdda", "123456789", "bcrtnum", "011000015",
				"pcard2order", "PO1", "pcard2zip", "02110", "pcard2tax", "100", "startdate", "0101", "issuenum", "01",
				"mailordernum", "MO1", "mailorderzip", "02110"};
		// The settings are read two at a time: settings[i] is the key and settings[i + 1] its
		// value.
		for (int i = 0; i < settings.length; i += 2) {
			props.setProperty(settings[i], settings[i + 1]);
		}
		// Overrides are applied after the defaults, so props("expdate", "0120") changes only
		// expdate and keeps every other default.
		for (int i = 0; i < overrides.length; i += 2) {
			props.setProperty(overrides[i], overrides[i + 1]);
		}
		return props;
	}

	/** Sends the request as GatewayMonitor does and returns the translated answer. */
	public static TeltavelResponseTransaction send(Request request, String expectedResponse) throws Exception {
		// Every acquire is paired with a release in finally, so the processor goes back to the
		// pool even if process throws.
		ITransactionProcessorPool pool = TransactionProcessorPoolSingleton.getInstance();
		Response response;
		try {
			response = (Response) pool.acquire().process(request);
		} finally {
			pool.release();
		}
		// The element name tells which kind of answer came back, for example ACResponse for
		// authorizations and VoidResponse for voids.
		assertEquals(expectedResponse, response.getName());
		TeltavelResponseTransaction transaction = new TeltavelResponseTransaction();
		new ResponseTranslator(response).populateResponseTransaction(transaction);
		return transaction;
	}

	@Test
	public void cardAuthorizationsAreApprovedWithGoodCardsAndDeclinedWithBad() throws Exception {
		// Each builder is looked up by name as a static method taking Properties, so invoke is
		// called with a null target.
		String[] builders = {"getAuthRequest", "getAuthCaptureRequest", "getPcard2AuthRequest", "getSwitchSoloRequest", "getRecurringBilling"};
		for (String builder : builders) {
			java.lang.reflect.Method build = RequestBuilder.class.getMethod(builder, Properties.class);
			TeltavelResponseTransaction approved = send((Request) build.invoke(null, props()), "ACResponse");
			assertEquals(builder, "APPROVED", approved.getValue("auth.outcome"));
			assertNotNull(builder, approved.getValue("auth.authcode"));
			assertNotNull(builder, approved.getValue("auth.refcode"));
			assertNotNull(builder, approved.getValue("auth.historyid"));
			// An expdate of 0120 makes every builder in the list come back DECLINED with decline
			// code 54.
			TeltavelResponseTransaction declined = send((Request) build.invoke(null, props("expdate", "0120")), "ACResponse");
			assertEquals(builder, "DECLINED", declined.getValue("auth.outcome"));
			assertEquals("54", declined.getValue("auth.decline.code"));
		}
		// With the default expiry, this ccnumber alone is enough to get a decline.
		assertEquals("DECLINED", send(RequestBuilder.getAuthRequest(props("ccnumber", "4012888888881882")), "ACResponse")
				.getValue("auth.outcome"));
	}

	@Test
	public void checkRequestsAreJudgedByTheirRoutingNumber() throws Exception {
		assertEquals("APPROVED", send(RequestBuilder.getECPAuthRequest(props()), "ACResponse").getValue("auth.outcome"));
		assertEquals("APPROVED", send(RequestBuilder.getECPDepositOnlyRequest(props()), "ACResponse").getValue("auth.outcome"));
		// The default bcrtnum 011000015 is approved and 011000016 is declined, with all other
		// fields unchanged.
		assertEquals("DECLINED", send(RequestBuilder.getECPAuthRequest(props("bcrtnum", "011000016")), "ACResponse")
				.getValue("auth.outcome"));
	}

	@Test
	public void captureAndVoidNeedATxRefNumTheGatewayIssued() throws Exception {
		// The refcode of a fresh auth is the TxRefNum that the capture and void below use; FFFF
		// was never issued, so the gateway answers ERROR and names it.
		String refNum = send(RequestBuilder.getAuthRequest(props()), "ACResponse").getValue("auth.refcode");
		assertEquals("APPROVED", send(RequestBuilder.getCaptureRequest(props("tx_ref_num", refNum)), "ACResponse")
				.getValue("auth.outcome"));
		TeltavelResponseTransaction unknown = send(RequestBuilder.getCaptureRequest(props("tx_ref_num", "FFFF")), "ACResponse");
		assertEquals("ERROR", unknown.getValue("auth.outcome"));
		assertEquals("Unknown TxRefNum FFFF", unknown.getValue("auth.errortext"));

		assertEquals("APPROVED", send(RequestBuilder.getVoidRequest(props("tx_ref_num", refNum)), "VoidResponse")
				.getValue("auth.outcome"));
		assertEquals("ERROR", send(RequestBuilder.getVoidRequest(props("tx_ref_num", "FFFF")), "VoidResponse")
				.getValue("auth.outcome"));
	}

	@Test
	public void refundsAndBatchAreAnsweredByTheirOwnResponseKind() throws Exception {
		assertEquals("APPROVED", send(RequestBuilder.getRefundRequest(props()), "RefundResponse").getValue("auth.outcome"));
		assertEquals("APPROVED", send(RequestBuilder.getRecurringBillingRefundRequest(props()), "RefundResponse").getValue("auth.outcome"));
		assertEquals("APPROVED", send(RequestBuilder.getECPRefundRequest(props()), "RefundResponse").getValue("auth.outcome"));
		TeltavelResponseTransaction refused = send(RequestBuilder.getECPRefundRequest(props("bcrtnum", "011000016")), "RefundResponse");
		assertEquals("ERROR", refused.getValue("auth.outcome"));
		assertEquals("Invalid routing number", refused.getValue("auth.errortext"));
		assertEquals("APPROVED", send(RequestBuilder.getBatchRequest(props()), "BatchResponse").getValue("auth.outcome"));
	}

	@Test
	public void refusedRequestIsAQuickResponseError() throws Exception {
		// An empty orderid makes the gateway refuse the request with a QuickResponse instead of an
		// ACResponse, which translates to ERROR with error code 9702 and a non-empty text.
		TeltavelResponseTransaction refused = send(RequestBuilder.getAuthRequest(props("orderid", "")), "QuickResponse");
		assertEquals("ERROR", refused.getValue("auth.outcome"));
		assertEquals("9702", refused.getValue("auth.errorcode"));
		assertFalse(refused.getValue("auth.errortext").isEmpty());
	}
}
