/*
 * Exercises the XML layer in-process: t_utils reordering elements, the generated Sample classes
 * writing and reading sample.xml, the request wrappers serialising AuthRequest, AuthCaptureRequest
 * and RefundRequest, WrapperFactory loading, editing and removing elements, and
 * SocketFactoryFactory building a factory from configured stores. Several tests write files
 * (sample.xml and xml-layer-truststore.jks) into the working directory. Output checks compare
 * serialised XML strings, so element order and attribute spelling matter.
 */
package com.teltavel.gw.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.gw.GatewayStubRunner;
import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.PurchaseCard;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.request.Terminal;
import com.teltavel.gw.sdk.request.VerifiedByVisa;
import com.teltavel.gw.sdk.wrapper.AuthCaptureRequest;
import com.teltavel.gw.sdk.wrapper.AuthRequest;
import com.teltavel.gw.sdk.wrapper.RefundRequest;
import com.teltavel.orbital.sdk.configurator.ConfiguratorIF;
import com.teltavel.orbital.sdk.logger.LoggerIF;
import com.teltavel.orbital.sdk.util.exceptions.InitializationException;
import com.teltavel.orbital.sdk.util.ssl.SocketFactoryFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlLayerTest {

	@Test
	public void tUtilsPutsCapAfterCommonData() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The output of t_utils is captured here and the original stream is restored in finally.
		System.setOut(new PrintStream(buffer, true));
		try {
			t_utils.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// t_utils prints its own before and after lines, and Cap must end up after CommonData.
		assertTrue(buffer.toString(), buffer.toString().contains("t2: Before reordering: <AC><CommonData/></AC>"));
		assertTrue(buffer.toString(), buffer.toString().contains("t2: After reordering: <AC><CommonData/><Cap/></AC>"));
	}

	@Test
	public void samplesWriteSampleXmlAndLoadItBack() throws Exception {
		File sample = new File("sample.xml");
		// Deleting the file first ensures that what is read back was written by this run; the
		// response Sample then overwrites the same file.
		sample.delete();
		com.teltavel.gw.request.generated.Sample.main(new String[0]);
		assertEquals("<Request/>", new String(Files.readAllBytes(sample.toPath())));
		com.teltavel.gw.response.generated.Sample.main(new String[0]);
		assertEquals("<Response/>", new String(Files.readAllBytes(sample.toPath())));
	}

	@Test
	public void authRequestIsOneDocumentInTheGatewaysOrder() {
		// The request is built from part objects and serialised with getRequest().toString(); the
		// checks below fix the order CommonData, Auth, Cap and the values carried into each part.
		String xml = new AuthRequest(Merchant.getInstance("700000000001"), Terminal.getInstance("Terminal", "001"),
				BIN.getInstance("000001"), Order.getInstance("123456", "1500"), PaymentInfo.getInstance("4012888888881881", "1230"),
				AVS.getInstance("Joe", "1 Main St", "Boston", "MA", "02110"), null, "comment").getRequest().toString();
		assertTrue(xml, xml.startsWith("<Request><AC><CommonData><CommonMandatory "));
		assertTrue(xml, xml.indexOf("</CommonData><Auth>") > 0 && xml.indexOf("</Auth><Cap>") > 0);
		assertTrue(xml, xml.contains("MessageType=\"A\"") && xml.contains("<AccountNum AccountTypeInd=\"91\">4012888888881881</AccountNum>"));
		assertTrue(xml, xml.contains("<OrderID>123456</OrderID>") && xml.contains("<Amount>1500</Amount>") && xml.contains("<Exp>1230</Exp>"));
		assertTrue(xml, xml.contains("<AVSzip>02110</AVSzip>") && xml.contains("<Comments>comment</Comments>"));
	}

	@Test
	public void authCaptureKeepsItsPartsTimeAndCurrency() {
		// The four-argument Order carries a currency code, which the serialised request must pair
		// with CurrencyExponent 2, as the refund below must too.
		String xml = new AuthCaptureRequest(Merchant.getInstance("700000000001"), Terminal.getInstance("Terminal", "001"),
				BIN.getInstance("000001"), Order.getInstance("123456", "1500", "978", null), PaymentInfo.getInstance("4012888888881881", "1230"),
				null, null, "comment", VerifiedByVisa.getInstance("xid1", "cavv1")).getRequest().toString();
		assertTrue(xml, xml.contains("<VerifiedByVisa>") && xml.contains("cavv1"));
		// TxDateTime is filled in when the request is built, so only its 14-digit shape is
		// checked.
		assertTrue(xml, xml.matches(".*<TxDateTime>\\d{14}</TxDateTime>.*"));
		assertTrue(xml, xml.contains("CurrencyCode=\"978\" CurrencyExponent=\"2\""));
		String refund = new RefundRequest(Merchant.getInstance("700000000001"), Terminal.getInstance("Terminal", "001"), BIN.getInstance("000001"),
				Order.getInstance("123456", "1500", "978", null), PaymentInfo.getInstance("4012888888881881", "1230"), "comment").getRequest().toString();
		assertTrue(refund, refund.contains("CurrencyCode=\"978\" CurrencyExponent=\"2\""));
	}

	@Test
	public void parsedPartsAreReattachedAndElementsUpdatedOrRemovedThemselves() throws Exception {
		WrapperFactory factory = new WrapperFactory();
		// The factory needs both package names to map element names to the generated classes and
		// to their wrappers.
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		String auth = new String(Files.readAllBytes(new File(GatewayStubRunner.PROJECT, "config/auth.xml").toPath()));
		// auth.xml with its OrderID removed must still load, so the loader accepts a document that
		// lacks the element.
		assertNotNull(factory.loadDocument(new InputSource(new StringReader(auth.replaceAll("<OrderID>.*</OrderID>", ""))), "Request"));
		PurchaseCard card = (PurchaseCard) factory.loadDocument(new InputSource(new StringReader(
				"<PCCore><PCOrderNum>PO1</PCOrderNum><PCDestZip>02110</PCDestZip><Tax TaxInd=\"1\">100</Tax></PCCore>")), "PurchaseCard");
		assertEquals("100", card.getTax().getElementValue());

		IBMXMLElement root = factory.createDOM("AC");
		// The root gets its own Comments with value 1, and a second Comments is nested in
		// CommonData; removing the nested one must leave the root's Comments and an empty
		// CommonData.
		root.createElement("Comments").updateElementValue("1");
		IBMXMLElement nested = root.createElement("CommonData").createElement("Comments");
		assertTrue(root.removeElement(nested));
		StringWriter xml = new StringWriter();
		root.save(xml);
		assertEquals("<AC><Comments>1</Comments><CommonData/></AC>", xml.toString());

		Document plain = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		plain.appendChild(plain.createElement("Plain"));
		// A DOM document that the factory did not create can still be wrapped, and its value can
		// be set and read.
		IBMXMLElement element = new WrapperFactory().createInstance(plain);
		element.updateElementValue("7");
		assertEquals("7", element.getElementValue());
	}

	@Test
	public void parsedRequestsAreWrappedAndTheirValuesOverwritten() {
		WrapperFactory factory = new WrapperFactory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		factory.setWrapperPackageName(pti_base.WRAPPER_PACKAGE_REQUEST_NAME);
		Request request = (Request) factory.loadDocument(
				new InputSource(new File(GatewayStubRunner.PROJECT, "config/auth.xml").getPath()), "Request");
		IBMXMLElement orderId = request.findElement("OrderID");
		// The second update replaces the first instead of appending to it, so only 8 appears in
		// the serialised request.
		orderId.updateElementValue("7");
		orderId.updateElementValue("8");
		assertEquals("8", orderId.getElementValue());
		assertTrue(request.toString().contains("<OrderID>8</OrderID>"));
	}

	@Test
	public void socketFactoryComesFromTheConfiguredStoresOrFails() throws Exception {
		// An empty JKS store saved with passphrase changeit serves as the truststore, and at first
		// no keystore is configured.
		File truststore = new File("xml-layer-truststore.jks");
		KeyStore empty = KeyStore.getInstance("JKS");
		empty.load(null, null);
		try (FileOutputStream out = new FileOutputStream(truststore)) {
			empty.store(out, "changeit".toCharArray());
		}
		Map<String, String> settings = new HashMap<>();
		settings.put("engine.ssl.trustore.passphrase", "changeit");
		settings.put("engine.ssl.trustore.filename", truststore.getPath());
		List<String> logged = new ArrayList<>();
		// The configurator hands over the settings map and a logger that collects error messages,
		// so the test can check what was logged.
		ConfiguratorIF config = new ConfiguratorIF() {
			public LoggerIF getEngineLogger() {
				return new LoggerIF() {
					public void error(String message) { logged.add(message); }
					public void error(String message, Throwable cause) { logged.add(message); }
				};
			}
			public Map getConfigurations() { return settings; }
		};
		assertNotNull(SocketFactoryFactory.getSocketFactory(config));
		// Building from the truststore alone succeeds and logs nothing.
		assertTrue(logged.isEmpty());

		settings.put("engine.ssl.keystore.passphrase", "changeit");
		// Naming a keystore file that does not exist must throw InitializationException after
		// logging that the file was not found.
		settings.put("engine.ssl.keystore.filename", "no-such-keystore.jks");
		try {
			SocketFactoryFactory.getSocketFactory(config);
			fail("a keystore that isn't there must fail");
		} catch (InitializationException expected) {
			assertEquals("Keystore, file not found", logged.get(0));
		}
	}
}
