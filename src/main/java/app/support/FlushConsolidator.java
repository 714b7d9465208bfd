/*
 * Channel handler that batches flush calls. While a write is pending, flushes are only counted,
 * and they go out when the count reaches explicitFlushAfter or when bind, close, inactivity, an
 * exception or a completed read forces them. With no write pending, a flush passes straight
 * through unless flushOnWrite is set; in that case it is counted and at most one flush task is
 * submitted to the event loop. flushNow cancels that task and resets the counter together.
 */
package app.support;

import java.net.SocketAddress;

import java.util.concurrent.Future;

public class FlushConsolidator extends DuplexChannelHandler {
    public static final int DEFAULT_FLUSHES = 0;
    private final int explicitFlushAfter;
    private final boolean flushOnWrite;
    private final Runnable flushTask;
    Future<?> scheduledFlush;
    int pendingFlushes;
    ChannelContext3 ctx;
    boolean pendingWrite;

    static {
        NativeBridge.register(FlushConsolidator.class, 1719);
    }

    public FlushConsolidator() {
        // The default batch is 256 flushes, with flushOnWrite off.
        this(256, false);
    }


    public FlushConsolidator(int explicitFlushAfter) {
        this(explicitFlushAfter, false);
    }


    public FlushConsolidator(int explicitFlushAfter, boolean flushOnWrite) {
        // checkPositive rejects zero and negative counts, so counting up from 0 can reach the
        // equality tests in flush.
        this.explicitFlushAfter = Preconditions2.checkPositive(explicitFlushAfter,
                StringTable.decode(32676));
        this.flushOnWrite = flushOnWrite;
        // The task exists only with flushOnWrite, and only that branch of flush schedules it.
        flushTask = flushOnWrite ? new TimeoutTask2(this) : null;
    }

    private void cancelScheduledFlush() {
        if (scheduledFlush != null) {
            // cancel(false) lets a task that is already running finish. Nulling the field lets
            // scheduleFlush submit a new one.
            scheduledFlush.cancel(false);
            scheduledFlush = null;
        }
    }

    private void flushIfNeeded(ChannelContext3 ctx) {
        if (pendingFlushes > 0) {
            flushNow(ctx);
        }
    }

    private void flushNow(ChannelContext3 ctx) {
        cancelScheduledFlush();
        // The counter is reset before flushing so the next batch counts from zero.
        pendingFlushes = 0;
        ctx.flush();
    }

    private void scheduleFlush(final ChannelContext3 ctx2) {
        // At most one task is outstanding; later flushes made while it is queued only raise the
        // counter.
        if (scheduledFlush == null) {
            scheduledFlush = ctx2.channel().eventLoop().submit(flushTask);
        }
    }


    private void flushAndReset(ChannelContext3 ctx) {
        // Clearing pendingWrite first means the following flush is handled as a non-write flush.
        pendingWrite = false;
        flushIfNeeded(ctx);
    }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        // Counted flushes are sent before the bind is passed on, so they are not held behind it.
        flushAndReset(ctx);
        ctx.bind(localAddress, promise);
    }

    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        flushAndReset(ctx);
        ctx.close(promise);
    }


    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        flushAndReset(ctx);
        ctx.fireChannelInactive();
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg) throws Exception {
        pendingWrite = true;
        ctx.fireChannelRead(msg);
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        flushAndReset(ctx);
        ctx.fireExceptionCaught(cause);
    }


    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        // Example with explicitFlushAfter 3 and a write pending: the first two flushes raise the
        // counter to 1 and 2, and the third flushes and resets it to 0.
        if (pendingWrite) {
            pendingFlushes++;
            if (pendingFlushes == explicitFlushAfter) {
                flushNow(ctx);
            }
        } else if (flushOnWrite) {
            pendingFlushes++;
            if (pendingFlushes == explicitFlushAfter) {
                flushNow(ctx);
            } else {
                scheduleFlush(ctx);
            }
        } else {
            // With no write pending and no flushOnWrite, the flush goes out at once.
            flushNow(ctx);
        }
    }


    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        // Counted flushes are sent before requesting a read, but pendingWrite is left unchanged
        // here.
        flushIfNeeded(ctx);
        ctx.read();
    }


    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.ctx = ctx;
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        // Counted flushes are released once a read completes.
        flushAndReset(ctx);
        ctx.fireChannelReadComplete();
    }
}
