/*
 * HTTP/2 multiplexing handler that ties each stream of the connection to a child object and routes
 * frames, state changes, errors and events to it. Stream frames go directly to the child bound to
 * their stream, and other messages continue down the pipeline. Children made when a stream opens
 * are registered on the parent's event loop. Streams queued in pendingQueue are run together when
 * the parent's read completes, followed by one flush.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameStreamException;

import java.util.ArrayDeque;
import java.util.Queue;

@Deprecated
public class StreamHandler extends Sender {
    private final ChannelHandlerLike defaultQueue;
    private final ChannelHandlerLike priorityQueue;
    /**
     * Backed by an ArrayDeque that starts with room for 8 and is wrapped in CappedQueue with the
     * argument 100.
     */
    final Queue<StreamChannelBase> pendingQueue = new CappedQueue<StreamChannelBase>(new ArrayDeque<StreamChannelBase>(8), 100);
    int unusedCount;
    volatile ChannelContext3 ctx;
    /**
     * Set when a read starts or draining begins, and cleared once drainPending finishes.
     */
    boolean draining;

    StreamHandler(Http2Codec frameListener, Http2Connection3 connection, Http2Settings initialSettings,
            ChannelHandlerLike defaultQueue, ChannelHandlerLike priorityQueue,
            boolean isServer, boolean flushPreface) {
        super(frameListener, connection, initialSettings, isServer, flushPreface);
        this.defaultQueue = defaultQueue;
        this.priorityQueue = priorityQueue;
    }

    final void drainPending() {
        // Streams are polled and run one at a time until the queue is empty.
        draining = true;
        try {
            for (;;) {
                StreamChannelBase stream = pendingQueue.poll();
                if (stream == null) {
                    break;
                }
                stream.run();
            }
        } finally {
            // The finally block runs even if a stream throws. It resets the flag, discards any
            // streams still queued and flushes the parent once for the whole batch.
            draining = false;
            pendingQueue.clear();

            flushStream(ctx);
        }
    }


    private void handleWindowUpdate(final ChannelContext3 ctx, final ByteBufLike msg) {
        // Skipping here only avoids visiting the streams; channelRead still passes the message on
        // afterwards.
        if (msg.writerIndex() == Integer.MAX_VALUE) {
            return;
        }
        try {
            visitActiveStreams(new RetainedDuplicateHandler(this, msg));
        } catch (final Http2Exception ex) {
            ctx.fireExceptionCaught(ex);
            ctx.close();
        }
    }

    @Override
    public final void onHandlerAdded(final ChannelContext3 ctx) throws Exception {
        // Rejects a context whose executor is not the channel's own event loop.
        if (ctx.executor() != ctx.channel().eventLoop()) {
            throw new IllegalStateException(StringTable.decode(32647));
        }

        this.ctx = ctx;
    }

    @Override
    public final void channelRead(final ChannelContext3 ctx, ScreenDataSource obj) {
        // A stream frame is handed to the child bound to its stream and is not passed further down
        // the pipeline.
        if (obj instanceof ConfigurableValue) {
            final ConfigurableValue frame = (ConfigurableValue) obj;

            StreamChannelBase stream = (StreamChannelBase) ((BoundChannel) frame.getValue()).channel;
            stream.handleMessage(frame);

            return;
        }
        if (obj instanceof ByteBufLike) {
            handleWindowUpdate(ctx, (ByteBufLike) obj);
        }

        ctx.fireChannelRead(obj);
    }

    @Override
    public final void onStreamStateChanged(ChannelContext3 ctx, BoundChannel BoundChannel) {
        switch (BoundChannel.state()) {
            case HALF_CLOSED_LOCAL:
                // A stream half-closed on the local side gets a child only when it is stream 1.
                if (BoundChannel.id() != 1) {
                    break;
                }
                // stream 1 continues like an open stream
            case HALF_CLOSED_REMOTE:
            case OPEN:
                // A child is created only once per stream; later state changes find it already
                // set.
                if (BoundChannel.channel == null) {
                    StreamChannelBase HarFile;
                    // On a client, stream 1 uses priorityQueue and is activated immediately; every
                    // other stream uses defaultQueue.
                    if (BoundChannel.id() == 1 && !connection().isServer()) {
                        HarFile = new PendingWrite(this, BoundChannel, priorityQueue);
                        HarFile.activate();
                    } else {
                        HarFile = new PendingWrite(this, BoundChannel, defaultQueue);
                    }
                    // If registration has already completed, cleanup runs immediately; otherwise
                    // the shared close listener is attached.
                    ChannelFutureExt channelFuture = ctx.channel().eventLoop().connect(HarFile);
                    if (channelFuture.isDone()) {
                        MultiplexStreamHandler.cleanupFailedOpen(channelFuture);
                    } else {
                        channelFuture.addListener(MultiplexStreamHandler.childCloseListener);
                    }
                }
                break;
            case CLOSED: {
                // A closed stream notifies its child, if one was ever created.
                StreamChannelBase HarFile = (StreamChannelBase) BoundChannel.channel;
                if (HarFile != null) {
                    HarFile.onClosed();
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    public final void onStreamException(ChannelContext3 ctx, Http2FrameStreamException cause) {
        BoundChannel BoundChannel = (BoundChannel) cause.stream();
        StreamChannelBase stream = (StreamChannelBase) BoundChannel.channel;

        try {
            // The cause goes to the child's pipeline first. The finally block still tells the
            // child about the stream error if that call throws.
            stream.metadata().fireExceptionCaught(cause.getCause());
        } finally {
            stream.onStreamError(cause.error());
        }
    }

    @Override
    public final void userEventTriggered(ChannelContext3 ctx, Object evt) throws Exception {
        // Three singleton events are compared by identity, and each one maps to a visitor over the
        // active streams. Every event, matched or not, is then passed to the superclass.
        if (evt == Sentinel.INSTANCE) {
            visitActiveStreams(StreamChannelBase.CLOSE_STREAM);
        } else if (evt == SingletonMarker.INSTANCE) {
            visitActiveStreams(StreamChannelBase.CLOSE_INBOUND);
        } else if (evt == ErrorState.INSTANCE) {
            visitActiveStreams(StreamChannelBase.FLUSH);
        }
        super.userEventTriggered(ctx, evt);
    }


    final void flushStream(ChannelContext3 ctx) {
        flush(ctx);
    }


    @Override
    public final void channelReadComplete(ChannelContext3 ctx) throws Exception {
        // Pending streams are drained before the read completes.
        drainPending();
        super.channelReadComplete(ctx);
    }


    @Override
    public final void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        // Marks that a read is in progress; channelReadComplete later drains the queue and clears
        // the flag.
        draining = true;
        super.channelRead(ctx, msg);
    }

    final SessionSource createStream() {
        // A locally created stream gets a new stream and a null queue.
        return new PendingWrite(this, newStream(), null);
    }


    @Override
    public final void handlerRemoved(ChannelContext3 ctx) throws Exception {
        super.handlerRemoved(ctx);
        // Queued streams are discarded after the superclass removal, so none run once the handler
        // is gone.
        pendingQueue.clear();
    }


    @Override
    public final void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        // Active streams are visited only while the channel is writable.
        if (ctx.channel().isWritable()) {
            visitActiveStreams(StreamChannelBase.CLOSE_OUTPUT);
        }
        super.channelWritabilityChanged(ctx);
    }

    @Override
    public void onClientUpgrade() throws Http2Exception {
        // A client upgrade needs priorityQueue, because a client binds stream 1 to it.
        if (priorityQueue == null) {
            throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR,
                    StringTable.decode(32648));
        }
        super.onClientUpgrade();
    }
}
