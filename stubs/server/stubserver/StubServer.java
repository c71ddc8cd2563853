package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the app's backend: a small HTTP server that answers the endpoints under /foodapp/
 * that the app's Retrofit services call, with their logic, on data kept in memory. Replies are
 * JSON with "status" (200 on success, else the HTTP status too) and "message". Pictures that are
 * uploaded are kept and served under /foodapp/assets/uploads/ and /assets/uploads/, as are the
 * slider pictures that ship beside data.json (one plain colour each). Requests for other hosts
 * that reach it through the http.proxyHost setting are answered by path as well, and so are those
 * to https:// hosts through the https.proxyHost setting (see tunnel).
 * Run alone: java stubserver.StubServer PORT
 */
public class StubServer {

    /** A request's form, query and multipart text fields; a file part's field holds its name. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();

        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    /** A reply: the HTTP status and the JSON body. */
    public static class Reply {
        final int status;
        final Map<String, Object> body = new LinkedHashMap<>();

        Reply(int status, String message) {
            this.status = status;
            body.put("status", status);
            body.put("message", message);
        }

        public Reply with(String key, Object value) {
            body.put(key, value);
            return this;
        }
    }

    public static Reply ok(String message) {
        return new Reply(200, message);
    }

    public static Reply fail(int status, String message) {
        return new Reply(status, message);
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    /**
     * The https.proxyHost side: answers CONNECT, speaks TLS with the certificate in gateway.p12
     * beside this file (made for this stand-in, for the SMS gateway's host; the tests trust it) and
     * hands the requests inside to this server.
     */
    private final ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    public static final String GATEWAY_PASSWORD = "stubserver";
    private final Map<String, Function<Request, Reply>> endpoints = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    public final Users users = new Users();
    public final Products products = new Products(users);
    public final Requests requests = new Requests(users, products);
    public final Events events = new Events(users);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        users.register(endpoints);
        products.register(endpoints);
        requests.register(endpoints);
        events.register(endpoints);
        for (Map<String, Object> slider : products.sliders) {
            String picture = slider.get("slider_image").toString();
            try (InputStream in = StubServer.class.getResourceAsStream(picture)) {
                uploads.put(picture, readAll(in));
            }
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        SSLContext tls;
        try (InputStream in = StubServer.class.getResourceAsStream("gateway.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, GATEWAY_PASSWORD.toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, GATEWAY_PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        daemon(() -> {
            while (true) {
                Socket client = server.tunnel.accept();
                daemon(() -> server.relay(client, tls));
            }
        });
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    private interface Job {
        void run() throws IOException;
    }

    private static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (IOException e) {
                // the other side went away
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** After the CONNECT request's head, relays the client's TLS session, decrypted, to this server. */
    private void relay(Socket client, SSLContext tls) throws IOException {
        InputStream head = client.getInputStream();
        int last = 0;
        while (last != 0x0d0a0d0a) { // the head ends with an empty line
            int c = head.read();
            if (c < 0) {
                return;
            }
            last = last << 8 | c;
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, "127.0.0.1", client.getPort(), true);
        secure.setUseClientMode(false);
        Socket plain = new Socket(InetAddress.getLoopbackAddress(), port());
        daemon(() -> pump(plain, secure));
        pump(secure, plain);
    }

    private static void pump(Socket from, Socket to) throws IOException {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } finally {
            from.close();
            to.close();
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.parseInt(args[0]));
        System.out.println("stand-in backend on http://127.0.0.1:" + server.port() + "/foodapp/, https proxy on port "
                + server.tunnelPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        int status;
        String type = "application/json";
        synchronized (this) {
            if (path.replaceFirst("^/foodapp/", "/").startsWith("/assets/uploads/") && uploads.containsKey(name(path))) {
                out = uploads.get(name(path));
                status = 200;
                type = "image/jpeg";
            } else {
                Function<Request, Reply> endpoint = endpoints.get(name(path));
                Reply reply;
                try {
                    reply = endpoint == null ? fail(404, "No such endpoint: " + path)
                            : endpoint.apply(read(exchange));
                } catch (RuntimeException e) {
                    reply = fail(400, "Bad request: " + e.getMessage());
                }
                status = reply.status;
                out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    private static void parseForm(String form, Request request) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Text parts become fields; a file part is kept as an upload and its field holds its name (a
     * part with no file name carries no file).
     */
    private void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String field = between(headers, "name=\"", "\"");
            String fileName = between(headers, "filename=\"", "\"");
            if (fileName == null || fileName.isEmpty()) {
                request.fields.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String stored = (uploads.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                request.fields.put(field, stored);
            }
        }
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return null;
        }
        from += start.length();
        return text.substring(from, text.indexOf(end, from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
