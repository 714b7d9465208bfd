package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2SettingsReceivedConsumer;
import io.netty.util.internal.logging.InternalLogger;

import java.util.List;

// netty's DefaultHttp2ConnectionDecoder (with its PrefaceFrameListener), written from Http2FrameHandler's calls
public class InboundDecoder implements Http2Connection3 {
    static final InternalLogger logger = LoggerFactory2.getLogger(InboundDecoder.class);
    final Http2Connection endpoint;
    final Http2Codec frameState;
    final FrameWriter3 host;
    final PushVerifier validator;
    final Http2SettingsReceivedConsumer settingsSink;
    final boolean pingAckEnabled;
    final boolean validateHeaders;
    final Marker3 propertyKey;
    ErrorHandler lifecycle;
    FrameHandler delegate;
    private FrameHandler internal = new PrefaceListener();

    interface PushVerifier {
        boolean isAllowedPush(ChannelContext3 ctx, Http2Headers headers);

        boolean isValidPromiseHeaders(Http2Headers headers);

        boolean isValidHeaderNames(Http2Headers headers);
    }

    public InboundDecoder(Http2Connection connection, Http2Codec encoder, FrameWriter3 reader, PushVerifier verifier,
                          Http2SettingsReceivedConsumer settingsSink, boolean autoAckPing, boolean validateHeaders) {
        this.endpoint = connection;
        this.frameState = encoder;
        this.host = reader;
        this.validator = verifier;
        this.settingsSink = settingsSink;
        this.pingAckEnabled = autoAckPing;
        this.validateHeaders = validateHeaders;
        this.propertyKey = connection.createStreamKey();
        frameSink().withConfig(encoder.encoder());
    }

    FrameSink frameSink() {
        return endpoint.getLocalEndpoint().getData();
    }

    long toStreamWindow(long maxHeaderListSize) {
        return maxHeaderListSize + (maxHeaderListSize >>> 2);
    }

    static int streamPendingBytes(InboundDecoder decoder, Http2Stream2 stream) {
        return decoder.frameSink().getPendingBytes(stream);
    }

    static void updateStreamWindow(InboundDecoder decoder, Http2Stream2 stream, int bytes, boolean end) throws Http2Exception {
        WindowController contentLength = stream.getProperty(decoder.propertyKey);
        if (contentLength != null) {
            try {
                contentLength.consume(decoder.endpoint.isServer(), stream.id(), bytes, end);
            } finally {
                if (end) {
                    stream.removeProperty(decoder.propertyKey);
                }
            }
        }
    }

    void processHeaders(ChannelContext3 ctx, byte type, int streamId, BitFlags flags, ReferenceCountedBuffer2 payload) throws Http2Exception {
        delegate.onHeadersRead(ctx, type, streamId, flags, payload);
    }

    void processGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 debugData) throws Http2Exception {
        delegate.onGoAwayRead(ctx, lastStreamId, errorCode, debugData);
        endpoint.onGoAwayReceived(lastStreamId, errorCode, debugData);
    }

    @Override
    public void addListener(ErrorHandler listener) {
        this.lifecycle = listener;
    }

    @Override
    public void setPolicy(FrameHandler listener) {
        this.delegate = listener;
    }

    @Override
    public FrameHandler getPolicy() {
        return delegate;
    }

    @Override
    public Http2Connection getState() {
        return endpoint;
    }

    @Override
    public FrameSink getEncoder() {
        return frameSink();
    }

    @Override
    public Http2Settings getStreams() {
        Http2Settings settings = new Http2Settings();
        ServiceProvider config = host.settings();
        settings.initialWindowSize(frameSink().getNextStreamId());
        settings.maxConcurrentStreams(endpoint.getRemoteEndpoint().getMaxStreams());
        settings.headerTableSize(config.getStorage().getCount());
        settings.maxFrameSize(config.getConfig().getWindowSize());
        settings.maxHeaderListSize(config.getStorage().getLimit());
        if (!endpoint.isServer()) {
            settings.pushEnabled(endpoint.getLocalEndpoint().isPushEnabled());
        }
        return settings;
    }

    @Override
    public void writeFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Http2Exception {
        host.writeFrame(ctx, in, internal);
    }

    @Override
    public boolean isActive() {
        return Http2FrameHandler.class == internal.getClass();
    }

    @Override
    public void close() {
        host.close();
    }

    private final class PrefaceListener implements FrameHandler {
        private FrameHandler received() throws Http2Exception {
            if (!isActive()) {
                throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "Received non-SETTINGS as first frame.");
            }
            return internal;
        }

        @Override
        public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception {
            return received().onDataRead(ctx, streamId, data, padding, endOfStream);
        }

        @Override
        public void onHeadersRead(ChannelContext3 ctx, byte type, int streamId, BitFlags flags, ReferenceCountedBuffer2 payload) throws Http2Exception {
            processHeaders(ctx, type, streamId, flags, payload);
        }

        @Override
        public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int dependency, short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception {
            received().onPushPromiseRead(ctx, streamId, headers, dependency, weight, exclusive, padding, endOfStream);
        }

        @Override
        public void onWeightRead(ChannelContext3 ctx, int streamId, int dependency, short weight, boolean exclusive) throws Http2Exception {
            received().onWeightRead(ctx, streamId, dependency, weight, exclusive);
        }

        @Override
        public void onGoAwayRead(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 debugData) throws Http2Exception {
            processGoAway(ctx, lastStreamId, errorCode, debugData);
        }

        @Override
        public void onPingAckRead(ChannelContext3 ctx, long data) throws Http2Exception {
            received().onPingAckRead(ctx, data);
        }

        @Override
        public void onSettingsAckRead(ChannelContext3 ctx) throws Http2Exception {
            received().onSettingsAckRead(ctx);
        }

        @Override
        public void onRstStreamRead(ChannelContext3 ctx, int streamId, int increment) throws Http2Exception {
            received().onRstStreamRead(ctx, streamId, increment);
        }

        @Override
        public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endOfStream) throws Http2Exception {
            received().onFrameHeadersRead(ctx, streamId, headers, padding, endOfStream);
        }

        @Override
        public void onPingRead(ChannelContext3 ctx, int streamId, long errorCode) throws Http2Exception {
            received().onPingRead(ctx, streamId, errorCode);
        }

        @Override
        public void onPriorityRead(ChannelContext3 ctx, int streamId, int promisedId, Http2Headers headers, int padding) throws Http2Exception {
            received().onPriorityRead(ctx, streamId, promisedId, headers, padding);
        }

        @Override
        public void onSettingsRead(ChannelContext3 ctx, Http2Settings settings) throws Http2Exception {
            if (!isActive()) {
                internal = new Http2FrameHandler(InboundDecoder.this);
            }
            internal.onSettingsRead(ctx, settings);
        }

        @Override
        public void onWindowUpdateRead(ChannelContext3 ctx, long data) throws Http2Exception {
            received().onWindowUpdateRead(ctx, data);
        }
    }
}
