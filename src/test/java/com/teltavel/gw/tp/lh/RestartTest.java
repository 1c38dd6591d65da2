/*
 * Checks that a second authorization succeeds after the gateway that served the first is stopped
 * and a new one is started on the same ports.
 */
package com.teltavel.gw.tp.lh;

import static org.junit.Assert.assertEquals;

import com.teltavel.gw.GatewayStubRunner;
import com.teltavel.gw.sdk.RequestBuilder;
import com.teltavel.gw.sdk.RequestBuilderTest;

import java.io.File;

import org.junit.Test;

/**
 * The shared async line handler opens a new connection after the gateway drops its one.
 */
public class RestartTest {

	/**
	 * Sends an authorization request built from the given order id, and returns its auth.outcome
	 * value from the ACResponse.
	 */
	private static String authorize(String orderId) throws Exception {
		return RequestBuilderTest.send(RequestBuilder.getAuthRequest(RequestBuilderTest.props("orderid", orderId)), "ACResponse")
				.getValue("auth.outcome");
	}

	@Test
	public void nextRequestGoesOutOnANewConnectionAfterTheGatewayDropsOne() throws Exception {
		GatewayStubRunner first = new GatewayStubRunner();
		first.start();
		GatewayStubRunner.writeLineHandlerProperties(new File("").getAbsoluteFile(), "async", first.tlsPort,
				"LineHandlerFactory.LineHandler.verbose=false", "LineHandlerFactory.LineHandler.timeout_seconds=5");
		assertEquals("APPROVED", authorize("1"));
		first.stop();
		// Takes all four ports of the first runner, so the line handler properties written above,
		// which name its TLS port, still reach the new gateway.
		GatewayStubRunner second = new GatewayStubRunner(first.httpsPort, first.httpPort, first.tlsPort, first.socketPort);
		second.start();
		try {
			assertEquals("APPROVED", authorize("2"));
		} finally {
			// In finally, so the line handler and the second gateway are stopped even when the
			// second authorization fails.
			LineHandlerFactory.getInstance("").shutdownLineHandler();
			second.stop();
		}
	}
}
