package app.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.swagger.client.model.Device;
import io.swagger.client.model.Login;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import server.wallet.WalletServer;

/**
 * Sets up customers on the stand-in wallet server from the tests, over plain HTTP, logs them in
 * through the app, and waits for the app's answers.
 */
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
        http("POST", "v8/auth/register", body, null, null);
        JsonObject otp = http("GET", "test-only/otp?mobile=" + mobile, null, null, null).getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject token = http("PUT", "securityToken/otp", otp, null, null);
        return http("POST", "v8/auth/register", body, token.get("token").getAsString(), null);
    }

    /**
     * Logs a registered customer in from a device it has not trusted, over plain HTTP, answering the
     * OTP the server asks for (set-up). Returns the customer detail of the new session.
     */
    static JsonObject logInWithOtp(String mobile, String passcode, String device) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNumber", mobile);
        body.addProperty("password", passcode);
        JsonObject dev = new JsonObject();
        dev.addProperty("deviceGuid", device);
        body.add("device", dev);
        http("POST", "v8/auth/login", body, null, null);
        JsonObject otp = null;
        for (JsonElement sent : http("GET", "test-only/otp?mobile=" + mobile, null, null, null).getAsJsonArray("list")) {
            if ("login".equals(sent.getAsJsonObject().get("purpose").getAsString())) otp = sent.getAsJsonObject();
        }
        JsonObject token = http("PUT", "securityToken/otp", otp, null, null);
        return http("POST", "v8/auth/login", body, token.get("token").getAsString(), null);
    }

    /** Registers the customer on this host's device and logs in (signIn). Returns the session token. */
    static String logIn(String mobile, String id, String passcode) throws Exception {
        register(mobile, id, passcode, hostDevice(mobile).getDeviceGuid());
        return signIn(mobile, passcode);
    }

    /**
     * Logs a registered customer in on this host's device (sendLogin) until the session token is stored. Returns it.
     * It waits up to 60 s: the first login of a run loads (and Robolectric instruments) much of the app on the way,
     * which on a cold CI JVM has taken longer than 15 s.
     */
    static String signIn(String mobile, String passcode) throws Exception {
        String before = CustomerStore.getInstance().getStatusText();
        sendLogin(mobile, passcode);
        await(() -> CustomerStore.getInstance().getStatusText() != null && !CustomerStore.getInstance().getStatusText().equals(before), 60);
        return CustomerStore.getInstance().getStatusText();
    }

    /**
     * Sends the login request AuthRepository.login builds, from this host's device, through the
     * app's client and its LoginCallback. AuthRepository.login itself cannot run here: its device
     * signature digests with an algorithm whose name is a hidden string (CryptoUtils3.digestHex).
     */
    static void sendLogin(String mobile, String passcode) {
        Device device = hostDevice(mobile);
        Login request = new Login().mobileNumber(mobile).password(passcode).device(device.loginType(Device.LoginTypeEnum.PASSWORD));
        ApiClientManager.getInstance().getLoginService()
                .login(StringTable.decode(53473), StringTable.decode(53474), StringTable.decode(53475), 0, StringTable.decode(53476),
                        StringTable.decode(53477), StringTable.decode(53478), mobile, StringTable.decode(53479), StringTable.decode(53480), request)
                .enqueue(new LoginCallback(AuthRepository.getInstance(), false, device.getDeviceGuid(), mobile, passcode));
    }

    /** The device the app describes, with the device id it reads from the secure settings (under a hidden name). */
    static Device hostDevice(String mobile) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), StringTable.decode(83124), "device-" + mobile);
        return AppConfig.getInstance().buildDevice();
    }

    /** Tops up the customer's default account from a card, as the card top-up finishes it (set-up only). */
    static void topUp(String userToken, String amount) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", "4111111111111111");
        card.addProperty("expiryMonth", 12);
        card.addProperty("expiryYear", 2040);
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.add("sourceCreditCard", card);
        http("POST", "transaction/topup/creditCard/finish", body, null, userToken);
    }

    /** The balance of the customer's default account as the server holds it. */
    static String balance(String userToken) throws Exception {
        return get("account", userToken).getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("accountDetail").get("balance").getAsString();
    }

    /** What the server answers the customer's POST on path (set-up and test-only data; arrays under "list"). */
    static JsonObject post(String path, JsonObject body, String userToken) throws Exception {
        return http("POST", path, body, null, userToken);
    }

    /** What the server answers the customer's GET on path (arrays under "list"). */
    static JsonObject get(String path, String userToken) throws Exception {
        return http("GET", path, null, null, userToken);
    }

    /** Runs the main looper until the condition holds (the app's callbacks run there), at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 5);
    }

    /** Runs the main looper until the condition holds, at most the given seconds (for paths that wait between retries). */
    static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        assertTrue("the app hears back", idleUntil(condition, seconds));
    }

    /** Runs the main looper until the condition holds, at most the given seconds; tells whether it holds. */
    static boolean idleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 40 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    /** Collects the first value of one of the app's flows off the main thread; its failure is thrown here. */
    static <T> T first(Flow<T> flow) throws Throwable {
        AtomicReference<Object> outcome = new AtomicReference<>();
        new Thread(() -> {
            try {
                outcome.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont)));
            } catch (Throwable t) {
                outcome.set(new Failure(t));
            }
        }).start();
        await(() -> outcome.get() != null);
        if (outcome.get() instanceof Failure) {
            throw ((Failure) outcome.get()).cause;
        }
        @SuppressWarnings("unchecked")
        T value = (T) outcome.get();
        return value;
    }

    /** Hears the events the app posts to its screens while open. */
    public static final class Events implements AutoCloseable {
        private final List<Object> heard = new CopyOnWriteArrayList<>();

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(Object event) {
            heard.add(event);
        }

        /** Runs the main looper until an event of that class comes, and takes it. */
        <T> T next(Class<T> type) throws InterruptedException {
            await(() -> heard.stream().anyMatch(type::isInstance));
            Object event = heard.stream().filter(type::isInstance).findFirst().get();
            heard.remove(event);
            return type.cast(event);
        }

        @Override
        public void close() {
            EventBus.getDefault().unregister(this);
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static JsonObject http(String method, String path, JsonObject body, String securityToken, String userToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ApiClientConfig.BASE_URL_PROPERTY) + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (securityToken != null) {
            c.setRequestProperty("X-security-token", securityToken);
        }
        if (userToken != null) {
            c.setRequestProperty("X-user-token", userToken);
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
