/*
 * BackendServer: a small working stand-in for the app's own HTTP server, which can't be had. Plain
 * JDK com.sun.net.httpserver; the data and endpoints are in Shop (memory only), seeded from
 * backend/seed.json on the class path. It reads form-url-encoded POSTs, GET queries and multipart
 * uploads, and serves uploads and placeholder pictures under /static/ and the update package under
 * /download/.
 *
 * Alone:    java -cp <classes>:<org.json>:stubs/server/resources backend.BackendServer [port]
 *           (port 8765 by default, the app's default base_url http://localhost:8765)
 * In tests: BackendServer server = BackendServer.start(0);  server.baseUrl();  server.stop();
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private final HttpServer server;
    private final Shop shop;
    private final boolean verbose;

    private BackendServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        InputStream seed = BackendServer.class.getResourceAsStream("seed.json");
        if (seed == null) throw new IOException("backend/seed.json is not on the class path");
        try {
            shop = new Shop(new JSONObject(new String(readAll(seed), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("backend/seed.json: " + e.getMessage(), e);
        }
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with fresh data on `port` (0: a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, false);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765, true);
        System.out.println("SecretBox backend stand-in at " + server.baseUrl() + " (Ctrl-C stops it)");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object out;
        try {
            out = shop.serve(read(exchange));
            if (out == null) {
                code = 404;
                out = "not found";
            }
        } catch (Exception e) {
            code = 500;
            out = "error: " + e;
        }
        byte[] body = out instanceof byte[] ? (byte[]) out : out.toString().getBytes(StandardCharsets.UTF_8);
        String type = out instanceof byte[] ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body))
                : out instanceof JSONObject ? "application/json; charset=utf-8"
                : out.toString().startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
        if (verbose) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Shop.Req read(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        Shop.Req r = new Shop.Req(exchange.getRequestURI().getPath(), host != null ? "http://" + host : baseUrl());
        form(r, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            multipart(r, body, boundary.group(1));
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Shop.Req r, String text) throws UnsupportedEncodingException {
        if (text == null) return;
        for (String pair : text.replaceFirst("^\\?+", "").split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || eq == 0) continue;
            r.p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts become parameters, file parts go to r.files (name of the last one in r.fileName). */
    private static void multipart(Shop.Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = headerField(head, "name"), file = headerField(head, "filename");
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                r.files.put(name, bytes);
                r.fileName = file;
            } else {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerField(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
