package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A call through the client as ApiClientManager builds it: headers the call leaves empty get the
 * wallet values, headers it sets keep theirs, and X-user-token carries the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {

    private HttpServer server;
    private final Map<String, String> received = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            for (String name : new String[] {"X-platform", "X-language-key", "X-message-id", "X-mobile-number", "X-user-token"}) {
                String value = exchange.getRequestHeaders().getFirst(name);
                if (value != null) {
                    received.put(name, value);
                }
            }
            byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fillsEmptyWalletHeadersAndKeepsGivenOnes() throws Exception {
        RetrofitClientFactory factory = new RetrofitClientFactory();
        factory.initialize();
        OkHttpClient.Builder builder = factory.getHttpClientBuilder();
        builder.addInterceptor(new HeaderInterceptor());
        factory.setClient(builder.build());
        factory.getRetrofitBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create());
        LeaderboardApi api = factory.createService(LeaderboardApi.class);
        CustomerStore.getInstance().setStatusText("stored-session");

        Response<?> response = api.getLeaderboard("", "sent-by-call", "0500000001", "", "", "", "", "", "", null, "").execute();

        assertEquals(200, response.code());
        assertEquals("ANDROID", received.get("X-platform"));
        assertEquals("0500000001", received.get("X-mobile-number"));
        assertNotNull(received.get("X-language-key"));
        assertFalse(received.get("X-message-id").isEmpty());
        assertEquals("the stored session wins over what the call sends", "stored-session", received.get("X-user-token"));
    }
}
