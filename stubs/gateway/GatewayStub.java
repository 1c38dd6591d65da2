// Stand-in for the Teltavel gateway server, which can't be had here. It answers the SDK's requests
// over HTTPS and plain HTTP (POST to /authorize) and over TLS and plain sockets with MIME-framed
// messages, each answer computed from the request it receives. JDK classes only.
//
// Start it from the project root:
//   java stubs/gateway/GatewayStub.java [httpsPort [httpPort [tlsPort [socketPort [storeDir]]]]]
// Defaults: 30000 30001 30002 30003 config. At its first start it makes a self-signed key for
// localhost (storeDir/gateway.jks) and a truststore for the SDK (storeDir/truststore.jks) with
// the JDK's keytool; both have the passphrase "changeit".

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GatewayStub {
    static final String PASSPHRASE = "changeit";
    static final String URI = "/authorize";

    /** TxRefNums this stand-in issued. */
    private final Map<String, String> m_issued = new ConcurrentHashMap<>();
    /** The first answer for each Merchant-id / Trace-number pair. */
    private final Map<String, String> m_answered = new ConcurrentHashMap<>();
    private final AtomicLong m_counter = new AtomicLong();

    public static void main(String[] args) throws Exception {
        int[] ports = {30000, 30001, 30002, 30003};
        for (int i = 0; i < ports.length && i < args.length; i++) {
            ports[i] = Integer.parseInt(args[i]);
        }
        File storeDir = new File(args.length > 4 ? args[4] : "config");
        new GatewayStub().start(ports, storeDir);
        System.out.println("Gateway stand-in up on 127.0.0.1: https " + ports[0] + ", http " + ports[1]
                + ", tls socket " + ports[2] + ", plain socket " + ports[3]);
    }

    void start(int[] ports, File storeDir) throws Exception {
        SSLContext ssl = sslContext(storeDir);
        InetAddress local = InetAddress.getByName("127.0.0.1");

        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, ports[0]), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(local, ports[1]), 50);
        for (HttpServer server : new HttpServer[] {https, http}) {
            server.createContext(URI, this::handleHttp);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
        }
        listen(ssl.getServerSocketFactory().createServerSocket(ports[2], 50, local));
        listen(new ServerSocket(ports[3], 50, local));
    }

    //---------------------------------------------------------------- TLS key and truststore
    private SSLContext sslContext(File storeDir) throws Exception {
        File keystore = new File(storeDir, "gateway.jks");
        File truststore = new File(storeDir, "truststore.jks");
        if (!keystore.exists() || !truststore.exists()) {
            storeDir.mkdirs();
            keystore.delete();
            truststore.delete();
            File cert = new File(storeDir, "gateway.cer");
            keytool("-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "JKS",
                    "-keystore", keystore.getPath(), "-storepass", PASSPHRASE, "-keypass", PASSPHRASE);
            keytool("-exportcert", "-alias", "gateway", "-keystore", keystore.getPath(), "-storepass", PASSPHRASE,
                    "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "gateway", "-file", cert.getPath(), "-storetype", "JKS",
                    "-keystore", truststore.getPath(), "-storepass", PASSPHRASE);
            cert.delete();
        }
        KeyStore ks = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASSPHRASE.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, PASSPHRASE.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    //---------------------------------------------------------------- HTTP(S)
    private void handleHttp(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] answer = answer(body, exchange.getRequestHeaders().getFirst("Merchant-id"),
                exchange.getRequestHeaders().getFirst("Trace-number"));
        byte[] bytes = answer[0].getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-type", "application/PTI34");
        if (answer[1] != null) {
            exchange.getResponseHeaders().set("Warning-Msg", answer[1]);
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    //---------------------------------------------------------------- MIME-framed sockets
    private void listen(ServerSocket server) {
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    System.err.println("accept failed: " + e.getMessage());
                    return;
                }
            }
        });
        acceptor.start();
    }

    /** Answers each request of the connection on the same connection, until the client closes it. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            Map<String, String> header;
            while ((header = readHeader(in)) != null) {
                char[] body = new char[Integer.parseInt(header.getOrDefault("content-length", "0"))];
                for (int read = 0; read < body.length;) {
                    int n = in.read(body, read, body.length - read);
                    if (n < 0) {
                        return;
                    }
                    read += n;
                }
                String[] answer = answer(new String(body), header.get("merchant-id"), header.get("trace-number"));
                out.write("MIME-Version: 1.0\nContent-type: application/PTI34\nContent-length: " + answer[0].length()
                        + "\nContent-transfer-encoding: text\nResponse-number: " + header.get("request-number")
                        + "\nDocument-type: Response\n" + (answer[1] != null ? "Warning-Msg: " + answer[1] + "\n" : "")
                        + "\n" + answer[0]);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("connection ended: " + e);
        }
    }

    /** @return the header fields, names in lower case, or null at the end of the stream. */
    private static Map<String, String> readHeader(BufferedReader in) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String line = in.readLine();
        while (line != null && line.isEmpty()) {
            line = in.readLine();
        }
        for (; line != null && !line.isEmpty(); line = in.readLine()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                fields.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
        }
        return line == null ? null : fields;
    }

    //---------------------------------------------------------------- answers
    /**
     * @return the response document and, for a repeated Merchant-id / Trace-number pair, the
     * warning that goes with the first answer given again.
     */
    String[] answer(String body, String merchantId, String traceNumber) {
        if (merchantId == null || merchantId.isEmpty() || traceNumber == null || traceNumber.isEmpty()) {
            return new String[] {respond(body), null};
        }
        String key = merchantId + "/" + traceNumber;
        String first = m_answered.get(key);
        if (first != null) {
            return new String[] {first, "Trace number " + traceNumber + " was already processed; first response returned"};
        }
        String response = respond(body);
        first = m_answered.putIfAbsent(key, response);
        return first == null ? new String[] {response, null} : new String[] {first, "Trace number " + traceNumber
                + " was already processed; first response returned"};
    }

    private String respond(String body) {
        Element kind;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
            kind = firstChildElement(request.getDocumentElement());
            if (!"Request".equals(request.getDocumentElement().getNodeName()) || kind == null) {
                return quick(null, "9701", "Request element with one transaction expected");
            }
        } catch (Exception e) {
            return quick(null, "9700", "Request could not be read: " + e.getMessage());
        }
        String mid = text(kind, "MerchantID");
        String kindName = kind.getNodeName();
        boolean ordered = kindName.equals("AC") || kindName.equals("Refund");
        if (mid.isEmpty() || (ordered && text(kind, "OrderID").isEmpty())) {
            return quick(mid, "9702", ordered ? "MerchantID and OrderID are required" : "MerchantID is required");
        }
        switch (kindName) {
            case "AC":
                return "C".equals(attribute(kind, "CommonMandatory", "MessageType")) ? capture(kind) : authorize(kind);
            case "Refund":
                return refund(kind);
            case "Void":
                return voidTx(kind);
            case "Batch":
                return document("BatchResponse", el("MerchantID", mid) + el("TerminalID", text(kind, "TerminalID"))
                        + el("BatchSeqNum", String.valueOf(m_counter.incrementAndGet())) + el("RespTime", now())
                        + el("ProcStatus", "0") + el("StatusMsg", "Batch closed"));
            default:
                return quick(mid, "9703", "Unknown transaction type " + kindName);
        }
    }

    private String authorize(Element ac) {
        String refNum = newRefNum("A");
        String reason = declineReason(ac);
        String codes = reason == null
                ? el("AuthCode", authCode(refNum)) + el("RespCode", "00")
                : el("RespCode", reason.startsWith("Card expired") ? "54" : "14");
        if (ac.getElementsByTagName("AVSzip").getLength() > 0) {
            codes += el("AVSRespCode", text(ac, "AVSzip").matches("\\d{5}(\\d{4})?") ? "Z" : "N");
        }
        return acResponse(ac, refNum, "1", reason == null ? "Approved" : reason, reason == null ? "1" : "0", codes);
    }

    private String capture(Element ac) {
        String refNum = text(ac, "TxRefNum");
        if (!m_issued.containsKey(refNum)) {
            return acResponse(ac, refNum, "0", "Unknown TxRefNum " + refNum, "2", el("RespCode", "12"), "882");
        }
        return acResponse(ac, refNum, "2", "Captured", "1", el("AuthCode", authCode(refNum)) + el("RespCode", "00"));
    }

    private String acResponse(Element ac, String refNum, String refIdx, String message, String approval, String codes) {
        return acResponse(ac, refNum, refIdx, message, approval, codes, "0");
    }

    private String acResponse(Element ac, String refNum, String refIdx, String message, String approval, String codes,
                              String procStatus) {
        return document("ACResponse", "<CommonDataResponse><CommonMandatoryResponse MessageType=\""
                + attribute(ac, "CommonMandatory", "MessageType") + "\">" + common(ac, refNum, refIdx)
                + el("ProcStatus", procStatus) + el("StatusMsg", message) + el("ApprovalStatus", approval)
                + "<ResponseCodes>" + codes + "</ResponseCodes></CommonMandatoryResponse><CommonOptionalResponse>"
                + el("AccountNum", text(ac, "AccountNum")) + "</CommonOptionalResponse></CommonDataResponse>");
    }

    private String refund(Element refund) {
        String reason = declineReason(refund);
        return document("RefundResponse", common(refund, newRefNum("R"), "1") + el("AccountNum", text(refund, "AccountNum"))
                + el("ProcStatus", reason == null ? "0" : "14") + el("StatusMsg", reason == null ? "Refunded" : reason)
                + el("ApprovalStatus", reason == null ? "1" : "0")
                + "<ResponseCodes>" + el("RespCode", reason == null ? "00" : "14") + "</ResponseCodes>");
    }

    private String voidTx(Element voidTx) {
        String refNum = text(voidTx, "TxRefNum");
        boolean known = m_issued.remove(refNum) != null;
        return document("VoidResponse", common(voidTx, refNum, text(voidTx, "TxRefIdx"))
                + el("ProcStatus", known ? "0" : "882") + el("StatusMsg", known ? "Voided" : "Unknown TxRefNum " + refNum)
                + el("ApprovalStatus", known ? "1" : "2"));
    }

    private String common(Element request, String refNum, String refIdx) {
        return el("MerchantID", text(request, "MerchantID")) + el("TerminalID", text(request, "TerminalID"))
                + el("TxRefNum", refNum) + el("TxRefIdx", refIdx) + el("OrderNumber", text(request, "OrderID"))
                + el("RespTime", now());
    }

    private String quick(String mid, String procStatus, String message) {
        return document("QuickResponse", (mid == null || mid.isEmpty() ? "" : el("MerchantID", mid))
                + el("ProcStatus", procStatus) + el("StatusMsg", message) + el("RespTime", now()));
    }

    /** @return why the card or check is declined, or null when it is approved. */
    private static String declineReason(Element request) {
        if (request.getElementsByTagName("BankCheck").getLength() > 0) {
            return routingNumberValid(text(request, "BCRtNum")) ? null : "Invalid routing number";
        }
        if (!luhnValid(text(request, "AccountNum"))) {
            return "Invalid account number";
        }
        String exp = text(request, "Exp");
        if (!exp.matches("(0[1-9]|1[0-2])\\d\\d")) {
            return "Card expired or invalid expiry date " + exp;
        }
        YearMonth expiry = YearMonth.of(2000 + Integer.parseInt(exp.substring(2)), Integer.parseInt(exp.substring(0, 2)));
        return expiry.isBefore(YearMonth.now()) ? "Card expired " + exp : null;
    }

    static boolean luhnValid(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static boolean routingNumberValid(String number) {
        if (!number.matches("\\d{9}")) {
            return false;
        }
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (number.charAt(i) - '0') * weights[i % 3];
        }
        return sum % 10 == 0;
    }

    private String newRefNum(String kind) {
        String refNum = String.format("%08X%08X", System.currentTimeMillis() / 1000, m_counter.incrementAndGet());
        m_issued.put(refNum, kind);
        return refNum;
    }

    private static String authCode(String refNum) {
        return String.format("%06d", Math.abs(refNum.hashCode()) % 1000000);
    }

    private static String now() {
        return new SimpleDateFormat("MMddyyyyHHmmss").format(new Date());
    }

    //---------------------------------------------------------------- XML helpers
    private static String document(String responseKind, String content) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE Response SYSTEM \"PTI34.dtd\">\n<Response><"
                + responseKind + ">" + content + "</" + responseKind + "></Response>";
    }

    private static String el(String name, String value) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + escaped + "</" + name + ">";
    }

    private static Element firstChildElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String text(Element parent, String name) {
        Node node = parent.getElementsByTagName(name).item(0);
        return node == null ? "" : node.getTextContent().trim();
    }

    private static String attribute(Element parent, String name, String attribute) {
        Node node = parent.getElementsByTagName(name).item(0);
        return node == null ? "" : ((Element) node).getAttribute(attribute);
    }
}
