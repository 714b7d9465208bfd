/*
 * Stand-in for the device-security SDK's vendor backend (not the real service, which cannot be had here).
 * A small HTTP server on this machine that takes the SDK's calls and keeps what they send, in memory:
 *   POST /enrollment  body = the enrolment request; answers a new device GUID (text/plain), 401 without an API key
 *                     (header X-Api-Key).
 *   POST /token_endpoint  the SDK's own enrolment, first step: body grant_type=client_credentials, header
 *                     Authorization: Bearer <the app's key>; answers {"access_token","refresh_token"} (JSON), 401
 *                     without a key, 400 for another grant.
 *   POST /appdefense_register  second step: header Authorization: Bearer <an access token given above>, body = the
 *                     registration (os, versions, externalIdentifier); answers {"masterToken","deviceGuid"} for a
 *                     new device, 401 for an unknown access token.
 *   POST /checkin, /threats, /telemetry  header X-Device-Guid = an enrolled device; the body is kept as sent;
 *                     401 for an unknown device.
 * The SDK reaches it through -Dprogram.securityBaseUrl (default http://127.0.0.1:8081/).
 *
 * Start: java -cp stubs/target/classes server.security.SecurityBackend [port]   (or -Dsecurity.port=N)
 */
package server.security;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class SecurityBackend {

    /** One call the SDK made: which device, to which path, with which body. */
    public static final class Upload {
        public final String deviceGuid;
        public final String path;
        public final String body;

        Upload(String deviceGuid, String path, String body) {
            this.deviceGuid = deviceGuid;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer http;
    /** device GUID -> the enrolment request that created it */
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    /** access token -> the app key it was given for */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    public SecurityBackend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** The enrolment requests kept, by device GUID. */
    public Map<String, String> devices() { return devices; }

    /** The check-ins, threats and telemetry kept, in arrival order. */
    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("security.port", 8081);
        SecurityBackend backend = new SecurityBackend(port);
        backend.start();
        System.out.println("security backend on http://127.0.0.1:" + backend.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "");
                return;
            }
            String body = read(exchange.getRequestBody());
            if (path.equals("/enrollment")) {
                String apiKey = exchange.getRequestHeaders().getFirst("X-Api-Key");
                if (apiKey == null || apiKey.isEmpty()) {
                    reply(exchange, 401, "missing api key");
                    return;
                }
                String guid = UUID.randomUUID().toString();
                devices.put(guid, body);
                reply(exchange, 200, guid);
            } else if (path.equals("/token_endpoint")) {
                String key = bearer(exchange);
                if (key == null) {
                    reply(exchange, 401, "{\"errors\":[\"missing bearer token\"]}", JSON);
                } else if (!body.equals("grant_type=client_credentials")) {
                    reply(exchange, 400, "{\"errors\":[\"unsupported grant_type\"]}", JSON);
                } else {
                    String accessToken = UUID.randomUUID().toString();
                    accessTokens.put(accessToken, key);
                    reply(exchange, 200, "{\"access_token\":\"" + accessToken + "\",\"refresh_token\":\""
                            + UUID.randomUUID() + "\"}", JSON);
                }
            } else if (path.equals("/appdefense_register")) {
                String accessToken = bearer(exchange);
                if (accessToken == null || !accessTokens.containsKey(accessToken)) {
                    reply(exchange, 401, "{\"errors\":[\"unknown access token\"]}", JSON);
                    return;
                }
                String guid = UUID.randomUUID().toString();
                devices.put(guid, body);
                reply(exchange, 200, "{\"masterToken\":\"" + UUID.randomUUID() + "\",\"deviceGuid\":\"" + guid
                        + "\"}", JSON);
            } else if (path.equals("/checkin") || path.equals("/threats") || path.equals("/telemetry")) {
                String guid = exchange.getRequestHeaders().getFirst("X-Device-Guid");
                if (guid == null || !devices.containsKey(guid)) {
                    reply(exchange, 401, "unknown device");
                    return;
                }
                uploads.add(new Upload(guid, path, body));
                reply(exchange, 200, "");
            } else {
                reply(exchange, 404, "");
            }
        } finally {
            exchange.close();
        }
    }

    private static final String JSON = "application/json; charset=utf-8";

    /** The token of an "Authorization: Bearer <token>" header, or null without one. */
    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring("Bearer ".length()).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        reply(exchange, code, text, "text/plain; charset=utf-8");
    }

    private static void reply(HttpExchange exchange, int code, String text, String contentType) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
