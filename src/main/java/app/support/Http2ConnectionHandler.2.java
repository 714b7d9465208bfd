/*
 * Ties an Http2Handler to a frame writer and an event source, forwarding read events to a
 * replaceable FrameListener and passing writes through the writer. The constructors fill in
 * defaults and end in one that checks arguments, installs a StreamEncoder when the handler's
 * endpoint has no frame sink, and configures that sink from the event source. errorHandler and
 * frameListener stay null until addListener and setPolicy are called, so the read callbacks need
 * setPolicy first. getStreams assembles a settings snapshot from the writer's settings provider,
 * the encoder sink and the handler's endpoints.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Connection;
import io.netty.handler.codec.http2.Http2Flags;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Exception;

import io.netty.util.internal.logging.InternalLogger;
import java.util.List;

public class Http2ConnectionHandler implements Http2Connection3 {
    static final InternalLogger LOG = LoggerFactory2.getLogger(Http2ConnectionHandler.class);
    ErrorHandler errorHandler;
    FrameListener frameListener;
    /**
     * Built during field initialization, before the constructor body runs, so DefaultFrameListener
     * receives this while the final fields are still unset. The field is non-final, and isActive
     * checks its exact class.
     */
    FrameListener defaultListener = new DefaultFrameListener(this);
    final boolean flowControl;
    final boolean closeOnError;
    final Listener listener;
    final Http2Handler handler;
    final Http2Connection connection;
    final FrameWriter3 frameWriter;
    final EventSource eventSource;
    final ResultMatcher matcher;

    /**
     * Defaults are ResultMatcher.EMPTY, no listener, close on error, and flow control on.
     */
    public Http2ConnectionHandler(Http2Handler handler, EventSource eventSource, FrameWriter3 frameWriter) {
        this(handler, eventSource, frameWriter, ResultMatcher.EMPTY);
    }

    public Http2ConnectionHandler(Http2Handler handler, EventSource eventSource, FrameWriter3 frameWriter, ResultMatcher matcher) {
        this(handler, eventSource, frameWriter, matcher, true);
    }

    public Http2ConnectionHandler(Http2Handler handler, EventSource eventSource, FrameWriter3 frameWriter, ResultMatcher matcher, boolean noListener) {
        this(handler,eventSource,frameWriter,matcher,noListener,true);
    }

    @Deprecated
    public Http2ConnectionHandler(Http2Handler handler, EventSource eventSource, FrameWriter3 frameWriter, ResultMatcher matcher, boolean noListener, boolean closeOnError) {
        this(handler,eventSource,frameWriter,matcher,noListener,closeOnError,true);
    }

    public Http2ConnectionHandler(Http2Handler handler, EventSource eventSource, FrameWriter3 frameWriter, ResultMatcher matcher, boolean noListener, boolean closeOnError, boolean flowControl) {
        this.flowControl = flowControl;
        this.closeOnError = closeOnError;
        // With noListener false, the event source must itself be a Listener. This test runs before
        // the null checks, so a null eventSource here yields IllegalArgumentException.
        if (noListener) {
            this.listener = null;
        } else {
            if (!(eventSource instanceof Listener)) {
                throw new IllegalArgumentException(StringTable.decode(39564) + String.valueOf(Listener.class));
            }
            this.listener = (Listener) eventSource;
        }
        this.handler = Preconditions2.checkNotNull(handler, StringTable.decode(39560));
        // Read only after handler has passed its null check.
        this.connection = handler.getConnection();
        this.frameWriter = Preconditions2.checkNotNull(frameWriter, StringTable.decode(39561));
        this.eventSource = Preconditions2.checkNotNull(eventSource, StringTable.decode(39562));
        this.matcher = Preconditions2.checkNotNull(matcher, StringTable.decode(39563));
        // Only a missing sink is replaced; an existing one is kept and must be a FrameSink for the
        // cast that follows.
        if (handler.getEndpoint().getFrameSink() == null) {
            handler.getEndpoint().setEncoder(new StreamEncoder(handler));
        }
        ((FrameSink) handler.getEndpoint().getFrameSink()).withConfig(eventSource.getConfig());
    }

    protected long clampSize(long j) {
        return Http2Util.clampLong(j);
    }

    private int pendingBytes(Http2Stream2 http2Stream2) {
        return getEncoderFrameSink().getPendingBytes(http2Stream2);
    }

    /**
     * The stream's WindowController is stored as a property keyed by the connection. With z true
     * it is removed afterwards, even when consume throws, and streams without one are ignored.
     */
    private void consumeBytes(Http2Stream2 http2Stream2, int i, boolean z) throws Http2Exception {
        WindowController windowController = (WindowController) http2Stream2.getProperty(this.connection);
        if (windowController != null) {
            try {
                windowController.consume(this.handler.isServer(), http2Stream2.getId(), i, z);
            } finally {
                if (z) {
                    http2Stream2.removeProperty(this.connection);
                }
            }
        }
    }

    void onHeadersRead(ChannelContext3 channelContext, byte b, int i, Http2Flags http2Flags, ByteBuf byteBuf) throws Http2Exception {
        this.frameListener.onHeadersRead(channelContext, b, i, http2Flags, byteBuf);
    }

    /**
     * The listener sees the frame before the handler is told; if the listener throws, goAway is
     * not called.
     */
    void onGoAwayRead(ChannelContext3 channelContext, int i, long j, ByteBuf byteBuf) throws Http2Exception {
        this.frameListener.onGoAwayRead(channelContext, i, j, byteBuf);
        this.handler.goAway(i, j, byteBuf);
    }

    /**
     * The list argument is not used; frames go to the writer with defaultListener as the callback.
     */
    @Override // app.support.Http2Connection3
    public void writeFrame(ChannelContext3 channelContext, ByteBuf byteBuf, List<Object> list) throws Http2Exception {
        this.frameWriter.writeFrame(channelContext, byteBuf, this.defaultListener);
    }


    @Override
    public void addListener(ErrorHandler listener) {
        this.errorHandler = Preconditions2.checkNotNull(listener, StringTable.decode(39566));
    }

    @Override
    public void setPolicy(FrameListener frameListener) {
        this.frameListener = Preconditions2.checkNotNull(frameListener, StringTable.decode(39565));
    }

    @Override
    public Http2Handler getState() {
        return this.handler;
    }

    @Override
    public FrameListener getPolicy() {
        return this.frameListener;
    }

    @Override
    public void close() {
        this.frameWriter.close();
    }

    @Override
    public Http2Settings getStreams() {
        // Built fresh on each call; push enabled is set only on the client side.
        Http2Settings http2Settings = new Http2Settings();
        // Initial window and max frame size come from the provider's StreamCounter, window size
        // from its WindowController2, and max streams from the encoder sink.
        ServiceProvider provider = this.frameWriter.settings();
        StreamCounter storage =  provider.getStorage();
        WindowController2 config =  provider.getConfig();
        http2Settings.setMaxStreams(this.getEncoderFrameSink().getMaxStreams());
        http2Settings.setHeaderTableSize(this.handler.getEndpoint().getMaxHeaderTable());
        http2Settings.setInitialWindowSize(storage.getCount());
        http2Settings.setWindowSize(config.getWindowSize());
        http2Settings.setMaxFrameSize(storage.getLimit());
        if (!this.handler.isServer()) {
            http2Settings.setPushEnabled(this.handler.getLocalEndpoint().isPushEnabled());
        }
        return http2Settings;
    }

    /**
     * False while defaultListener still holds the DefaultFrameListener set at construction. It
     * becomes true only after the field is replaced by an instance of exactly Http2FrameHandler,
     * not a subclass.
     */
    @Override
    public boolean isActive() {
        return Http2FrameHandler.class == this.defaultListener.getClass();
    }

    /**
     * Casts the endpoint's current sink on each call, so it reflects any sink set later.
     */
    @Override
    public final FrameSink getEncoderFrameSink() {
        return (FrameSink) this.handler.getEndpoint().getFrameSink();
    }
}
