package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

/**
 * Stand-in for StompProtocolAndroid (not served by a reachable registry): creates a STOMP client
 * over an OkHttp web socket.
 */
public final class Stomp {
    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    private Stomp() {
    }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return over(provider, uri, new OkHttpClient());
    }

    public static StompClient over(ConnectionProvider provider, String uri, OkHttpClient client) {
        if (provider != ConnectionProvider.OKHTTP) {
            throw new IllegalArgumentException("only the OkHttp connection is available: " + provider);
        }
        return new StompClient(uri, client);
    }
}
