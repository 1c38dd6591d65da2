package com.teltavel.gw.tp.lh;

import static org.junit.Assert.assertEquals;

import com.teltavel.gw.GatewayStubRunner;
import com.teltavel.gw.sdk.RequestBuilder;
import com.teltavel.gw.sdk.response.Response;
import com.teltavel.gw.tp.ITransactionProcessorPool;
import com.teltavel.gw.tp.TransactionProcessorPoolSingleton;

import java.io.File;
import java.util.Properties;

import org.junit.Test;

/**
 * The shared async line handler opens a new connection after the gateway drops its one.
 */
public class RestartTest {

	private static String authorize(String orderId) throws Exception {
		Properties props = new Properties();
		props.setProperty("mid", "700000000001");
		props.setProperty("tid", "001");
		props.setProperty("bin", "000001");
		props.setProperty("orderid", orderId);
		props.setProperty("amount", "100");
		props.setProperty("ccnumber", "4012888888881881");
		props.setProperty("expdate", "1230");
		ITransactionProcessorPool pool = TransactionProcessorPoolSingleton.getInstance();
		try {
			return ((Response) pool.acquire().process(RequestBuilder.getAuthRequest(props))).getName();
		} finally {
			pool.release();
		}
	}

	@Test
	public void nextRequestGoesOutOnANewConnectionAfterTheGatewayDropsOne() throws Exception {
		GatewayStubRunner first = new GatewayStubRunner();
		first.start();
		GatewayStubRunner.writeLineHandlerProperties(new File("").getAbsoluteFile(), "async", first.tlsPort,
				"LineHandlerFactory.LineHandler.verbose=false", "LineHandlerFactory.LineHandler.timeout_seconds=5");
		assertEquals("ACResponse", authorize("1"));
		first.stop();
		GatewayStubRunner second = new GatewayStubRunner(first.httpsPort, first.httpPort, first.tlsPort, first.socketPort);
		second.start();
		try {
			assertEquals("ACResponse", authorize("2"));
		} finally {
			LineHandlerFactory.getInstance("").shutdownLineHandler();
			second.stop();
		}
	}
}
