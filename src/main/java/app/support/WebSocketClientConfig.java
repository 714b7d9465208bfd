/*
 * Settings holder for a WebSocket client with all fields final; the package-private constructor
 * sets each one and the getters return them. defaultConfig seeds a WebSocketClientConfigBuilder
 * with fixed values, and toBuilder hands this instance to a new builder. The constructor checks
 * only forceCloseTimeoutMillis. NativeBridge.a is called with this class during class
 * initialization.
 */
package app.support;

import io.netty.handler.codec.http.EmptyHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

public final class WebSocketClientConfig {

    /**
     * Package-visible default flags, each false.
     */
    static final boolean DEFAULT_REQUIRE_MASK = false;

    static final boolean DEFAULT_ALLOW_COMPRESSION = false;

    static final boolean DEFAULT_FRAGMENTED = false;

    static final boolean DEFAULT_ALLOW_MASK_MISMATCH = false;

    static final boolean DEFAULT_ABSOLUTE_UPGRADE_URL = false;

    static final boolean DEFAULT_STRICT_VALIDATION = false;

    private final URI uri;

    private final String subprotocol;

    private final WebSocketVersion version;

    private final boolean requireMask;

    private final HttpHeaders headers;

    private final int maxFramePayloadLength;

    private final boolean allowPartialFrames;

    private final boolean allowCompression;

    private final long handshakeTimeoutMillis;

    private final boolean checkMaskedFrames;

    private final WebSocketCloseStatus customFactory;

    private final boolean allowExtensions;

    private final long forceCloseTimeoutMillis;

    private final boolean fragmented;

    private final boolean dropPongFrames;

    private final boolean sendCloseFrame;

    static {
        // Runs once at class initialization, so it happens before defaultConfig or any constructor
        // executes.
        NativeBridge.a(WebSocketClientConfig.class, 1002);
    }

    /**
     * forceCloseTimeoutMillis comes before handshakeTimeoutMillis in this parameter list, although
     * the fields are declared the other way round, so callers must pass them in this order.
     */
    WebSocketClientConfig(URI uri, String subprotocol, WebSocketVersion version,
                            boolean requireMask, HttpHeaders headers, int maxFramePayloadLength,
                            boolean allowPartialFrames, boolean allowCompression,
                            boolean checkMaskedFrames, WebSocketCloseStatus customFactory,
                            boolean allowExtensions, long forceCloseTimeoutMillis, long handshakeTimeoutMillis,
                            boolean fragmented, boolean dropPongFrames, boolean sendCloseFrame) {
        this.uri = uri;
        this.subprotocol = subprotocol;
        this.version = version;
        this.requireMask = requireMask;
        this.headers = headers;
        this.maxFramePayloadLength = maxFramePayloadLength;
        this.allowPartialFrames = allowPartialFrames;
        this.allowCompression = allowCompression;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        this.checkMaskedFrames = checkMaskedFrames;
        this.customFactory = customFactory;
        this.allowExtensions = allowExtensions;
        // Only this argument goes through Preconditions2.checkPositive before being stored. The
        // other arguments are stored as given, so a negative handshakeTimeoutMillis is kept.
        this.forceCloseTimeoutMillis = Preconditions2.checkPositive(forceCloseTimeoutMillis, StringTable.decode(47120));
        this.fragmented = fragmented;
        this.dropPongFrames = dropPongFrames;
        this.sendCloseFrame = sendCloseFrame;
    }

    public static WebSocketClientConfigBuilder defaultConfig() {
        // URI.create throws IllegalArgumentException if the StringTable value is not a valid URI.
        // The subprotocol is null and the headers are Netty's shared EmptyHttpHeaders instance.
        return new WebSocketClientConfigBuilder(
                URI.create(StringTable.decode(47121)),
                null,
                WebSocketVersion.V13,
                false,
                EmptyHttpHeaders.INSTANCE,
                65536,
                true,
                false,
                true,
                WebSocketCloseStatus.NORMAL_CLOSURE,
                true,
                10000L,
                -1L,
                false,
                true,
                true
        );
    }

    public boolean isAllowExtensions() {
        return allowExtensions;
    }

    public WebSocketVersion getVersion() {
        return version;
    }

    public boolean isDropPongFrames() {
        return dropPongFrames;
    }

    public int getMaxFramePayloadLength() {
        return maxFramePayloadLength;
    }

    public boolean isAllowPartialFrames() {
        return allowPartialFrames;
    }

    public boolean isAllowCompression() {
        return allowCompression;
    }

    public long getHandshakeTimeoutMillis() {
        return handshakeTimeoutMillis;
    }

    public WebSocketCloseStatus getCustomFactory() {
        return customFactory;
    }

    public boolean isSendCloseFrame() {
        return sendCloseFrame;
    }

    public boolean isCheckMaskedFrames() {
        return checkMaskedFrames;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public boolean isFragmented() {
        return fragmented;
    }

    public URI getUri() {
        return uri;
    }

    public long getForceCloseTimeoutMillis() {
        return forceCloseTimeoutMillis;
    }

    public WebSocketClientConfigBuilder toBuilder() {
        return new WebSocketClientConfigBuilder(this);
    }

    public String getSubprotocol() {
        return subprotocol;
    }

    public boolean isRequireMask() {
        return requireMask;
    }

    @Override
    public String toString() {
        // Joins each field with a StringTable label, starting with uri; handshakeTimeoutMillis
        // follows forceCloseTimeoutMillis, and sendCloseFrame is not part of the text.
        return StringTable.decode(47122) + uri + StringTable.decode(47123) + subprotocol
                + StringTable.decode(47124) + version + StringTable.decode(47125) + requireMask
                + StringTable.decode(47126) + headers + StringTable.decode(47127) + maxFramePayloadLength
                + StringTable.decode(47128) + allowPartialFrames + StringTable.decode(47129) + allowCompression
                + StringTable.decode(47130) + checkMaskedFrames + StringTable.decode(47131) + customFactory
                + StringTable.decode(47132) + allowExtensions + StringTable.decode(47133) + forceCloseTimeoutMillis
                + StringTable.decode(47134) + handshakeTimeoutMillis + StringTable.decode(47135) + fragmented
                + StringTable.decode(47136) + dropPongFrames + StringTable.decode(47137);
    }
}
