/*
 * Handler for an HTTP/2 connection that creates one child channel per stream and routes frames,
 * errors and writability changes to those children. Stream state events create a child when a
 * stream opens or half-closes, using the main initializer or, outside a root pipeline, the
 * fallback. Closed streams notify their child. Child work queued in pendingMessages runs and is
 * flushed once per read batch in drainPending. initialize must run first, on the channel's event
 * loop, because it stores the context drainPending flushes.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameStreamException;
import io.netty.handler.codec.http2.Http2MultiplexActiveStreamsException;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.net.ssl.SSLException;

public final class MultiplexStreamHandler extends ContextBoundHandler {

    /**
     * Child tasks waiting for the end of a read batch; the CappedQueue wraps an ArrayDeque created
     * with room for 8 and is also given 100.
     */
    final Queue<StreamChannelBase> pendingMessages = new CappedQueue<>(
            new ArrayDeque<>(8), 100);

    private final ChannelHandlerLike streamInitializer;
    private final ChannelHandlerLike fallbackInitializer;
    int readCounter;
    /**
     * Set while a read is handled or queued tasks are drained; channelRead sets it and only
     * drainPending clears it.
     */
    boolean inChannelRead;
    /**
     * Written in initialize and read in drainPending; stays null until initialize has run.
     */
    volatile ChannelContext3 channelContext;

    /**
     * One shared listener added to every child-open future still pending when connect returns.
     */
    static final CompletionListener2 childCloseListener = new ChildOpenListener();

    public MultiplexStreamHandler(final ChannelHandlerLike streamInitializer) {
        this(streamInitializer, null);
    }

    public MultiplexStreamHandler(final ChannelHandlerLike streamInitializer, ChannelHandlerLike fallback) {
        this.streamInitializer = Preconditions2.checkNotNull(streamInitializer, StringTable.decode(59502));
        fallbackInitializer = fallback;
    }

    private void processStreamFrame(final ChannelContext3 ctx, ByteBufLike frame) {
        // A writer index of Integer.MAX_VALUE skips the dispatch visitor; channelRead still
        // forwards the frame afterwards.
        if (frame.writerIndex() == Integer.MAX_VALUE) {
            return;
        }
        try {
            final boolean rootStream = isRootStream(ctx);
            // The visitor receives the frame and whether the pipeline is a root one; an
            // Http2Exception from dispatch is fired down the pipeline and then the context is
            // closed.
            write(new FrameDispatchVisitor(this, frame, rootStream));
        } catch (Http2Exception e) {
            ctx.fireExceptionCaught(e);
            ctx.close();
        }
    }

    /**
     * Only failed opens are handled: an active child is closed normally, an inactive one is closed
     * forcibly through its unsafe handle.
     */
    static void cleanupFailedOpen(final ChannelFutureExt future) {
        if (!future.isSuccess()) {
            final NetworkChannel2 channel = future.channel();
            if (channel.isActive()) {
                channel.close();
            } else {
                channel.unsafe().closeForcibly();
            }
        }
    }

    private void propagateError(Throwable cause) throws Http2Exception {
        write(new ExceptionHandler(this, cause));
    }

    final void drainPending() {
        // The flag stays true while queued tasks run, and the finally block resets it even if a
        // task throws.
        inChannelRead = true;
        StreamChannelBase msg = pendingMessages.poll();
        if (msg != null) {
            try {
                do {
                    msg.run();
                } while ((msg = pendingMessages.poll()) != null);
            } finally {
                inChannelRead = false;
                // If a task throws, the tasks still queued are discarded rather than run, and the
                // flush still happens.
                pendingMessages.clear();
                // One flush per drained batch, issued only when at least one task was queued; an
                // empty queue just resets the flag.
                channelContext.flush();
            }
        } else {
            inChannelRead = false;
        }
    }

    private static boolean isRootStream(final ChannelContext3 ctx) {
        // A pipeline counts as root when the channel's next element is a DatagramChannelTask.
        return ctx.channel().next() instanceof DatagramChannelTask;
    }

    @Override
    public void initialize(ChannelContext3 ctx) {
        // Rejects any other executor, since the queue and flags are unsynchronized fields touched
        // from these callbacks.
        if (ctx.executor() != ctx.channel().eventLoop()) {
            throw new IllegalStateException(StringTable.decode(59503));
        }
        channelContext = ctx;
    }

    @Override
    public void write(ChannelContext3 ctx, Object message) throws Exception {
        if (message instanceof ResourceState) {
            ResourceState streamMessage = (ResourceState) message;
            BoundChannel multiplexCtx = (BoundChannel) streamMessage.getHandle();
            // Only State events act; other ResourceState types are dropped without any write
            // onward.
            if (streamMessage.getType() == ResourceState.Type.State) {
                switch (multiplexCtx.getState()) {
                    case OPEN:
                    case HALF_CLOSED_REMOTE:
                        break;
                    case HALF_CLOSED_LOCAL:
                        // A half-closed-local stream proceeds only when its size is 1; OPEN and
                        // HALF_CLOSED_REMOTE always proceed, CLOSED notifies any child and stops,
                        // and every other state stops.
                        if (multiplexCtx.getSize() != 1) {
                            return;
                        }
                        break;
                    case CLOSED:
                        StreamChannelBase streamHandle = (StreamChannelBase) multiplexCtx.channel;
                        if (streamHandle != null) {
                            streamHandle.onClosed();
                        }
                        return;
                    default:
                        return;
                }

                // A stream gets a child only once; a stream already holding a channel is left as
                // is.
                if (multiplexCtx.channel == null) {
                    StreamChannelBase childChannel;
                    // Size 1 outside a root pipeline selects the fallback, and a missing fallback
                    // then raises a connection error with INTERNAL_ERROR.
                    if (multiplexCtx.getSize() == 1 && !isRootStream(ctx)) {
                        // Outside a root pipeline this stream is set up with the fallback initializer and activated at once.
                        if (fallbackInitializer == null) {
                            throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, StringTable.decode(59504), new Object[0]);
                        }
                        childChannel = new ChannelTask2(this, multiplexCtx, fallbackInitializer);
                        childChannel.activate();
                    } else {
                        childChannel = new ChannelTask2(this, multiplexCtx, streamInitializer);
                    }

                    // Registers the child through the event loop. A future already done is checked
                    // at once so a failed open is cleaned up immediately; otherwise the shared
                    // listener handles it later.
                    ChannelFutureExt future = ctx.channel().eventLoop().connect(childChannel);
                    if (future.isDone()) {
                        cleanupFailedOpen(future);
                    } else {
                        future.addListener(childCloseListener);
                    }
                }
            }
        } else {
            // Each of the three marker singletons first triggers a matching stream-level write;
            // every non-ResourceState message, marker or not, is then written to the context
            // unchanged.
            if (message == Sentinel.INSTANCE) {
                write(StreamChannelBase.CLOSE_STREAM);
            } else if (message == SingletonMarker.INSTANCE) {
                write(StreamChannelBase.CLOSE_INBOUND);
            } else if (message == ErrorState.INSTANCE) {
                write(StreamChannelBase.FLUSH);
            }
            ctx.write(message);
        }
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        drainPending();
        ctx.fireChannelReadComplete();
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object message) throws Exception {
        // Not cleared here; channelReadComplete's drainPending resets it.
        inChannelRead = true;
        if (message instanceof ConfigurableValue) {
            // CountedSource messages are swallowed, reaching neither a child nor the parent
            // pipeline.
            if (message instanceof CountedSource) {
                return;
            }
            final ConfigurableValue streamMessage = (ConfigurableValue) message;
            // The value is a BoundChannel whose channel field holds the child made in write.
            // Timeout and weight signals go through the child's pipeline, and all other stream
            // messages go to handleMessage.
            final StreamChannelBase multiplexCtx = (StreamChannelBase) ((BoundChannel) streamMessage.getValue()).channel;
            if (message instanceof TimeoutSource || message instanceof WeightSignal) {
                multiplexCtx.metadata().fireChannelRead(message);
            } else {
                multiplexCtx.handleMessage(streamMessage);
            }
        } else {
            // Non-stream messages always continue down the parent pipeline; byte buffers go
            // through frame dispatch first.
            if (message instanceof ByteBufLike) {
                processStreamFrame(ctx, (ByteBufLike) message);
            }
            ctx.fireChannelRead(message);
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        // A stream-scoped error reaches that child's pipeline as its inner cause, and the finally
        // block runs onStreamError even if the child's handlers throw.
        if (cause instanceof Http2FrameStreamException) {
            Http2FrameStreamException exception = (Http2FrameStreamException) cause;
            StreamChannelBase multiplexCtx = (StreamChannelBase) ((BoundChannel) exception.stream()).channel;
            try {
                multiplexCtx.metadata().fireExceptionCaught(cause.getCause());
            } finally {
                multiplexCtx.onStreamError(exception.error());
            }
        } else if (cause instanceof Http2MultiplexActiveStreamsException) {
            propagateError(cause.getCause());
        } else {
            Throwable rootCause = cause.getCause();
            if (rootCause instanceof SSLException) {
                propagateError(cause);
            }
            ctx.fireExceptionCaught(cause);
        }
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) {
        // Drop any queued streams.
        pendingMessages.clear();
    }

    @Override
    public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        // A writable parent lets children resume through the CLOSE_OUTPUT write; readAgain is
        // called either way.
        if (ctx.channel().isWritable()) {
            write(StreamChannelBase.CLOSE_OUTPUT);
        }
        ctx.readAgain();
    }

    SessionSource newStreamHandle() {
        // Builds a child for the connection with no initializer; it is neither queued nor
        // connected here.
        ChannelTask2 multiplexCtx = new ChannelTask2(this, (BoundChannel) getConnection(), null);
        return multiplexCtx;
    }
}
