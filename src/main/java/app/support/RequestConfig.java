/*
 * Holds an immutable set of request and WebSocket settings built through RequestConfigBuilder.
 * defaultConfig supplies starting values, toBuilder passes an existing config back to a builder,
 * and the package-private constructor checks retryCount before storing the values. Every field is
 * final and read only through getters.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;

/**
 * Read-only request settings which may be shared but not changed.
 * <p>
 * Use {@link #defaultConfig()} or {@link #toBuilder()} to obtain a builder.
 */
public final class RequestConfig {

    /**
     * The defaults, in constructor order after the host, are: path null, secure false, retryCount
     * 10000, timeoutMillis 0, cacheEnabled true, NORMAL_CLOSURE mode, verbose true and a freshly
     * built default decoder config.
     */
    public static RequestConfigBuilder defaultConfig() {
        return new RequestConfigBuilder(
                StringTable.decode(70893),
                null,
                false,
                10000L,
                ZERO_VALUE,
                true,
                WebSocketCloseStatus.NORMAL_CLOSURE,
                true,
                WebSocketDecoderConfig.newBuilder().build()
        );
    }

    static {
        // Registration with NativeBridge happens once, when the class is initialized.
        NativeBridge.register(RequestConfig.class, 1612);
    }

    /**
     * Default timeoutMillis used by defaultConfig.
     */
    static final long ZERO_VALUE = 0L;

    private final String host;
    private final String path;
    private final boolean secure;
    private final long retryCount;
    private final long timeoutMillis;
    private final boolean cacheEnabled;
    private final WebSocketCloseStatus mode;
    private final boolean verbose;
    private final WebSocketDecoderConfig policy;

    RequestConfig(
        final String host,
        final String path,
        final boolean secure,
        final long retryCount,
        final long timeoutMillis,
        final boolean cacheEnabled,
        final WebSocketCloseStatus mode,
        final boolean verbose,
        final WebSocketDecoderConfig policy
    ) {
        this.host = host;
        this.path = path;
        this.secure = secure;
        // Only retryCount passes through checkPositiveOrZero, while timeoutMillis and the other
        // values are stored as given.
        this.retryCount = Preconditions2.checkPositiveOrZero(retryCount, StringTable.decode(70892));
        this.timeoutMillis = timeoutMillis;
        this.cacheEnabled = cacheEnabled;
        this.mode = mode;
        this.verbose = verbose;
        // A null policy becomes the default decoder config, so getPolicy never returns null.
        this.policy = policy == null ? WebSocketDecoderConfig.newBuilder().build() : policy;
    }

    public long getRetryCount() {
        return retryCount;
    }

    public WebSocketCloseStatus getMode() {
        return mode;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getHost() {
        return host;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getPath() {
        return path;
    }

    public RequestConfigBuilder toBuilder() {
        return new RequestConfigBuilder(this);
    }

    public WebSocketDecoderConfig getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        // Joins each field with its label from StringTable, in declaration order, followed by a
        // closing entry.
        return StringTable.decode(70894) + host +
                StringTable.decode(70895) + path +
                StringTable.decode(70896) + secure +
                StringTable.decode(70897) + retryCount +
                StringTable.decode(70898) + timeoutMillis +
                StringTable.decode(70899) + cacheEnabled +
                StringTable.decode(70900) + mode +
                StringTable.decode(70901) + verbose +
                StringTable.decode(70902) + policy +
                StringTable.decode(70903);
    }
}
