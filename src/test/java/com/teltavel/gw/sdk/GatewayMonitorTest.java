/*
 * Runs GatewayMonitor as a separate Java process against the class-wide stub gateway over HTTPS,
 * then checks its exit status, its output and the XML files it leaves in its working directory.
 * monitorDir prepares a directory whose gatewaymonitor.properties point at the stub's HTTPS port.
 * monitor launches the main class there with that file and a run type, and returns the exit status
 * as text in run[0] and the output in run[1]. State carries between runs in one directory: the
 * OrderID in outbound0.xml goes from 1 to 2 across two runs, and a tx_ref_num appended to the
 * properties lets later runs capture, void and refund one authorization.
 */
package com.teltavel.gw.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltavel.gw.GatewayStubRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * GatewayMonitor as its user runs it, over HTTPS against the gateway stand-in.
 */
public class GatewayMonitorTest {
	/**
	 * The rule starts the stub once for the whole class, and its httpsPort is read by monitorDir,
	 * so the helpers only work while the rule is active.
	 */
	@ClassRule
	public static final GatewayStubRunner s_stub = new GatewayStubRunner();

	static File monitorDir(String name, String... properties) throws Exception {
		return GatewayStubRunner.monitorDir(name, "https", s_stub.httpsPort, properties);
	}

	/**
	 * The properties file name and the run type are passed to the main class as its program
	 * arguments.
	 */
	static String[] monitor(File dir, String runType) throws Exception {
		return GatewayStubRunner.runJava(dir, "com.teltavel.gw.sdk.GatewayMonitor", "gatewaymonitor.properties", runType);
	}

	@Test
	public void authIsApprovedAndItsTxRefNumCapturedVoidedAndRefunded() throws Exception {
		File dir = monitorDir("monitor-auth");
		String[] auth = monitor(dir, "auth");
		// The output is the failure message, so a non-zero exit reports what the monitor printed.
		assertEquals(auth[1], "0", auth[0]);
		assertTrue(auth[1], auth[1].contains("GatewayMonitor::logMessage: APPROVED"));
		String inbound = new String(Files.readAllBytes(new File(dir, "inbound0.xml").toPath()));
		assertTrue(new String(Files.readAllBytes(new File(dir, "outbound0.xml").toPath())).contains("<OrderID>1</OrderID>"));
		// The TxRefNum is taken from inbound0.xml, the gateway's answer to the first auth, and is
		// kept for the capture, void and refund runs below.
		Matcher refNum = Pattern.compile("<TxRefNum>(\\w+)</TxRefNum>").matcher(inbound);
		assertTrue(inbound, refNum.find());

		String[] authCap = monitor(dir, "auth_cap");
		assertTrue(authCap[1], authCap[1].contains("OUTCOME: APPROVED"));
		assertTrue("the order number grows by one a run",
				new String(Files.readAllBytes(new File(dir, "outbound0.xml").toPath())).contains("<OrderID>2</OrderID>"));

		// The leading newline keeps the key on a line of its own even if the file does not end in
		// one, and every later run in this directory reads this tx_ref_num.
		Files.write(new File(dir, "gatewaymonitor.properties").toPath(),
				("\ntx_ref_num=" + refNum.group(1) + "\n").getBytes(), java.nio.file.StandardOpenOption.APPEND);
		for (String runType : new String[] {"cap", "void", "refund"}) {
			String[] run = monitor(dir, runType);
			assertEquals(run[1], "0", run[0]);
			assertTrue(runType + ": " + run[1], run[1].contains("OUTCOME: APPROVED"));
		}
		// The loop above already voided this TxRefNum, so a second void of the same number is
		// expected to come back as ERROR.
		assertTrue("the void took the TxRefNum back", monitor(dir, "void")[1].contains("OUTCOME: ERROR"));
	}

	@Test
	public void readmeLibraryExampleRunsAsWritten() throws Exception {
		String readme = new String(Files.readAllBytes(new File(GatewayStubRunner.PROJECT, "README.md").toPath()));
		// DOTALL lets the lazy group span lines, and find() takes only the first java fenced block
		// of the README.
		Matcher example = Pattern.compile("```java\n(.*?)```", Pattern.DOTALL).matcher(readme);
		assertTrue(example.find());
		File dir = monitorDir("readme-example");
		Files.write(new File(dir, "Example.java").toPath(), example.group(1).getBytes());
		// The example runs inside a prepared monitor directory, and it passes only if it exits 0
		// and prints an approved auth.outcome.
		String[] run = GatewayStubRunner.runJava(dir, "Example.java");
		assertEquals(run[1], "0", run[0]);
		assertTrue(run[1], run[1].contains("auth.outcome = APPROVED"));
	}

	@Test
	public void cardFailingTheLuhnCheckIsDeclined() throws Exception {
		// This ccnumber overrides the directory's card; a decline is still a normal run that exits
		// 0.
		String[] run = monitor(monitorDir("monitor-declined", "ccnumber=4012888888881882"), "auth");
		assertEquals(run[1], "0", run[0]);
		assertTrue(run[1], run[1].contains("GatewayMonitor::logMessage: DECLINED"));
	}

	@Test
	public void missingModeKeysAreOffButAMissingOrderFileOrGatewayEndsWithMinusOne() throws Exception {
		File dir = monitorDir("monitor-keys");
		File props = new File(dir, "gatewaymonitor.properties");
		List<String> lines = Files.readAllLines(props.toPath());
		// Whole verbose and debug lines are removed, so this run checks that absent keys count as
		// off instead of failing.
		lines.removeIf(line -> line.startsWith("verbose=") || line.startsWith("debug="));
		Files.write(props.toPath(), lines);
		String[] run = monitor(dir, "auth");
		assertEquals(run[1], "0", run[0]);
		assertTrue(run[1], run[1].contains("OUTCOME: APPROVED"));

		lines.removeIf(line -> line.startsWith("orderFile="));
		Files.write(props.toPath(), lines);
		// Without orderFile the monitor ends with -1, which the process reports as exit status
		// 255.
		assertEquals("255", monitor(dir, "auth")[0]);

		// A fresh directory points at a free port that nobody listens on, so the connection fails
		// with an IOException and exit status 255.
		run = monitor(GatewayStubRunner.monitorDir("monitor-down", "https", GatewayStubRunner.freePort(), new String[0]), "auth");
		assertEquals(run[1], "255", run[0]);
		assertTrue(run[1], run[1].contains("IOException thrown"));
	}

	@Test
	public void unknownRunTypeIsAnErrorWithExitMinusOne() throws Exception {
		// settle is not a run type the monitor accepts, so it rejects it by name and exits -1.
		String[] run = monitor(monitorDir("monitor-unknown"), "settle");
		assertEquals("255", run[0]);
		assertTrue(run[1], run[1].contains("settle is not a valid transaction type"));
	}
}
