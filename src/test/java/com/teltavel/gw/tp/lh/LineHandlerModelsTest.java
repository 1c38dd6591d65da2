/*
 * Runs GatewayMonitor as a separate process in a directory of its own through each line handler
 * model: async over TLS or a plain socket, and https over HTTPS or plain HTTP. Each test picks the
 * model, the stub port and extra line handler lines. Tee is a relay that accepts on its own port,
 * connects to a stub port, pipes bytes both ways on daemon threads and records what the SDK sent,
 * so tests can inspect headers; a target of 0 makes it close every connection instead. Other tests
 * call GatewayReaderThread, STLineHandler and SocketFactoryFactory directly, and check timeouts,
 * retry rows and retry parameter errors.
 */
package com.teltavel.gw.tp.lh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavel.eis.tools.InitializationException;
import com.teltavel.eis.tools.concurrency.PCQueue;
import com.teltavel.gw.GatewayStubRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * GatewayMonitor through each line handler model, the configurable MIME headers, timeouts and
 * retries, each run in a directory of its own as its user runs it.
 */
public class LineHandlerModelsTest {
	@ClassRule
	public static final GatewayStubRunner s_stub = new GatewayStubRunner();

	/**
	 * monitorProperties are the monitor's own settings, such as ccnumber or traceNumber, and
	 * lineHandler holds LineHandlerFactory and TransactionProcessor lines.
	 */
	private static File dir(String name, String model, int port, String[] monitorProperties, String... lineHandler) throws Exception {
		return GatewayStubRunner.monitorDir(name, model, port, monitorProperties, lineHandler);
	}

	private static String[] auth(File dir) throws Exception {
		return GatewayStubRunner.runJava(dir, "com.teltavel.gw.sdk.GatewayMonitor", "gatewaymonitor.properties", "auth");
	}

	/**
	 * The outcome is judged from the log line, because a declined run also exits 0.
	 */
	private static void assertOutcome(String outcome, String[] run) {
		assertEquals(run[1], "0", run[0]);
		assertTrue(run[1], run[1].contains("GatewayMonitor::logMessage: " + outcome));
	}

	/**
	 * Each constant swaps in one handler class: PLAIN_HTTP is used with the https model on the
	 * stub's HTTP port, and PLAIN_SOCKET with the async model on its plain socket port.
	 */
	private static final String PLAIN_HTTP = "LineHandlerFactory.STLineHandlerClass=com.teltavel.gw.tp.lh.STLineHandler";
	private static final String PLAIN_SOCKET = "LineHandlerFactory.MTLineHandlerClass=com.teltavel.gw.tp.lh.MTLineHandler";

	@Test
	public void asyncTlsPlainHttpAndPlainSocketGiveTheHttpsOutcomes() throws Exception {
		String[] badCard = {"ccnumber=4012888888881882"};
		// Each run pairs a model with the stub port that speaks its protocol, and each must give
		// the same outcome the HTTPS model gives.
		assertOutcome("APPROVED", auth(dir("async-tls", "async", s_stub.tlsPort, new String[0])));
		assertOutcome("DECLINED", auth(dir("async-tls-declined", "async", s_stub.tlsPort, badCard)));
		assertOutcome("APPROVED", auth(dir("plain-http", "https", s_stub.httpPort, new String[0], PLAIN_HTTP)));
		assertOutcome("APPROVED", auth(dir("plain-socket", "async", s_stub.socketPort, new String[0], PLAIN_SOCKET)));
		assertOutcome("DECLINED", auth(dir("plain-socket-declined", "async", s_stub.socketPort, badCard, PLAIN_SOCKET)));
	}

	/** Passes bytes both ways between the SDK and the stand-in, and keeps what the SDK sent. */
	static class Tee extends Thread {
		final ServerSocket m_server;
		final int m_target;
		/**
		 * The SDK-to-gateway pipe thread writes into this buffer while sent() reads it, so both
		 * synchronize on the buffer itself.
		 */
		final ByteArrayOutputStream m_sent = new ByteArrayOutputStream();
		final AtomicInteger m_connections = new AtomicInteger();

		Tee(int target) throws Exception {
			this(target, "127.0.0.1");
		}

		Tee(int target, String address) throws Exception {
			// Port 0 picks a free port, and binding to the given address alone lets a test listen
			// only on the IPv6 loopback.
			m_server = new ServerSocket(0, 50, InetAddress.getByName(address));
			m_target = target;
			// As a daemon the accept loop does not keep the JVM alive; because the socket is bound
			// before start, the port is listening once the constructor returns.
			setDaemon(true);
			start();
		}

		public void run() {
			try {
				while (true) {
					Socket client = m_server.accept();
					m_connections.incrementAndGet();
					// With target 0 every connection is closed at once, so the client sees the
					// stream end without an answer.
					if (m_target == 0) {
						client.close();
						continue;
					}
					// Each client gets its own gateway connection, and only the client-to-gateway
					// direction is recorded.
					Socket gateway = new Socket("127.0.0.1", m_target);
					pipe(client.getInputStream(), gateway.getOutputStream(), m_sent);
					pipe(gateway.getInputStream(), client.getOutputStream(), null);
				}
			} catch (Exception e) {
			}
		}

		private void pipe(InputStream in, OutputStream out, ByteArrayOutputStream copy) {
			Thread t = new Thread(() -> {
				byte[] buffer = new byte[4096];
				try {
					// The loop ends when read returns -1 at end of stream.
					for (int n; (n = in.read(buffer)) > 0;) {
						if (copy != null) {
							synchronized (copy) {
								copy.write(buffer, 0, n);
							}
						}
						out.write(buffer, 0, n);
						out.flush();
					}
					// Closing the output once the input ends passes the end of stream on to the
					// other side.
					out.close();
				} catch (Exception e) {
				}
			});
			t.setDaemon(true);
			t.start();
		}

		String sent() {
			synchronized (m_sent) {
				return m_sent.toString();
			}
		}
	}

	@Test
	public void certificateThatDoesNotNameTheHostIsRefusedInBothTlsModels() throws Exception {
		for (int port : new int[] {s_stub.tlsPort, s_stub.httpsPort}) {
			// The Tee listens on ::1 and forwards to the stub, and hostname ::1 makes the SDK
			// check the certificate against that IP address, which it does not list, so both TLS
			// models must end with exit 255; the two-second timeout bounds the wait.
			Tee loopback6 = new Tee(port, "::1");
			String[] run = auth(dir("wrong-host", port == s_stub.tlsPort ? "async" : "https", loopback6.m_server.getLocalPort(),
					new String[0], "LineHandlerFactory.LineHandler.hostname=::1", "LineHandlerFactory.LineHandler.timeout_seconds=2"));
			assertEquals(run[1], "255", run[0]);
			assertTrue(run[1], run[1].contains("No subject alternative names matching IP address ::1"));
		}
	}

	@Test
	public void responseBodyInSegmentsIsReadWholeAndOnlyItsDoctypeRemoved() throws Exception {
		String body = "<?xml version=\"1.0\"?><Response><QuickResponse/></Response>";
		// The header ends with a blank line, and the body is split after 20 characters across two
		// streams, so the reader must keep reading until Content-length bytes have arrived.
		String header = "MIME-Version: 1.0\nContent-length: " + body.length() + "\nResponse-number: 7\n\n";
		InputStream segments = new SequenceInputStream(new ByteArrayInputStream((header + body.substring(0, 20)).getBytes()),
				new ByteArrayInputStream(body.substring(20).getBytes()));
		RawTransaction read = new GatewayReaderThread(segments, new PCQueue()).getNextTransaction();
		// The Response-number header becomes the transaction number.
		assertEquals(7, read.getTransactionNumber());
		assertEquals(body, new String(read.getRawTransaction()));
		// Without a DOCTYPE the body comes back unchanged; with one, only the DOCTYPE line goes
		// and the newline before it stays, the same in STLineHandler and GatewayReaderThread,
		// which here needs no queue.
		assertEquals(body, new STLineHandler().removeDoctype(body));
		String withDoctype = body.replace("?>", "?>\n<!DOCTYPE Response SYSTEM \"PTI34.dtd\">");
		assertEquals(body.replace("?>", "?>\n"), new STLineHandler().removeDoctype(withDoctype));
		assertEquals(body.replace("?>", "?>\n"), new GatewayReaderThread(segments, null).removeDoctype(withDoctype));
	}

	@Test
	public void storeThatCanNotBeReadFailsTheSocketFactory() throws Exception {
		File corrupt = new File(GatewayStubRunner.newDir("stores"), "corrupt.jks");
		Files.write(corrupt.toPath(), "not a key store".getBytes());
		// Both a missing file and a file that is not a key store must throw
		// InitializationException.
		for (String store : new String[] {"no-such-store.jks", corrupt.getPath()}) {
			try {
				SocketFactoryFactory.getSocketFactory(null, null, "changeit", store);
				fail(store + " gave a socket factory");
			} catch (InitializationException expected) {
			}
		}
	}

	@Test
	public void configuredMimeHeadersAreTheOnesThatGoOut() throws Exception {
		// Custom headers are switched on by the enable flag and listed as indexed header.N and
		// value.N pairs.
		String[] configured = {"LineHandlerFactory.LineHandler.mimeheader.enable_configurable_mime=true",
				"LineHandlerFactory.LineHandler.mimeheader.header.0=MIME-Version", "LineHandlerFactory.LineHandler.mimeheader.value.0=1.0",
				"LineHandlerFactory.LineHandler.mimeheader.header.1=X-Configured", "LineHandlerFactory.LineHandler.mimeheader.value.1=yes"};
		Tee http = new Tee(s_stub.httpPort);
		// The list is copied one slot longer to add the handler class line.
		String[] httpLines = java.util.Arrays.copyOf(configured, configured.length + 1);
		httpLines[configured.length] = PLAIN_HTTP;
		assertOutcome("APPROVED", auth(dir("mime-http", "https", http.m_server.getLocalPort(), new String[0], httpLines)));
		assertTrue(http.sent(), http.sent().contains("X-Configured: yes"));
		// With configured headers on, the test expects no Document-type header in what went out.
		assertFalse(http.sent(), http.sent().contains("Document-type"));

		Tee socket = new Tee(s_stub.socketPort);
		String[] socketLines = java.util.Arrays.copyOf(configured, configured.length + 1);
		socketLines[configured.length] = PLAIN_SOCKET;
		assertOutcome("APPROVED", auth(dir("mime-socket", "async", socket.m_server.getLocalPort(), new String[0], socketLines)));
		// Over the plain socket the configured headers go first in index order, followed by
		// Request-number and Content-length.
		assertTrue(socket.sent(), socket.sent().startsWith("MIME-Version: 1.0\nX-Configured: yes\nRequest-number: 0\nContent-length: "));
		assertFalse(socket.sent(), socket.sent().contains("Document-type"));
	}

	@Test
	public void silentGatewayTimesTheTransactionOut() throws Exception {
		// This socket accepts connections into its backlog but never reads or answers, so the
		// one-second timeout ends the run with exit 255; try-with-resources closes it afterwards.
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
			String[] run = auth(dir("timeout", "async", silent.getLocalPort(), new String[0], PLAIN_SOCKET,
					"LineHandlerFactory.LineHandler.timeout_seconds=1"));
			assertEquals(run[1], "255", run[0]);
			assertTrue(run[1], run[1].contains("Transaction timed out"));
		}
	}

	private static final String RETRIES = "TransactionProcessor.enable_retries=true";

	@Test
	public void repeatedTraceNumberGetsTheFirstAnswerAndARetryRowInEachModel() throws Exception {
		// Each model gets its own traceNumber, so the second run in a directory repeats only that
		// directory's first.
		File https = dir("retry-https", "https", s_stub.httpsPort, new String[] {"merchantID=700000000001", "traceNumber=11"}, RETRIES);
		File async = dir("retry-async", "async", s_stub.tlsPort, new String[] {"merchantID=700000000001", "traceNumber=12"}, RETRIES);
		for (File dir : new File[] {https, async}) {
			assertOutcome("APPROVED", auth(dir));
			assertOutcome("APPROVED", auth(dir));
			// Two runs with one trace number leave three lines: the header and two rows, the last
			// of which must show an approved ACResponse with order '1'.
			List<String> rows = Files.readAllLines(new File(dir, "retrywarning.csv").toPath());
			assertEquals(rows.toString(), 3, rows.size());
			assertEquals("#MerchantID,OrderNumber,RespTime,ApprovalStatus,MessageType,AuthCode,TxRefIdx,TxRefNum", rows.get(0));
			assertTrue(rows.get(2), rows.get(2).matches("700000000001,'1',\\d{14},1,ACResponse,\\d{6},1,\\w+"));
		}
	}

	@Test
	public void retryParametersMustMatchTheRetrySetting() throws Exception {
		// Enabling retries without a traceNumber fails with exit 255, and a traceNumber without
		// retries enabled fails as well.
		String[] untraced = auth(dir("retry-untraced", "https", s_stub.httpsPort, new String[] {"merchantID=700000000001"}, RETRIES));
		assertEquals(untraced[1], "255", untraced[0]);
		assertTrue(untraced[1], untraced[1].contains("Retry Parameter Exception: Retries are enabled."));
		String[] traced = auth(dir("retry-off", "https", s_stub.httpsPort, new String[] {"traceNumber=1"}));
		assertEquals(traced[1], "255", traced[0]);
		assertTrue(traced[1], traced[1].contains("Retry Parameter Exception: Retries disabled"));
	}

	@Test
	public void failedAttemptsAreTriedAgainUntilTheyRunOut() throws Exception {
		// The Tee closes every connection, so each plain HTTP attempt gets an IOException; with
		// max_retry_attempts=2 the run stops after attempt #2 and ends with an IOException.
		Tee closing = new Tee(0);
		String[] run = auth(dir("retry-attempts", "https", closing.m_server.getLocalPort(),
				new String[] {"merchantID=700000000001", "traceNumber=1"}, RETRIES, PLAIN_HTTP,
				"TransactionProcessor.max_retry_attempts=2"));
		assertTrue(run[1], run[1].contains("IOException, attempt #2"));
		assertTrue(run[1], run[1].contains("IOException thrown"));
		assertFalse(run[1], run[1].contains("attempt #3"));
	}
}
