/*
 * Base channel handler that binds to the pipeline's Sender when it is added and drops it when it
 * is removed. Subclasses hook in through initialize and cleanup. The handler must be added to the
 * pipeline after the Sender, or handlerAdded throws.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public abstract class ContextBoundHandler extends DuplexChannelHandler {
    /**
     * Volatile so that a Sender stored in handlerAdded is seen by threads calling getConnection,
     * and the later reset to null is seen as well.
     */
    private volatile Sender connection;

    /**
     * Looks up the Sender by type in the pipeline and throws IllegalArgumentException when there
     * is none.
     */
    private static Sender findConnection(ChannelContext3 ctx) {
        Sender handler = ctx.pipeline().get(Sender.class);
        if (handler == null) {
            throw new IllegalArgumentException(Sender.class.getSimpleName() + StringTable.decode(19308));
        }
        return handler;
    }

    /**
     * Opens a new stream on each call, and throws IllegalStateException before the handler is
     * added or after it is removed.
     */
    public final Item getConnection() {
        Sender stream = this.connection;
        if (stream != null) {
            return stream.newStream();
        }
        throw new IllegalStateException(TypeNames.simpleClassName(Sender.class) + StringTable.decode(19309));
    }

    protected final void write(ItemFilter filter) throws Http2Exception {
        this.connection.visitActiveStreams(filter);
    }

    public void initialize(ChannelContext3 ctx) throws Exception {
    }

    public void cleanup(ChannelContext3 ctx) throws Exception {
    }

    @Override
    public final void handlerAdded(ChannelContext3 ctx) throws Exception {
        // The Sender is stored before initialize runs, so subclasses can already call
        // getConnection there.
        this.connection = findConnection(ctx);
        initialize(ctx);
    }

    @Override
    public final void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // The finally block clears the Sender even when cleanup throws, so a removed handler never
        // keeps its old connection.
        try {
            cleanup(ctx);
        } finally {
            this.connection = null;
        }
    }
}
