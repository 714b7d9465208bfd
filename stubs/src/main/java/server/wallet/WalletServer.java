/*
 * Stand-in wallet server (not the real gateway, which cannot be had here). A small HTTP server on this
 * machine that answers the app's Retrofit calls (paths and JSON bodies taken from the app's API interfaces
 * and io.swagger models) with state kept in memory: customers, passcode + OTP login, sessions, devices,
 * accounts, transfers, top-ups, bills, requests, tickets, orders, QR payments, qattah splits, marketplace
 * carts and a generic store for the rest.
 * Errors use the body the app parses (StcError: code, message, forbidden, action). Bodies are JSON, or
 * multipart/form-data for the file uploads.
 *
 * Start: java -cp stubs/target/classes:<gson jar> server.wallet.WalletServer [port]
 *        (or -Dwallet.port=N; -Dwallet.sessionMinutes=N or -Dwallet.sessionSeconds=N sets the idle session
 *        expiry, default 15 minutes).
 * Test-only paths (never called by the app): GET /test-only/otp?mobile=..., POST /test-only/ivr?mobile=..
 * (answers the device verification call), POST /test-only/nafath?mobile=..&id=.., POST /test-only/bills,
 * POST /test-only/store/{path} (shared reference data), POST /test-only/paymentCode/charge (a merchant's till
 * charges a customer's payment code: code, amount, merchantName, merchantId), POST /test-only/barcode/pay (a shop
 * takes the cash of a top-up barcode: barcode).
 */
package server.wallet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/** HTTP front: parses each exchange into a {@link Req}, runs the route, writes JSON or the error body. */
public final class WalletServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Wallet wallet;
    final Routes routes;

    public WalletServer(int port, long sessionMillis) throws IOException {
        wallet = new Wallet(sessionMillis);
        routes = new Routes(wallet);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("wallet.port", 8080);
        long seconds = Long.getLong("wallet.sessionSeconds", Long.getLong("wallet.sessionMinutes", 15L) * 60);
        WalletServer server = new WalletServer(port, seconds * 1000L);
        server.start();
        Wallet.log("stand-in wallet server listening on http://127.0.0.1:" + server.port() + "/ (idle session expiry "
                + seconds + " s)");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        Req req = null;
        try {
            req = Req.of(ex);
            out = routes.dispatch(req);
            if (out == null) out = JsonNull.INSTANCE;
        } catch (ApiError e) {
            status = e.status;
            out = e.body();
        } catch (RuntimeException e) {
            status = 500;
            out = new ApiError(500, 9999, "Server error: " + e).body();
            e.printStackTrace();
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        Wallet.log((req == null ? ex.getRequestMethod() + " " + ex.getRequestURI() : req.method + " /" + req.path)
                + " -> " + status + (status >= 400 ? " " + GSON.toJson(out) : ""));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One request: method, path without the leading slash, query, headers (lower-case names), JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final JsonObject body;
        final Map<String, String> params = new LinkedHashMap<>();

        Req(String method, String path, JsonObject body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        static Req of(HttpExchange ex) throws IOException {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String raw = new String(bytes, StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                body = multipart(bytes, type);
            } else if (!raw.isEmpty()) {
                try {
                    JsonElement parsed = JsonParser.parseString(raw);
                    if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                    else body.add("items", parsed);
                } catch (RuntimeException e) {
                    throw new ApiError(400, 1400, "Malformed JSON body");
                }
            }
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            Req r = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), URLDecoder.decode(p, StandardCharsets.UTF_8), body);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    r.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            return r;
        }

        /**
         * A multipart/form-data body: each field becomes a body member under its part name (a JSON part as its
         * value, a text part as text); a file part becomes {fileName, contentType, size, content (Base64)}.
         */
        static JsonObject multipart(byte[] bytes, String type) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) throw new ApiError(400, 1400, "Malformed multipart body");
            // ISO-8859-1 maps every byte to one char, so the files' bytes survive the split.
            String all = new String(bytes, StandardCharsets.ISO_8859_1), delimiter = "--" + m.group(1);
            JsonObject body = new JsonObject();
            String[] parts = all.split(java.util.regex.Pattern.quote(delimiter));
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("--")) break;
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) throw new ApiError(400, 1400, "Malformed multipart body");
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = null, fileName = null, partType = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        java.util.regex.Matcher n = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(line);
                        java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                        if (n.find()) name = n.group(1);
                        if (f.find()) fileName = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name == null) throw new ApiError(400, 1400, "A multipart part has no name");
                byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    JsonObject file = new JsonObject();
                    file.addProperty("fileName", fileName);
                    file.addProperty("contentType", partType);
                    file.addProperty("size", data.length);
                    file.addProperty("content", java.util.Base64.getEncoder().encodeToString(data));
                    body.add(name, file);
                } else {
                    String text = new String(data, StandardCharsets.UTF_8);
                    if (partType != null && partType.toLowerCase(Locale.ROOT).contains("json")) {
                        try {
                            body.add(name, JsonParser.parseString(text));
                            continue;
                        } catch (RuntimeException e) {
                            throw new ApiError(400, 1400, "Malformed JSON part " + name);
                        }
                    }
                    body.addProperty(name, text);
                }
            }
            return body;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v;
        }

        /** A path parameter, else a query parameter (any case), else a body field. */
        String arg(String name) {
            if (params.containsKey(name)) return params.get(name);
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return Json.str(body, name);
        }
    }

    /** A refusal, written as the error body the app reads into StcError. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final JsonObject forbidden;

        ApiError(int status, int code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, int code, String message, JsonObject forbidden) {
            super(message);
            this.status = status;
            this.code = code;
            this.forbidden = forbidden;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", getMessage());
            if (forbidden != null) o.add("forbidden", forbidden);
            return o;
        }
    }
}
