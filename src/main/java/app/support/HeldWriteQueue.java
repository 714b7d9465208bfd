package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Writes held back on one handler context, each with its promise, until they may go out. They
 * are written or failed in the order they came. Not thread-safe: used on the context's executor.
 */
final class HeldWriteQueue {
    private final ChannelContext3 ctx;
    private final Queue<Object> messages = new ArrayDeque<Object>();
    private final Queue<ChannelPromise> promises = new ArrayDeque<ChannelPromise>();

    HeldWriteQueue(ChannelContext3 ctx) {
        this.ctx = Preconditions2.checkNotNull(ctx, "ctx");
    }

    void enqueue(Object msg, ChannelPromise promise) {
        Preconditions2.checkNotNull(msg, "msg");
        Preconditions2.checkNotNull(promise, "promise");
        messages.add(msg);
        promises.add(promise);
    }

    /**
     * Writes every held message through the context. A write whose promise queues another write
     * gets that one written too, until the queue is empty.
     */
    void removeAll() {
        Object msg;
        while ((msg = messages.poll()) != null) {
            ctx.write(msg, promises.poll());
        }
    }

    /**
     * Releases every held message and fails its promise with the cause.
     */
    void fail(Throwable cause) {
        Preconditions2.checkNotNull(cause, "cause");
        Object msg;
        while ((msg = messages.poll()) != null) {
            ReferenceCountUtil.releaseQuietly(msg);
            promises.poll().tryFailure(cause);
        }
    }
}
