/*
 * A JUnit rule that starts a separate Java process on four ports, waits for its ready line, and
 * kills the process after the test. Static helpers build per-test directories with property files
 * copied from the project's config directory plus override lines. They also run a main class there
 * in a child JVM with the test class path, capturing its exit code and output.
 */
package com.teltavel.gw;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;

/**
 * Test helper: runs the gateway stand-in (stubs/gateway) on free ports of 127.0.0.1, writes the
 * settings that point the SDK at it, and runs the SDK's programs in a directory of their own.
 */
public class GatewayStubRunner extends ExternalResource {
	/**
	 * Resolved from the project.dir system property, or else two levels above the working
	 * directory.
	 */
	public static final File PROJECT = new File(System.getProperty("project.dir", "../.."));
	public static final File STORES = new File(PROJECT, "target/test-stores");

	public final int httpsPort, httpPort, tlsPort, socketPort;
	private Process m_process;

	public GatewayStubRunner() {
		// Each of the four ports comes from freePort, so the operating system chooses them when
		// the rule is built.
		this(freePort(), freePort(), freePort(), freePort());
	}

	public GatewayStubRunner(int https, int http, int tls, int socket) {
		httpsPort = https;
		httpPort = http;
		tlsPort = tls;
		socketPort = socket;
	}

	protected void before() throws IOException {
		start();
	}

	protected void after() {
		try {
			stop();
		} catch (InterruptedException e) {
		}
	}

	public void start() throws IOException {
		// Runs the source file directly with the java launcher; stderr is merged into stdout so
		// one reader sees the ready line.
		m_process = new ProcessBuilder(javaCommand(), new File(PROJECT, "stubs/gateway/GatewayStub.java").getPath(),
				"" + httpsPort, "" + httpPort, "" + tlsPort, "" + socketPort, STORES.getPath()).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(m_process.getInputStream()));
		String line;
		// Lines before the ready line are echoed with a prefix; reading blocks until that line
		// arrives or the process ends.
		while ((line = out.readLine()) != null && !line.startsWith("Gateway stand-in up")) {
			System.out.println("stub: " + line);
		}
		if (line == null) {
			throw new IOException("the gateway stand-in did not start");
		}
		// Keeps reading the merged output so that the child process does not block on a full pipe
		// buffer.
		Thread drain = new Thread(() -> { try { while (out.readLine() != null) { } } catch (IOException e) { } });
		drain.setDaemon(true);
		drain.start();
	}

	public void stop() throws InterruptedException {
		// destroy asks the process to end, and waitFor blocks until it has ended.
		m_process.destroy();
		m_process.waitFor();
	}

	public static int freePort() {
		// Port 0 lets the operating system pick a free port; the socket closes at once, freeing
		// the port for the child process.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/**
	 * Writes config/linehandler.properties into dir, pointed at the given model and port, with the
	 * given lines replacing or adding keys.
	 */
	public static void writeLineHandlerProperties(File dir, String model, int port, String... lines) throws IOException {
		List<String> settings = new ArrayList<>(Files.readAllLines(new File(PROJECT, "config/linehandler.properties").toPath()));
		// These lines are appended after the copied file, and Properties keeps the last value
		// loaded for a repeated key, so they override the file.
		settings.addAll(Arrays.asList("LineHandlerFactory.threading_model=" + model, "LineHandlerFactory.LineHandler.port=" + port,
				"LineHandlerFactory.LineHandler.truststoreFilename=" + new File(STORES, "truststore.jks").getAbsolutePath()));
		// The caller's lines come last, so they win over both the file and the lines above.
		settings.addAll(Arrays.asList(lines));
		Files.write(new File(dir, "linehandler.properties").toPath(), settings);
	}

	/**
	 * A directory with linehandler.properties as above and config/gatewaymonitor.properties with
	 * the given lines added.
	 */
	public static File monitorDir(String name, String model, int port, String[] monitorProperties, String... lineHandler)
			throws IOException {
		File dir = newDir(name);
		writeLineHandlerProperties(dir, model, port, lineHandler);
		List<String> settings = new ArrayList<>(Files.readAllLines(new File(PROJECT, "config/gatewaymonitor.properties").toPath()));
		settings.addAll(Arrays.asList(monitorProperties));
		Files.write(new File(dir, "gatewaymonitor.properties").toPath(), settings);
		return dir;
	}

	/** Runs a main class in dir, as a user would from config/; returns its exit code and output. */
	public static String[] runJava(File dir, String mainClass, String... args) throws Exception {
		List<String> command = new ArrayList<>(Arrays.asList(javaCommand(), "-cp", classPath(), mainClass));
		command.addAll(Arrays.asList(args));
		File log = new File(dir, mainClass + ".out");
		Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		// A process still running after 120 seconds is killed and reported with the exit code text
		// timeout.
		if (!p.waitFor(120, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			return new String[] {"timeout", new String(Files.readAllBytes(log.toPath()))};
		}
		return new String[] {String.valueOf(p.exitValue()), new String(Files.readAllBytes(log.toPath()))};
	}

	public static File newDir(String name) throws IOException {
		File dir = new File(PROJECT, "target/test-dirs/" + name);
		if (dir.exists()) {
			// Clears files left by an earlier run, so the test starts from an empty directory.
			for (File f : dir.listFiles()) {
				f.delete();
			}
		}
		dir.mkdirs();
		return dir;
	}

	private static String classPath() {
		// Under Surefire the test class path is held in this property; otherwise the JVM's own
		// class path is used.
		return System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
	}

	private static String javaCommand() {
		// The same Java installation that runs the tests launches the child processes.
		return new File(System.getProperty("java.home"), "bin/java").getPath();
	}
}
