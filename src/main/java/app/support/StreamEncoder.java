package app.support;

import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.internal.PlatformDependent;

/**
 * The HTTP/2 local flow controller (netty's DefaultHttp2LocalFlowController), whose stream states
 * ({@link StreamFlowController}, {@link BoundedStreamState}) call it for the ratio new states start
 * with, the frame writer and context their WINDOW_UPDATE frames go out by, and the stream property
 * key their states are kept under.
 */
public class StreamEncoder implements FrameSink {

    final float defaultRatio;
    FrameEncoder2 flowController;
    final Marker3 stateKey;
    ChannelContext3 ctx;
    private final Http2Connection connection;
    private int initialWindowSize = Http2CodecUtil.DEFAULT_WINDOW_SIZE;

    public StreamEncoder(Http2Connection connection, FrameEncoder2 frameWriter, float windowUpdateRatio) {
        this.stateKey = connection.createStreamKey();
        this.flowController = Preconditions2.checkNotNull(frameWriter, "frameWriter");
        this.defaultRatio = windowUpdateRatio;
        this.connection = connection;
        Http2Stream2 connectionStream = connection.getStreamMap();
        connectionStream.setProperty(stateKey, new StreamFlowController(this, connectionStream, initialWindowSize));
        connection.addListener(new NoOpListener() {
            @Override
            public void onStreamActivated(Http2Stream2 stream) {
                stream.setProperty(stateKey, new StreamFlowController(StreamEncoder.this, stream, initialWindowSize));
            }

            @Override
            public void onStreamClosed(Http2Stream2 stream) {
                StreamHandle state = stream.removeProperty(stateKey);
                try {
                    if (state != null && StreamEncoder.this.ctx != null && state.getAvailableWindow() > 0
                            && consumeAll(state, state.getAvailableWindow())) {
                        StreamEncoder.this.ctx.flush();
                    }
                } catch (Http2Exception e) {
                    PlatformDependent.throwException(e);
                }
            }
        });
    }

    private boolean consumeAll(StreamHandle state, int numBytes) throws Http2Exception {
        return findStream(this, connection.getStreamMap()).consumeAndUpdate(numBytes) | state.consumeAndUpdate(numBytes);
    }

    @Override
    public FrameSink withConfig(FrameEncoder2 frameWriter) {
        this.flowController = Preconditions2.checkNotNull(frameWriter, "frameWriter");
        return this;
    }

    @Override
    public void closeStream(int newWindowSize) throws Http2Exception {
        int delta = newWindowSize - initialWindowSize;
        initialWindowSize = newWindowSize;
        StreamErrorCollector visitor = new StreamErrorCollector(this, delta);
        connection.forEachActiveStream(visitor);
        visitor.throwIfFailed();
    }

    @Override
    public int getNextStreamId() {
        return initialWindowSize;
    }

    @Override
    public int getWeight(Http2Stream2 stream) {
        StreamHandle state = findStream(this, stream);
        return state == null ? 0 : state.getConsumedBytes();
    }

    @Override
    public int getWindowSize(Http2Stream2 stream) {
        StreamHandle state = findStream(this, stream);
        return state == null ? 0 : state.getWindowSize();
    }

    @Override
    public int getPendingBytes(Http2Stream2 stream) {
        StreamHandle state = findStream(this, stream);
        return state == null ? 0 : state.getAvailableWindow();
    }

    @Override
    public void setPriority(Http2Stream2 stream, int delta) throws Http2Exception {
        StreamHandle state = findStream(this, stream);
        state.adjustWindowSize(delta);
        state.maybeSendUpdate();
    }

    @Override
    public boolean canWrite(Http2Stream2 stream, int numBytes) throws Http2Exception {
        Preconditions2.checkPositiveOrZero(numBytes, "numBytes");
        if (numBytes == 0 || stream == null || isClosed(stream)) {
            return false;
        }
        if (stream.id() == Http2CodecUtil.CONNECTION_STREAM_ID) {
            throw new UnsupportedOperationException("Returning bytes for the connection window is not supported");
        }
        return consumeAll(findStream(this, stream), numBytes);
    }

    @Override
    public void writeData(Http2Stream2 stream, ReferenceCountedBuffer2 data, int padding, boolean endOfStream)
            throws Http2Exception {
        int dataLength = data.readableBytes() + padding;
        StreamHandle connectionState = findStream(this, connection.getStreamMap());
        connectionState.consumeBytes(dataLength);
        if (stream != null && !isClosed(stream)) {
            StreamHandle state = findStream(this, stream);
            state.setSuspended(endOfStream);
            state.consumeBytes(dataLength);
        } else if (dataLength > 0) {
            connectionState.consumeAndUpdate(dataLength);
        }
    }

    /** The context WINDOW_UPDATE frames are written on. */
    public void setContext(ChannelContext3 ctx) {
        this.ctx = Preconditions2.checkNotNull(ctx, "ctx");
    }

    /** The flow state kept on the stream under this controller's key. */
    static StreamHandle findStream(StreamEncoder encoder, Http2Stream2 stream) {
        return stream.getProperty(encoder.stateKey);
    }

    static boolean isClosed(Http2Stream2 stream) {
        return stream.state() == Http2Stream2.State.CLOSED;
    }
}
