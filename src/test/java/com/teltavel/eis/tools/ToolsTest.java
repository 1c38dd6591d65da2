/*
 * JUnit tests for the tools package: section lookup in Configurations, PCQueue order and shutdown,
 * per-thread release in ResourceManager, MIME header parsing, timer cancellation, the Debug
 * contract checks and DOM writing. Several tests use threads with timed waits, and two tests write
 * files into the working directory.
 */
package com.teltavel.eis.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavel.eis.tools.concurrency.PCQueue;
import com.teltavel.eis.tools.http.MimeExtractor;
import com.teltavel.eis.tools.http.MimeHeader;
import com.teltavel.eis.tools.resource.IResource;
import com.teltavel.eis.tools.resource.ResourceManager;
import com.teltavel.eis.tools.resource.ResourceNotAvailable;
import com.teltavel.eis.tools.xml.INodeWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ToolsTest {

	@Test
	public void configurationSectionsDropTheirPrefix() throws Exception {
		File file = new File("tools-test.properties");
		// The LineHandlerFactoryX key shares the text prefix but not the dot, so it must stay out
		// of the section.
		Files.write(file.toPath(), ("LineHandlerFactory.LineHandler.mimeheader.header.0=X-A\n"
				+ "LineHandlerFactory.LineHandler.port=30000\nLineHandlerFactory.threading_model=async\n"
				+ "LineHandlerFactoryX.port=1\n").getBytes());
		Configurations factory = new Configurations(file.getPath()).getConfigurations("LineHandlerFactory");
		// Under LineHandler, only port and mimeheader.header.0 remain; threading_model belongs one
		// level up.
		assertEquals(2, factory.getConfigurations("LineHandler").size());
		assertEquals("30000", factory.getConfigurations("LineHandler").get("port"));
		assertEquals("X-A", factory.getConfigurations("LineHandler").getConfigurations("mimeheader")
				.getConfigurations("header").get("0"));
		// A dotted section name works as a single prefix; no key matches it, so the result is
		// empty, not null.
		assertEquals(0, factory.getConfigurations("security.provider").size());
		// The timeout key is absent, so the default comes back.
		assertEquals("https", factory.get("timeout", "https"));
		try {
			// The FileInputStream constructor throws FileNotFoundException, an IOException, before
			// anything is loaded.
			new Configurations("no-such.properties");
			fail("a missing file must not load");
		} catch (IOException expected) {
		}
	}

	@Test
	public void queuePullsInOrderAndReturnsNullOnceStopped() throws Exception {
		PCQueue queue = new PCQueue();
		queue.push("a");
		queue.push("b");
		assertEquals("a", queue.pull());
		assertEquals("b", queue.pull());
		AtomicReference<Object> pulled = new AtomicReference<>("none");
		Thread consumer = new Thread(() -> pulled.set(queue.pull()));
		consumer.start();
		// Gives the consumer time to block in wait, so it must still be alive afterwards.
		Thread.sleep(200);
		assertTrue("pull waits for an item", consumer.isAlive());
		queue.stopProcessing();
		consumer.join(2000);
		// stopProcessing wakes the waiting pull, which then returns null instead of an item.
		assertNull(pulled.get());
	}

	static class Counted implements IResource {
		int acquired, released;
		public void resourceAcquired() { acquired++; }
		public void resourceReleased() { released++; }
	}

	@Test
	public void resourceManagerTakesBackOnlyWhatTheCallingThreadHolds() throws Exception {
		Counted only = new Counted();
		ResourceManager manager = new ResourceManager(new IResource[] {only});
		assertSame(only, manager.acquire());
		// This thread holds no resource, so its release must leave the resource in use and the
		// release count at zero.
		Thread stranger = new Thread(manager::release);
		stranger.start();
		stranger.join();
		assertEquals("a thread that holds none releases nothing", 0, only.released);

		CountDownLatch got = new CountDownLatch(1);
		Thread waiter = new Thread(() -> {
			try {
				manager.acquire();
				got.countDown();
			} catch (ResourceNotAvailable e) {
			} finally {
				// The waiter releases in its finally block, which gives the second release counted
				// below.
				manager.release();
			}
		});
		waiter.start();
		// The test thread still holds the only resource, so the waiter cannot finish acquire
		// within 300 ms.
		assertFalse("all in use: acquire waits", got.await(300, TimeUnit.MILLISECONDS));
		manager.release();
		assertTrue(got.await(2, TimeUnit.SECONDS));
		waiter.join();
		// One release by the test thread plus one by the waiter.
		assertEquals(2, only.released);
		try {
			// Fails at once without waiting, since a pool of zero resources could never satisfy
			// acquire.
			new ResourceManager(new IResource[0]).acquire();
			fail("an empty pool hands out nothing");
		} catch (ResourceNotAvailable expected) {
		}
	}

	@Test
	public void mimeHeaderIsReadUpToTheBlankLineAndTheEndOfStreamFails() throws Exception {
		// The input is a leading blank line, a header, a body line, a second header, and then the
		// end of input.
		BufferedReader in = new BufferedReader(new StringReader(
				"\nMIME-Version: 1.0\nContent-length: 12\nResponse-number: 7\nWarning-Msg: repeated\n\n<Response/>\nMIME-Version: 1.0\n\n"));
		MimeExtractor extractor = new MimeExtractor(in);
		MimeHeader header = (MimeHeader) extractor.extract();
		assertEquals(12, header.getContentLength());
		assertEquals(7, header.getResponseNumber());
		assertEquals("repeated", header.getRetryBypassWarning());
		// extract stops right after the blank line, leaving the body for the caller to read.
		assertEquals("<Response/>", in.readLine());
		MimeHeader plain = (MimeHeader) extractor.extract();
		assertNull(plain.getRetryBypassWarning());
		assertEquals(-1, plain.getContentLength());
		try {
			// Only the end of input remains, so extract throws EOFException.
			extractor.extract();
			fail("the end of the stream must be an IOException");
		} catch (IOException expected) {
		}
	}

	@Test
	public void stoppedTimerNeverFires() throws Exception {
		CountDownLatch fired = new CountDownLatch(1);
		Timer stopped = new Timer(100);
		stopped.addTimerListener(event -> fired.countDown());
		stopped.startTimer();
		stopped.stopTimer();
		// Waiting four times the delay shows that the cancelled task never ran.
		assertFalse(fired.await(400, TimeUnit.MILLISECONDS));
		Timer running = new Timer(100);
		running.addTimerListener(event -> {
			// The event's source is the Timer that fired.
			assertSame(running, event.getSource());
			fired.countDown();
		});
		running.startTimer();
		assertTrue(fired.await(2, TimeUnit.SECONDS));
	}

	@Test
	public void debugPreconditionThrowsAndAssertOnlyReports() throws Exception {
		File errors = new File("tools-errors.log");
		// Deleted first, so that the line count covers this test only.
		errors.delete();
		Debug.setErrorFile(errors.getPath());
		Debug.ASSERT("x != null", false);
		Debug.POSTCONDITION("y != null", true);
		// Only the failed ASSERT writes a line; a POSTCONDITION that holds writes nothing.
		assertEquals(1, Files.readAllLines(errors.toPath()).size());
		try {
			Debug.PRECONDITION("request != null", false);
			fail("a false precondition must throw");
		} catch (RuntimeException expected) {
		}
		// Debug state is static, so the error file is cleared for the other tests.
		Debug.setErrorFile(null);
	}

	@Test
	public void nodeWriterEscapesTextAndAttributes() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("Comments");
		// The quote here, together with the <, & and > in the text, exercises every case in
		// escape.
		root.setAttribute("Note", "a\"b");
		root.appendChild(doc.createTextNode("<fish & chips>"));
		root.appendChild(doc.createElement("Empty"));
		StringWriter out = new StringWriter();
		INodeWriter.instance().printNode(root, out);
		// The quote becomes &quot;, the text is escaped, and the childless Empty element is
		// self-closed.
		assertEquals("<Comments Note=\"a&quot;b\">&lt;fish &amp; chips&gt;<Empty/></Comments>", out.toString());
	}
}
