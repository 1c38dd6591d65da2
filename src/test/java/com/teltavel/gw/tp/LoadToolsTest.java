/*
 * Copies auth.xml and stress.properties from config into a fresh directory, adds line handler
 * properties for a chosen model and stub port, and runs StressDispatcher or t_tp as a separate
 * Java process there. The stress run is judged by its success and timeout totals and by the
 * distinct OrderIDs found in its outbound files. The t_tp run is judged by the number of response
 * lines in the .txt logs it writes.
 */
package com.teltavel.gw.tp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltavel.gw.GatewayStubRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * StressDispatcher and t_tp run from a copy of config/ against the gateway stand-in.
 */
public class LoadToolsTest {
	@ClassRule
	public static final GatewayStubRunner s_stub = new GatewayStubRunner();

	private static File configCopy(String name, String model, int port) throws Exception {
		File dir = GatewayStubRunner.newDir(name);
		for (String file : new String[] {"auth.xml", "stress.properties"}) {
			Files.copy(new File(GatewayStubRunner.PROJECT, "config/" + file).toPath(), new File(dir, file).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
		// Writes the line handler properties that point the tools at the given model and stub
		// port.
		GatewayStubRunner.writeLineHandlerProperties(dir, model, port);
		return dir;
	}

	@Test
	public void stressDispatcherCountsEveryTransactionOfEveryThread() throws Exception {
		File dir = configCopy("stress", "https", s_stub.httpsPort);
		String[] run = GatewayStubRunner.runJava(dir, "com.teltavel.gw.tp.StressDispatcher", "stress.properties");
		assertEquals(run[1], "0", run[0]);
		// The trailing newline keeps a total of 200 from matching 20.
		assertTrue(run[1], run[1].contains("Total number of success = 20\n"));
		assertTrue(run[1], run[1].contains("Total number of timeOut = 0\n"));
		Set<String> orders = new TreeSet<>();
		// Each outbound file holds one request; the TreeSet drops duplicates, so 20 entries means
		// 20 distinct order numbers, each parsed whole as digits.
		for (File outbound : dir.listFiles((d, n) -> n.startsWith("outbound") && n.endsWith(".xml"))) {
			Matcher order = Pattern.compile("<OrderID>(\\d+)</OrderID>").matcher(new String(Files.readAllBytes(outbound.toPath())));
			assertTrue(order.find());
			orders.add(order.group(1));
		}
		assertEquals("each order number goes out once, whole", 20, orders.size());
	}

	@Test
	public void tTpAnswersEveryRequestAndEndsInTheAsyncModel() throws Exception {
		File dir = configCopy("t_tp", "async", s_stub.tlsPort);
		// The three numeric arguments are passed to t_tp, and the test expects 12 response lines
		// in total across its .txt logs.
		String[] run = GatewayStubRunner.runJava(dir, "com.teltavel.gw.tp.t_tp", "4", "3", "2");
		assertEquals(run[1], "0", run[0]);
		assertTrue(run[1], run[1].contains("Finished with test!"));
		int answered = 0;
		for (File log : dir.listFiles((d, n) -> n.endsWith(".txt"))) {
			for (String line : Files.readAllLines(log.toPath())) {
				answered += line.contains("Received response to trans #") ? 1 : 0;
			}
		}
		assertEquals(12, answered);
	}
}
