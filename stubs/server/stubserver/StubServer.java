// Stand-in for the app's backend. It replaces the servers behind the https://<host>.example URLs
// in the code (Volley APIs, Retrofit's https://api.backend.example/, RESTEasy's beato_url): an
// HTTPS server on loopback answers them from in-memory State and catalogue.json, and a small
// HTTP CONNECT proxy in front of it tunnels every *.example host to it. The app reaches it through
// the JVM proxy settings (https.proxyHost/https.proxyPort) and trusts its certificate (stub.p12)
// through javax.net.ssl.trustStore; no URL in the code is changed.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    static final String PASSWORD = "changeit";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One request as the app sent it. */
    public static final class Req {
        public String method, path, tail = "";
        public Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public byte[] raw;
        HttpExchange ex;

        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        /** The signed-in user, from a Bearer token (with its secret key) or Basic userid:phone. */
        public JsonObject user() { return State.auth(header("Authorization"), header("API-SECRET-KEY")); }
    }

    /** An error answer: the status and the JSON body the app's error listeners read. */
    public static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
            body = new JsonObject();
            body.addProperty("message", message);
        }

        public Fail with(String key, boolean value) {
            body.addProperty(key, value);
            return this;
        }
    }

    interface Handler { Object handle(Req r); }

    /** A handler's answer that is a web page (the app shows it in a WebView), not JSON. */
    record Page(String html) { }

    /** The handler table: "METHOD path" (hosts are placeholders, so any *.example host); a key
     *  ending in "/" also answers the paths below it, with the rest in Req.tail. */
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        // onboarding, sign-in, tokens
        ROUTES.put("POST v1/onboarding/loadsplash", State::loadSplash);
        ROUTES.put("POST v1/onboarding/generateotp", State::generateOtp);
        ROUTES.put("POST v1/onboarding/validateotp", State::validateOtp);
        ROUTES.put("POST v1/onboarding/generatetoken", State::generateToken);
        ROUTES.put("POST v3/onboarding/getuser", State::getUser);
        ROUTES.put("GET v3/onboarding/getuser", State::getUser);
        ROUTES.put("POST v4/onboarding/createuser", State::createUser);
        ROUTES.put("POST ws/u/getOrRequestOtpV2", State::getOrRequestOtp); // the older sign-in
        ROUTES.put("POST u/verifyOtpV2", State::verifyOtpV2);
        ROUTES.put("POST u/getOrCreateUser", State::getOrCreateUser);
        ROUTES.put("POST v4/onboarding/createuseronboardinglog", State::onboardingLog);
        ROUTES.put("POST v4/onboarding/updateuseronboardinglog", State::onboardingLog);
        ROUTES.put("POST v3/onboarding/updateuser", State::updateUser);
        ROUTES.put("POST v4/onboarding/verifypartner", State::verifyPartner);
        ROUTES.put("POST v1/onboarding/savecaregiver", State::saveCaregiver);
        ROUTES.put("GET v3/onboarding/initialSetup", State::initialSetup);
        ROUTES.put("GET v4/onboarding/getonboardingpaths", State::paths);
        ROUTES.put("GET v4/onboarding/getonboardingpath/", State::pathDetails);
        // home tabs
        ROUTES.put("GET v1/home/getHomeTabs", State::homeTabs);
        ROUTES.put("POST v5/home/gethomedetails", State::homeDetails);
        ROUTES.put("GET v1/monitor/bg/device_visibility", State::deviceVisibility);
        ROUTES.put("POST v1/monitor/bg/savesugar", State::saveSugar);
        ROUTES.put("GET v6/shop/getHome", State::shopHome);
        ROUTES.put("GET v3/learn/learnhome", State::learnHome);
        ROUTES.put("GET v3/settings/get_settings", State::settings);
        ROUTES.put("POST v1/user/logevent", State::logEvent);
        ROUTES.put("POST scripts/api/sampleservice/addAppSensorData.php", State::saveLocation);
        ROUTES.put("GET v1/user/webengageattributes", State::webengageAttributes);
        ROUTES.put("POST v1/settings/logerror", State::logError);
        // pictures: a saved upload as it was sent, a user's photo by name, any other image the placeholder
        ROUTES.put("GET records/", State::uploadedFile);
        ROUTES.put("GET scripts/api/registration/getprofileimage.php", State::profileImage);
        // Branch's link service (StubServer.start points the Branch SDK here): a session start, with the link opened if any
        ROUTES.put("POST v1/install", State::branchOpen);
        ROUTES.put("POST v1/open", State::branchOpen);
        // the person's phone: the SMS the server sent, e.g. GET https://api.app.example/stub/sms?phone=9876543210
        ROUTES.put("GET stub/sms", r -> State.sms(r.query.getOrDefault("phone", "")));
        Monitor.routes(ROUTES);
        Health.routes(ROUTES);
        Shop.routes(ROUTES);
        Learn.routes(ROUTES);
        Trek.routes(ROUTES);
        Account.routes(ROUTES);
        Doctor.routes(ROUTES);
    }

    private static HttpsServer https;
    private static ServerSocket proxy;

    /** Starts the server and proxy on loopback (proxyPort 0 picks a free port); returns the proxy port. */
    public static synchronized int start(int proxyPort) throws Exception {
        if (https != null) return proxy.getLocalPort();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetAddress lo = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
        https.createContext("/", StubServer::dispatch);
        https.start();
        proxy = new ServerSocket(proxyPort, 50, lo);
        daemon(StubServer::acceptLoop).start();
        return proxy.getLocalPort();
    }

    /** For a test in this JVM: starts on a free port and points this JVM's https traffic at it
     *  (proxy properties, and trust in the stand-in's certificate for HttpURLConnection and OkHttp),
     *  and the Branch SDK's session requests too. */
    public static int start() throws Exception {
        int port = start(0);
        Path trust = Files.createTempFile("stub", ".p12");
        try (InputStream in = StubServer.class.getResourceAsStream("stub.p12")) {
            Files.copy(in, trust, StandardCopyOption.REPLACE_EXISTING);
        }
        trust.toFile().deleteOnExit();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore());
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        io.branch.referral.Branch.setAPIUrl("https://" + State.BRANCH_HOST + "/"); // the SDK's own server, not the app's URLs
        return port;
    }

    static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = StubServer.class.getResourceAsStream("stub.p12")) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    public static synchronized void stop() {
        if (https == null) return;
        https.stop(0);
        try {
            proxy.close();
        } catch (Exception ignored) {
        }
        https = null;
        State.reset();
        // The Branch SDK keeps its session (and the last link it opened) in static fields, which
        // outlive a test where a device starts them fresh with each process: end it as a process end does.
        try {
            java.lang.reflect.Method shutDown = Class.forName("io.branch.referral.Branch").getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    /** The one-time password last sent to this phone number, as the person reads it in the SMS. */
    public static String otp(String phone) {
        synchronized (State.class) {
            return State.otpFor(phone);
        }
    }

    /** Makes every access token issued so far expired, so the app's next call is answered 401. */
    public static void expireTokens() {
        synchronized (State.class) {
            State.expireTokens();
        }
    }

    /** For a test only: the payment gateway confirms this payment id, so the order the app reports it for is paid. */
    public static void confirmPayment(String pgtxnid) {
        synchronized (State.class) {
            State.paid.add(pgtxnid);
        }
    }

    /** For a test only: the doctor completes this booked consultation and issues its prescription (text and a file). */
    public static void prescribe(String appointmentId, String text) {
        synchronized (State.class) {
            Doctor.prescribe(appointmentId, text);
        }
    }

    /** For a test only: checkout answers fallback, so the app pays through PaymentActivity (Razorpay) instead of the Juspay sheet. */
    public static void paymentFallback(boolean on) {
        synchronized (State.class) {
            State.paymentFallback = on;
        }
    }

    /** For a test only: checkout offers the Paytm partner too (available_payment_partners.paymt), as a server with Paytm on does. */
    public static void paytmPartner(boolean on) {
        synchronized (State.class) {
            State.paytmPartner = on;
        }
    }

    /** For a test only: a save of this kind (bp, weight, height) sent with this access token is answered 401, as when the token expires just before it arrives. */
    public static void refuse(String kind, String accessToken) {
        synchronized (State.class) {
            Monitor.refuse = new String[]{kind, accessToken};
        }
    }

    /** For a test only: an upload of readings (savereadings) is answered 200 with an error body (err_code, err_msg), as the server answers a save it refuses. */
    public static void refuseReadings() {
        synchronized (State.class) {
            Monitor.refuseReadings = true;
        }
    }

    /** For a test: what this user saved of one kind ("callback", "order", "appointment", ...), oldest first. */
    public static java.util.List<JsonObject> saved(String userid, String kind) {
        synchronized (State.class) {
            return new java.util.ArrayList<>(State.list(State.items, kind + ":" + userid));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 3128);
        System.out.println("Backend stand-in: proxy 127.0.0.1:" + port + "; run the app with -Dhttps.proxyHost=127.0.0.1"
                + " -Dhttps.proxyPort=" + port + " -Djavax.net.ssl.trustStore=<stubs/server/stubserver/stub.p12>"
                + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12");
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    private static void dispatch(HttpExchange ex) {
        int status = 200;
        Object out;
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        java.net.URI uri = ex.getRequestURI(); // a path starting "//" parses as an authority
        r.path = ((uri.getScheme() == null && uri.getRawAuthority() != null ? uri.getRawAuthority() : "") + uri.getPath()).replaceAll("^/+", "");
        try {
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                r.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            r.raw = ex.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8);
            if (!text.isBlank() && !r.header("Content-Type").startsWith("multipart/")) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(text);
                } catch (JsonParseException bad) {
                    throw new Fail(400, "Request is not JSON");
                }
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            Handler h = ROUTES.get(r.method + " " + r.path);
            if (h == null) for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
                if (e.getKey().endsWith("/") && (r.method + " " + r.path).startsWith(e.getKey())) {
                    h = e.getValue();
                    r.tail = (r.method + " " + r.path).substring(e.getKey().length());
                }
            }
            if (h == null && r.method.equals("GET") && r.path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) h = State::placeholder;
            if (h == null) {
                System.err.println("stub server: no handler for " + r.method + " " + ex.getRequestHeaders().getFirst("Host") + "/" + r.path);
                throw new Fail(404, "Not found");
            }
            synchronized (State.class) {
                out = h.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new Fail(500, "Something went wrong").body;
        }
        try {
            boolean file = out instanceof byte[]; // a picture or an uploaded file, sent as it is
            byte[] bytes = file ? (byte[]) out : (out instanceof Page ? ((Page) out).html() : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            String type = file ? java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes)) : null;
            ex.getResponseHeaders().set("Content-Type", file ? (type == null ? "application/octet-stream" : type)
                    : (out instanceof Page ? "text/html" : "application/json") + "; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The proxy: CONNECT to any *.example host is tunnelled to the HTTPS server; nothing else is served. */
    private static void acceptLoop() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                daemon(() -> tunnel(client)).start();
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) return;
                head.append((char) c);
            }
            String[] line = head.toString().split("\r\n")[0].split(" ");
            String host = line.length > 1 ? line[1].replaceAll(":\\d+$", "") : "";
            OutputStream out = client.getOutputStream();
            if (!line[0].equals("CONNECT") || !host.endsWith(".example")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                daemon(() -> pipe(in, server)).start();
                pipe(server.getInputStream(), client);
            }
        } catch (Exception ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (Exception ignored) {
        }
    }
}
