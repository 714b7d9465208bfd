/*
 * Holds back outbound messages until a successful connect message is read, then calls the
 * subclass's handleRequest and removes itself from the pipeline. Every write is queued rather than
 * passed on. The queue is written and flushed through the context saved in handlerAdded when the
 * handler is removed, when the channel goes inactive, or when an input-shutdown event arrives as a
 * read. If the first write finds no ChannelReadOwner in the pipeline, the handler removes itself
 * at once, which flushes that message. Every read is passed on after it is handled.
 */
package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.util.internal.RecyclableArrayList;
import io.netty.channel.socket.ChannelInputShutdownEvent;

import io.netty.util.internal.logging.InternalLogger;
import javax.net.ssl.SSLException;

/**
 * A handler that assists with deferred message forwarding while a connection
 * is being established.
 */
public abstract class PendingMessageHandler extends ByteToMessageCodecBase {

    private static final InternalLogger logger = LoggerFactory2.getLogger(PendingMessageHandler.class);

    /**
     * Set by the first write, so the ChannelReadOwner lookup in write happens only once per
     * handler.
     */
    private boolean started;
    /**
     * Outbound messages in arrival order; it is recycled in handlerRemoved, and after that it must
     * not be used.
     */
    private final RecyclableArrayList pendingMessages = RecyclableArrayList.newInstance();
    private final String fallbackName;
    /**
     * Saved in handlerAdded and used by flushPending, so a flush needs handlerAdded to have run
     * first.
     */
    private ChannelContext3 context;

    /**
     * @param fallbackName the fallback channel name
     */
    protected PendingMessageHandler(String fallbackName) {
        this.fallbackName = Preconditions2.checkNotNull(fallbackName, StringTable.decode(16063));
    }

    /**
     * Invoked when a connect message reports success.
     *
     * @param context the channel context
     * @param name the channel request owner or a fallback name if none
     * @throws Exception any exception
     */
    protected abstract void handleRequest(
            ChannelContext3 context, String name) throws Exception;

    /**
     * Logs and closes the channel for a given cause.
     *
     * @param context the channel context
     * @param cause the cause.
     */
    protected void logAndClose(ChannelContext3 context, Throwable cause) throws Exception {
        logger.warn(StringTable.decode(16065), context.channel(), cause);
        context.close();
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof ConnectMessage) {
            ConnectMessage connectMessage = (ConnectMessage) msg;

            try {
                if (connectMessage.isSuccess()) {
                    ChannelReadOwner requestOwner =
                            ctx.pipeline().get(ChannelReadOwner.class);
                    if (requestOwner == null) {
                        throw new IllegalStateException(StringTable.decode(16066));
                    }
                    String name = requestOwner.getOwnerName();
                    // A null owner name falls back to the name given to the constructor.
                    handleRequest(ctx, name != null ? name : fallbackName);
                }
            } catch (Throwable throwable) {
                // Any throwable, including the missing-owner IllegalStateException, goes to
                // exceptionCaught, which closes the channel.
                exceptionCaught(ctx, throwable);
            } finally {
                // On success the handler is removed even if handleRequest threw, and removal
                // flushes the queue; a connect message that is not a success leaves the handler
                // and its queue in place.
                if (connectMessage.isSuccess()) {
                    removeHandler(ctx);
                }
            }
        }
        // This is a separate check, not an else branch: it runs for every message, and the message
        // is passed on in every case.
        if (msg instanceof ChannelInputShutdownEvent) {
            flushPending();
        }
        ctx.fireChannelRead(msg);
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg) throws Exception {
        pendingMessages.add(msg);

        if (!started) {
            started = true;
            ChannelReadOwner sender = ctx.pipeline().get(ChannelReadOwner.class);
            // With no ChannelReadOwner present, the handler removes itself right away, and
            // handlerRemoved then writes and flushes the message just queued.
            if (sender == null) {
                removeHandler(ctx);
            }
        }
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        // Queued writes go out before the inactive event is passed on.
        flushPending();
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        // Only an SSLException wrapped in a DecoderException takes this path: logAndClose logs it
        // and closes the channel, the handler is removed even if that throws, and the exception is
        // not fired further.
        if (cause instanceof DecoderException) {
            Throwable rootCause = cause.getCause();
            if (rootCause instanceof SSLException) {
                try {
                    logAndClose(ctx, rootCause);
                } finally {
                    removeHandler(ctx);
                }
                return;
            }
        }
        // Every other cause is logged, passed on down the pipeline, and then the channel is
        // closed.
        logger.warn(StringTable.decode(16064), ctx.channel(), cause);
        ctx.fireExceptionCaught(cause);
        ctx.close();
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        flushPending();
        // Flushing must come before recycle, because recycle returns the list for reuse and any
        // messages still in it would be lost.
        pendingMessages.recycle();
        super.handlerRemoved(ctx);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.context = ctx;
        super.handlerAdded(ctx);
    }

    private void removeHandler(ChannelContext3 ctx) {
        Pipeline pipeline = ctx.pipeline();
        // Skips removal when the context is already removed, so a second call does nothing.
        if (!ctx.isRemoved()) {
            pipeline.remove(this);
        }
    }

    private void flushPending() {
        if (!pendingMessages.isEmpty()) {
            // Writes every queued message in order, then flushes once; clear empties the queue so
            // a later flush does not send them again.
            for (int i = 0; i < pendingMessages.size(); i++) {
                context.write(pendingMessages.get(i));
            }
            context.flush();
            pendingMessages.clear();
        }
    }
}
