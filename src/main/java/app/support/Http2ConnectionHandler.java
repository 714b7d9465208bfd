/*
 * Coordinates per-stream flow state for an HTTP/2 connection. The constructor creates a property
 * key on the connection, stores a StreamWindowController under it and picks a writer strategy.
 * Per-stream lookups then read each stream's state through that same key. Most operations delegate
 * to the current writer with that state. The channel context, set later through setContext,
 * decides when queued work can drain.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.internal.logging.InternalLogger;

public class Http2ConnectionHandler implements Http2StreamController2 {
    private static final int defaultFlags = 0;
    static final InternalLogger logger;
    ChannelContext3 connection;
    final Http2Connection context;
    FlowControlWindow frameWriter;
    final Http2FrameHandler2 frameListener;
    final Marker3 streamKey;
    /**
     * Allowance handed to the writer in the constructor; 65535 is also HTTP/2's default initial
     * window size.
     */
    int windowSize = 65535;
    final StreamWindowController flowController;

    static {
        NativeBridge.register(Http2ConnectionHandler.class, 1531);
        logger = LoggerFactory2.getLogger(Http2ConnectionHandler.class);
    }

    @Override
    public void closeStream(int value) throws Http2Exception {
        this.frameWriter.updateWindow(value);
    }

    public Http2ConnectionHandler(Http2Connection http2Connection) {
        // A null listener makes onStreamEvent pick the plain FlowControlWindow writer.
        this(http2Connection, (ResultListener7) null);
    }

    public Http2ConnectionHandler(Http2Connection http2Connection, ResultListener7 frameWriter) {
        // Uses a FlowWindowController built from the same connection as the frame handler.
        this(http2Connection, new FlowWindowController(http2Connection), frameWriter);
    }

    public Http2ConnectionHandler(Http2Connection http2Connection, Http2FrameHandler2 frameHandler) {
        this(http2Connection, frameHandler, null);
    }

    public Http2ConnectionHandler(Http2Connection http2Connection, Http2FrameHandler2 frameHandler, ResultListener7 frameWriter) {
        this.context = Preconditions2.checkNotNull(http2Connection, StringTable.decode(81497));
        this.frameListener = Preconditions2.checkNotNull(frameHandler, StringTable.decode(81498));
        this.streamKey = http2Connection.createStreamKey();
        StreamWindowController streamWindowController = new StreamWindowController(this, http2Connection.getStreamMap());
        this.flowController = streamWindowController;
        // Stores the controller on the connection's stream map under the new key, the same key
        // getFlowState reads from each stream.
        http2Connection.getStreamMap().setProperty(this.streamKey, streamWindowController);
        // The writer must exist before the next line calls setStreamAllowance on it, so it is
        // created here from the optional listener.
        onStreamEvent(frameWriter);
        this.frameWriter.setStreamAllowance(streamWindowController, this.windowSize);
        // The StreamStateListenerAdapter is added last, once the key, controller and writer all
        // exist.
        http2Connection.addListener(new StreamStateListenerAdapter(this));
    }

    @Override
    public void onHeadersFrame(int streamId, int parentId, short weight, boolean exclusive) {
        this.frameListener.onHeadersFrame(streamId, parentId, weight, exclusive);
    }

    final int computeWindowSize() {
        // The result is bounded by both the connection allowance and computeMaxWindow; for
        // example, an allowance of 40000 and a max window of 32768 gives 32768.
        return Math.min(getConnectionWindow(), computeMaxWindow());
    }

    final boolean isFlowControlEnabled() {
        return this.connection.getChannel().isOpen();
    }

    private int getMinBufferSize() {
        // Never returns less than 32768, even when the allocator count is smaller.
        return Math.max(this.connection.getChannel().allocator().getCount(), 32768);
    }

    @Override
    public void setContext(ChannelContext3 channelContext) throws Http2Exception {
        // A null context fails the check before anything is flushed; draining then happens only if
        // the channel is open.
        this.connection = Preconditions2.checkNotNull(channelContext, StringTable.decode(81500));
        flushOutbound();
        if (isConnectionReady()) {
            drainPending();
        }
    }

    @Override
    public void onStreamEvent(ResultListener7 frameWriter) {
        // Without a listener the plain FlowControlWindow is used; with one, a FlowControlStream
        // wraps the listener.
        this.frameWriter = frameWriter == null ? new FlowControlWindow(this) : new FlowControlStream(this, frameWriter);
    }

    final StreamWindowController getFlowState(Http2Stream2 stream) {
        // Returns whatever was stored on the stream under the key; the cast fails if an object of
        // another type is stored there.
        return (StreamWindowController) stream.getProperty(this.streamKey);
    }

    final int getConnectionWindow() {
        return this.flowController.getAllowance();
    }

    private int computeMaxWindow() {
        // bytesSent is a long, so it is capped at Integer.MAX_VALUE before the cast to keep it
        // from wrapping negative.
        int min = (int) Math.min(Integer.MAX_VALUE, this.connection.getChannel().bytesSent());
        // A zero sent count gives 0; otherwise the value is at least getMinBufferSize. For
        // example, 1000 bytes sent with a 32768 minimum gives 32768, which an allowance of 20000
        // then caps to 20000.
        int max = min > 0 ? Math.max(min, getMinBufferSize()) : 0;
        return Math.min(this.flowController.getAllowance(), max);
    }

    final boolean isConnectionReady() {
        // Stays false until setContext has supplied a context, so nothing drains before that.
        return this.connection != null && isFlowControlEnabled();
    }

    @Override
    public void setPriority(Http2Stream2 stream, int priority) throws Http2Exception {
        this.frameWriter.updateStreamWindow(getFlowState(stream), priority);
    }

    @Override
    public void attachStream(Http2Stream2 stream, TransferListener transferListener) {
        Preconditions2.checkNotNull(transferListener, StringTable.decode(81499));
        try {
            // Any error from the writer goes to the listener along with the current context
            // instead of propagating to the caller.
            this.frameWriter.writeEvent(getFlowState(stream), transferListener);
        } catch (Throwable error) {
            transferListener.onError(this.connection, error);
        }
    }

    @Override
    public boolean isStreamActive(Http2Stream2 stream) {
        return getFlowState(stream).hasPending();
    }

    @Override
    public boolean canWrite(Http2Stream2 stream) {
        return this.frameWriter.isWritable(getFlowState(stream));
    }

    @Override
    public void flushOutbound() throws Http2Exception {
        this.frameWriter.reset();
    }

    @Override
    public ChannelContext3 getRequestQueue() {
        return this.connection;
    }

    @Override
    public int getWeight(Http2Stream2 stream) {
        return getFlowState(stream).getAllowance();
    }

    @Override
    public void drainPending() throws Http2Exception {
        this.frameWriter.drainQueue();
    }

    @Override
    public int getNextStreamId() {
        return this.windowSize;
    }
}
