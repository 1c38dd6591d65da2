/*
 * Calls MainClass.main in-process with standard output redirected into a buffer, and checks that
 * the release-notes argument matches in any letter case and that running with no arguments prints
 * the usage text.
 */
package com.teltavel.gw.sdk;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainClassTest {

	private String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on so each print reaches the buffer, and the finally block restores
		// System.out even if main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			MainClass.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void releaseNotesInAnyCaseAndUsageWithoutArguments() throws Exception {
		assertTrue(run("RELEASEnotes").contains("Teltavel Gateway SDK - Release Notes"));
		assertTrue(run().startsWith("Usage: java -jar"));
	}
}
