package app.support;

// netty's AbstractHttp2ConnectionHandlerBuilder, written from MessageBuilder2
import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2SettingsReceivedConsumer;

public abstract class ConnectionHandlerBuilder<T extends SessionBridge, B extends ConnectionHandlerBuilder<T, B>> {
    private static final InboundDecoder.PushVerifier ALWAYS_VERIFY = new InboundDecoder.PushVerifier() {
        @Override
        public boolean isAllowedPush(ChannelContext3 ctx, Http2Headers headers) {
            return true;
        }

        @Override
        public boolean isValidPromiseHeaders(Http2Headers headers) {
            return true;
        }

        @Override
        public boolean isValidHeaderNames(Http2Headers headers) {
            return true;
        }
    };

    private Http2Settings initialSettings = Http2Settings.defaultSettings();
    private FrameHandler frameListener;
    private long gracefulShutdownTimeoutMillis = Http2Util.TIMEOUT_MILLIS;
    private boolean decoupleCloseAndGoAway;
    private boolean flushPreface = true;
    private boolean isServer = true;
    private int maxReservedStreams = 100;
    private Http2Connection connection;
    private Http2Connection3 decoder;
    private Http2Codec encoder;
    private boolean validateHeaders = true;
    private FrameLogger frameLogger;
    private CharSequenceMatcher headerSensitivityDetector = Http2Handler.frameFactory;
    private boolean encoderEnforceMaxConcurrentStreams;
    private boolean encoderIgnoreMaxHeaderListSize;
    private boolean autoAckSettingsFrame = true;
    private int maxQueuedControlFrames = Http2CodecUtil.DEFAULT_MAX_QUEUED_CONTROL_FRAMES;
    private int maxRstFramesPerWindow = 200;
    private int secondsPerWindow = 30;

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }

    public Http2Settings pendingWrite() {
        return initialSettings;
    }

    public B pendingWrite(Http2Settings settings) {
        this.initialSettings = Preconditions2.checkNotNull(settings, "settings");
        return self();
    }

    public B frameHandler(FrameHandler frameListener) {
        this.frameListener = Preconditions2.checkNotNull(frameListener, "frameListener");
        return self();
    }

    public B shutdownTimeout(long gracefulShutdownTimeoutMillis) {
        if (gracefulShutdownTimeoutMillis < -1) {
            throw new IllegalArgumentException("gracefulShutdownTimeoutMillis: " + gracefulShutdownTimeoutMillis
                    + " (expected: -1 for indefinite or >= 0)");
        }
        this.gracefulShutdownTimeoutMillis = gracefulShutdownTimeoutMillis;
        return self();
    }

    public B serverMode(boolean isServer) {
        this.isServer = isServer;
        return self();
    }

    public B maxReservedStreams(int maxReservedStreams) {
        this.maxReservedStreams = Preconditions2.checkPositiveOrZero(maxReservedStreams, "maxReservedStreams");
        return self();
    }

    public B connection(Http2Connection connection) {
        this.connection = Preconditions2.checkNotNull(connection, "connection");
        return self();
    }

    public B codec(Http2Connection3 decoder, Http2Codec encoder) {
        this.decoder = Preconditions2.checkNotNull(decoder, "decoder");
        this.encoder = Preconditions2.checkNotNull(encoder, "encoder");
        return self();
    }

    public B validateHeaders(boolean validateHeaders) {
        this.validateHeaders = validateHeaders;
        return self();
    }

    public B frameLog(FrameLogger frameLogger) {
        this.frameLogger = Preconditions2.checkNotNull(frameLogger, "frameLogger");
        return self();
    }

    public B enforceConcurrency(boolean encoderEnforceMaxConcurrentStreams) {
        this.encoderEnforceMaxConcurrentStreams = encoderEnforceMaxConcurrentStreams;
        return self();
    }

    public int queuedFrameLimit() {
        return maxQueuedControlFrames;
    }

    public B maxQueuedFrames(int maxQueuedControlFrames) {
        this.maxQueuedControlFrames = Preconditions2.checkPositiveOrZero(maxQueuedControlFrames,
                "maxQueuedControlFrames");
        return self();
    }

    public B sensitivityMatcher(CharSequenceMatcher headerSensitivityDetector) {
        this.headerSensitivityDetector = Preconditions2.checkNotNull(headerSensitivityDetector,
                "headerSensitivityDetector");
        return self();
    }

    public B ignoreHeaderLimit(boolean ignoreMaxHeaderListSize) {
        this.encoderIgnoreMaxHeaderListSize = ignoreMaxHeaderListSize;
        return self();
    }

    @Deprecated
    public B initialCapacity(int initialHuffmanDecodeCapacity) {
        return self();
    }

    public B autoAck(boolean autoAckSettings) {
        this.autoAckSettingsFrame = autoAckSettings;
        return self();
    }

    public B limits(int maxRstFramesPerWindow, int secondsPerWindow) {
        this.maxRstFramesPerWindow = Preconditions2.checkPositiveOrZero(maxRstFramesPerWindow, "maxRstFramesPerWindow");
        this.secondsPerWindow = Preconditions2.checkPositiveOrZero(secondsPerWindow, "secondsPerWindow");
        return self();
    }

    public B closeDecoupled(boolean decoupleCloseAndGoAway) {
        this.decoupleCloseAndGoAway = decoupleCloseAndGoAway;
        return self();
    }

    public boolean closeDecoupled() {
        return decoupleCloseAndGoAway;
    }

    public B flushOnStart(boolean flushPreface) {
        this.flushPreface = flushPreface;
        return self();
    }

    public boolean prefaceFlushed() {
        return flushPreface;
    }

    public T build() {
        if (encoder != null) {
            return buildFromCodec(decoder, encoder);
        }
        Http2Connection connection = this.connection != null ? this.connection
                : new Http2Connection2(isServer, maxReservedStreams);
        FrameWriter3 reader = new DefaultFrameDecoder();
        FrameEncoder2 writer = new DefaultFrameWriter(headerSensitivityDetector, encoderIgnoreMaxHeaderListSize);
        if (frameLogger != null) {
            reader = new ForwardingDecoder(reader, frameLogger);
            writer = new OutboundHandler(writer, frameLogger);
        }
        Http2Codec encoder = new StreamController(connection, writer);
        if (maxQueuedControlFrames != 0) {
            encoder = new ThrottleHandler(encoder, maxQueuedControlFrames);
        }
        if (encoderEnforceMaxConcurrentStreams) {
            if (connection.isServer()) {
                encoder.close();
                reader.close();
                throw new IllegalArgumentException("encoderEnforceMaxConcurrentStreams: true not supported for server");
            }
            encoder = new SessionState(encoder);
        }
        if (connection.getLocalEndpoint().getData() == null) {
            connection.getLocalEndpoint().setData(new StreamEncoder(connection, writer, 0.5f));
        }
        Http2SettingsReceivedConsumer settingsSink = null;
        if (!autoAckSettingsFrame) {
            if (!(encoder instanceof Http2SettingsReceivedConsumer)) {
                throw new IllegalArgumentException(
                        "disabling autoAckSettings requires the encoder to be a Http2SettingsReceivedConsumer");
            }
            settingsSink = (Http2SettingsReceivedConsumer) encoder;
        }
        return buildFromCodec(new InboundDecoder(connection, encoder, reader, ALWAYS_VERIFY, settingsSink, true,
                validateHeaders), encoder);
    }

    private T buildFromCodec(Http2Connection3 decoder, Http2Codec encoder) {
        T handler;
        try {
            handler = build(decoder, encoder, initialSettings);
        } catch (Throwable t) {
            encoder.close();
            decoder.close();
            throw new IllegalStateException("failed to build an Http2ConnectionHandler", t);
        }
        handler.gracefulShutdownTimeoutMillis(gracefulShutdownTimeoutMillis);
        if (handler.decoder().getPolicy() == null) {
            handler.decoder().setPolicy(frameListener);
        }
        return handler;
    }

    protected abstract T build(Http2Connection3 decoder, Http2Codec encoder, Http2Settings initialSettings)
            throws Exception;
}
