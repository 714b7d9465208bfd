package app.support;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.wallet.WalletServer;

/** Sets up customers on the stand-in wallet server from the tests, over plain HTTP. */
final class StandInServer {
    private StandInServer() {
    }

    /** Starts a server on a free port and points the app's base-URL setting at it. */
    static WalletServer start(long sessionMillis) throws Exception {
        WalletServer server = new WalletServer(0, sessionMillis);
        server.start();
        System.setProperty(ApiClientConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    static void stop(WalletServer server) {
        System.clearProperty(ApiClientConfig.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * Registers a customer on the server as it allows: the register call is answered with an OTP
     * challenge first. Returns the customer detail of the new session.
     */
    static JsonObject register(String mobile, String id, String passcode, String device) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNumber", mobile);
        body.addProperty("idNumber", id);
        body.addProperty("day", "01");
        body.addProperty("month", "02");
        body.addProperty("year", "1990");
        body.addProperty("password", passcode);
        JsonObject dev = new JsonObject();
        dev.addProperty("deviceGuid", device);
        body.add("device", dev);
        http("POST", "v8/auth/register", body, null);
        JsonObject otp = http("GET", "test-only/otp?mobile=" + mobile, null, null).getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject token = http("PUT", "securityToken/otp", otp, null);
        return http("POST", "v8/auth/register", body, token.get("token").getAsString());
    }

    private static JsonObject http(String method, String path, JsonObject body, String securityToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ApiClientConfig.BASE_URL_PROPERTY) + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (securityToken != null) {
            c.setRequestProperty("X-security-token", securityToken);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (e.isJsonArray()) {
                JsonObject o = new JsonObject();
                o.add("list", e);
                return o;
            }
            return e.getAsJsonObject();
        }
    }
}
