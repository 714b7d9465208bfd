package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2FrameStreamException;

import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.Queue;

// netty's AbstractHttp2StreamChannel (the HTTP/2 child stream channel), written from its callers on BaseChannel
public abstract class StreamChannelBase extends BaseChannel implements SessionSource, ChannelAction {
    static final ItemFilter CLOSE_STREAM = item -> fireEvent(item, Sentinel.INSTANCE);
    static final ItemFilter CLOSE_INBOUND = item -> fireEvent(item, SingletonMarker.INSTANCE);
    static final ItemFilter FLUSH = item -> fireEvent(item, ErrorState.INSTANCE);
    static final ItemFilter CLOSE_OUTPUT = new ClickHandler();
    private static final CapacityConfig METADATA = new CapacityConfig(false, 16);

    final BoundChannel stream;
    final int childId;
    private final ChannelOptions options = new ChannelOptions(this);
    private final Queue<Object> inbound = new ArrayDeque<>(4);
    private boolean readPending;
    private boolean readCompletePending;
    private boolean readEOS;
    private boolean outboundClosed;
    private int flowControlledBytes;
    private long pendingBytes;
    private Http2Error resetError = Http2Error.CANCEL;

    StreamChannelBase(BoundChannel stream, int childId, ChannelHandlerLike inboundHandler) {
        super(null);
        this.stream = stream;
        this.childId = childId;
        stream.channel = this;
        if (inboundHandler != null) {
            metadata().addLast(inboundHandler);
        }
    }

    public abstract ChannelContext3 parentContext();

    public abstract boolean isParentReading();

    public abstract void addToPendingQueue();

    public ChannelFutureExt writeMessage(ChannelContext3 ctx, Object msg) {
        return ctx.write(msg);
    }

    public void close(ChannelContext3 ctx) {
        ctx.flush();
    }

    private static boolean fireEvent(Item item, Object evt) {
        ((StreamChannelBase) ((BoundChannel) item).channel).metadata().fireUserEventTriggered(evt);
        return true;
    }

    static void access$5100(ChannelFutureExt future, StreamChannelBase channel) {
        Throwable cause = future.cause();
        if (cause != null) {
            if (cause instanceof Http2FrameStreamException && cause.getCause() != null) {
                cause = cause.getCause();
            }
            channel.metadata().fireExceptionCaught(cause);
            channel.unsafe().close(channel.voidPromise());
        }
    }

    static void access$4900(StreamChannelBase channel, long bytes, boolean invokeLater) {
        channel.pendingBytes += bytes;
    }

    static void access$5400(StreamChannelBase channel, long bytes, boolean invokeLater) {
        channel.pendingBytes -= bytes;
        if (channel.pendingBytes <= 0) {
            channel.perform();
        }
    }

    @Override
    protected ClientConnection newChannelPipeline() {
        return new Http2StreamErrorHandler(this, this);
    }

    @Override
    protected ChannelHandle newUnsafe() {
        return new SessionOwner(this);
    }

    @Override
    public Item getSession() {
        return stream;
    }

    @Override
    public NetworkChannel2 next() {
        return parentContext().channel();
    }

    @Override
    public boolean isOpen() {
        return !closeFuture.isDone();
    }

    @Override
    public boolean isActive() {
        return isOpen();
    }

    @Override
    public Codec allocator() {
        return options;
    }

    @Override
    public CapacityConfig config() {
        return METADATA;
    }

    @Override
    protected boolean isCompatible(BufferProvider loop) {
        return true;
    }

    @Override
    protected SocketAddress localAddress0() {
        return next().localAddress();
    }

    @Override
    protected SocketAddress remoteAddress0() {
        return next().remoteAddress();
    }

    @Override
    protected void doBind(SocketAddress localAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void doDisconnect() {
        doClose();
    }

    void activate() {
        outboundClosed = true;
    }

    void handleMessage(ConfigurableValue frame) {
        if (!isActive()) {
            ReferenceCountUtil.release3(frame);
        } else if (readPending) {
            deliver(frame);
            readComplete();
        } else {
            inbound.add(frame);
        }
    }

    void onClosed() {
        readEOS = true;
        drainInbound();
    }

    void onStreamError(Http2Error error) {
        resetError = error;
        unsafe().close(voidPromise());
    }

    void run() {
        if (!readCompletePending) {
            return;
        }
        readCompletePending = false;
        metadata().fireChannelReadComplete();
        ChannelContext3 ctx = parentContext();
        if (flowControlledBytes != 0 && !ctx.isRemoved()) {
            ErrorSignal update = new ErrorSignal(flowControlledBytes);
            update.setValue(stream);
            flowControlledBytes = 0;
            ChannelFutureExt future = writeMessage(ctx, update);
            if (future.isDone()) {
                access$5100(future, this);
            } else {
                future.addListener(new ConnectionResultListener(this));
            }
        }
        if (!isParentReading()) {
            close(ctx);
        }
    }

    @Override
    public void perform() {
        if (isActive() && pendingBytes <= 0 && isWritable()) {
            DispatchEvent.invokeChannelWritabilityChanged(pipeline.head);
        }
    }

    @Override
    protected void doBeginRead() {
        readPending = true;
        drainInbound();
    }

    private void drainInbound() {
        if (readPending && !inbound.isEmpty()) {
            for (Object msg; (msg = inbound.poll()) != null; ) {
                deliver(msg);
            }
            readComplete();
        }
        if (readEOS && inbound.isEmpty()) {
            unsafe().close(voidPromise());
        }
    }

    private void deliver(Object msg) {
        if (msg instanceof WrappedBuffer2) {
            flowControlledBytes += ((WrappedBuffer2) msg).count();
        }
        readPending = channelConfig().isAutoRead();
        metadata().fireChannelRead(msg);
    }

    private void readComplete() {
        readCompletePending = true;
        if (isParentReading()) {
            addToPendingQueue();
        } else {
            run();
        }
    }

    @Override
    protected void doWrite(OutboundBuffer in) throws Exception {
        ChannelContext3 ctx = parentContext();
        for (Object msg; (msg = in.current()) != null; ) {
            if (outboundClosed && (msg instanceof HeadersFrame || msg instanceof WrappedBuffer2)) {
                in.remove(new ClosedChannelException());
            } else if (msg instanceof ConfigurableValue) {
                ((ConfigurableValue) msg).setValue(stream);
                writeMessage(ctx, ReferenceCountUtil.retainRef(msg));
                in.remove();
            } else {
                in.remove(new IllegalArgumentException("Message must be an HTTP/2 stream frame: " + msg));
            }
        }
        if (!isParentReading()) {
            close(ctx);
        }
    }

    @Override
    protected void doClose() {
        for (Object msg; (msg = inbound.poll()) != null; ) {
            ReferenceCountUtil.release3(msg);
        }
        if (!readEOS && stream.getSize() > 0 && next().isActive()) {
            PingSignal reset = new PingSignal(resetError.code());
            reset.setValue(stream);
            readEOS = true;
            writeMessage(parentContext(), reset);
            close(parentContext());
        }
    }

    @Override
    public String toString() {
        return "(H2 - " + stream + ", child " + childId + ')';
    }
}
