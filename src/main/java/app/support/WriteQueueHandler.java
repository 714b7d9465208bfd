/*
 * Outbound handler that queues writes behind chunked KeyMaterialSupplier inputs and feeds those
 * inputs to the channel piece by piece while it is writable. write passes plain messages straight
 * through only while nothing is queued. Once a supplier is queued, every later message waits
 * behind it, so order is kept. flushPending drains the queue on flush, when the channel becomes
 * writable again and when it goes inactive, and completion listeners update each task's progress
 * and reschedule draining. scheduleFlush moves draining onto the event loop when it is called from
 * another thread.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

public class WriteQueueHandler extends DuplexChannelHandler {

    private static final InternalLogger logger = LoggerFactory2.getLogger(WriteQueueHandler.class);

    /**
     * Set in handlerAdded. It is volatile because scheduleFlush may read it from any thread, and a
     * call made before it is set does nothing.
     */
    private volatile ChannelContext3 context;
    /**
     * Created on the first queued write; isQueueEmpty treats null as empty.
     */
    private Queue<ProgressTask> pendingWrites;

    public WriteQueueHandler() {

    }

    @Deprecated
    public WriteQueueHandler(int i) {
        // Checks the argument with Preconditions2.checkArgument and otherwise ignores it.
        Preconditions2.checkArgument(i, StringTable.decode(62079));
    }

    private void ensureQueue() {
        if (pendingWrites == null) {
            pendingWrites = new ArrayDeque<>();
        }
    }

    /**
     * Used by scheduleFlush; exceptions from draining are logged and not propagated.
     */
    void flushSafely(ChannelContext3 ctx) {
        try {
            flushPending(ctx);
        } catch (Exception e) {
            logger.warn(StringTable.decode(62082), e);
        }

    }

    /**
     * Handles completion of a chunk that was not the last. Failure releases the input and fails
     * the task. Success records progress, and if the channel had stopped being writable right
     * after the write, draining is scheduled again once the channel is writable.
     */
    void completeWrite(ChannelFutureExt future, KeyMaterialSupplier<?> input, ProgressTask task, boolean flushNow) {
        if (!future.isSuccess()) {
            releaseSafely(input);
            task.fail(future.cause());
        } else {
            task.updateProgress(input.getSessionId(), input.getSslPointer());
            if (flushNow && future.channel().isWritable()) {
                scheduleFlush();
            }
        }
    }

    /**
     * Destroys the input and logs anything thrown, so cleanup never interrupts the loops that call
     * it.
     */
    private static void releaseSafely(KeyMaterialSupplier<?> input) {
        try {
            input.destroy();
        } catch (Throwable t) {
            logger.warn(StringTable.decode(62080), t);
        }
    }

    /**
     * Empties the whole queue. A supplier that already reports ready gets reportProgress with its
     * length. Any other task fails with t, or with one ClosedChannelException created when first
     * needed and shared by the rest. A supplier whose queries throw fails with that exception.
     */
    private void failPending(Throwable t) {
        if (isQueueEmpty()) {
            return;
        }
        Throwable throwable = t;
        while (true) {
            ProgressTask task = pendingWrites.poll();
            if (task == null) {
                break;
            }

            Object message = task.tag;

            if (message instanceof KeyMaterialSupplier) {
                KeyMaterialSupplier input = (KeyMaterialSupplier) message;
                boolean ready;
                long length;
                try {
                    ready = input.isReady();
                    length = input.getSslPointer();
                    releaseSafely(input);
                } catch (Exception e) {
                    releaseSafely(input);
                    task.fail(e);
                    logger.warn(StringTable.decode(62081), e);
                    continue;
                }

                if (!ready) {
                    if (throwable == null) {
                        throwable = new ClosedChannelException();
                    }
                    task.fail(throwable);
                    continue;
                }

                task.reportProgress(length);
                continue;

            }

            if (throwable == null) {
                throwable = new ClosedChannelException();
            }

            task.fail(throwable);
        }

    }

    private void flushPending(ChannelContext3 ctx) {
        NetworkChannel2 channel = ctx.channel();
        boolean registered = channel.isRegistered();
        // An unregistered channel cannot take writes, so everything queued is failed before the
        // flush.
        if (!registered) {
            failPending(null);
            ctx.flush();
            return;
        }

        if (isQueueEmpty()) {
            ctx.flush();
            return;

        }
        Allocator allocator = ctx.allocator();
        boolean needsFlush = true;
        while (channel.isWritable()) {
            ProgressTask task = pendingWrites.peek();
            if (task == null) {
                break;
            }
            // Tasks whose promise is already done are dropped without anything being written.
            if (task.future.isDone()) {
                pendingWrites.remove();
                continue;
            }
            Object message = task.tag;
            if (message instanceof KeyMaterialSupplier) {
                KeyMaterialSupplier input = (KeyMaterialSupplier) message;
                Object keyMaterial = null;
                boolean ready;
                try {
                    keyMaterial = input.createKeyMaterial(allocator);
                    ready = input.isReady();
                } catch (Throwable e) {
                    pendingWrites.remove();
                    if (keyMaterial != null) {
                        ReferenceCountUtil.release3(keyMaterial);
                    }
                    releaseSafely(input);
                    task.fail(e);
                    break;
                }
                // No data and not ready means the input has nothing to give yet, so the task stays
                // queued until the next flush or resume.
                if (keyMaterial == null && !ready) {
                    break;
                }

                // A ready input with no data still has an empty buffer written, so the final write
                // and its completion handling still happen.
                if (keyMaterial == null) {
                    keyMaterial = BufferFactory6.EMPTY;
                }

                // The task leaves the queue only when its input is ready; otherwise it stays at
                // the head for the next chunk.
                if (ready) {
                    pendingWrites.remove();
                }

                ChannelFutureExt future = ctx.writeAndFlush(keyMaterial);
                if (ready) {
                    if (future.isDone()) {
                        finishWrite(future, input, task);
                    } else {
                        future.addListener(new WriteCompleteListener(this, input, task));
                    }
                } else {
                    // Captured right after the write, so completeWrite knows whether to schedule
                    // another drain.
                    boolean flushNow = !channel.isWritable();
                    if (future.isDone()) {
                        completeWrite(future, input, task, flushNow);
                    } else {
                        future.addListener(new ForwardingListener(this, input, task, flushNow));
                    }
                }
                needsFlush = false;
            } else {
                // Plain messages keep their original promise and are written without a flush;
                // needsFlush triggers one flush after the loop.
                pendingWrites.remove();
                ctx.write(message, task.future);
                needsFlush = true;
            }
            // If the channel was deregistered during the loop, the remaining tasks are failed with
            // ClosedChannelException.
            if (!channel.isRegistered()) {
                failPending(new ClosedChannelException());
                break;
            }
        }

        if (needsFlush) {
            ctx.flush();
        }
    }

    /**
     * Handles completion of a supplier's final chunk. Progress and length are read before the
     * input is released; the task then records the progress and gets reportProgress with that
     * length.
     */
    static void finishWrite(ChannelFutureExt future, KeyMaterialSupplier<?> input, ProgressTask task) {
        if (!future.isSuccess()) {
            releaseSafely(input);
            task.fail(future.cause());
        } else {
            long progress = input.getSessionId();
            long length = input.getSslPointer();
            releaseSafely(input);
            task.updateProgress(progress, length);
            task.reportProgress(length);
        }
    }

    private boolean isQueueEmpty() {
        Collection queue = pendingWrites;
        return queue == null || queue.isEmpty();
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        // Passing messages through only while the queue is empty keeps plain messages from
        // overtaking queued ones.
        if (isQueueEmpty() && !(msg instanceof KeyMaterialSupplier)) {
            ctx.write(msg, promise);
            return;
        }
        ensureQueue();
        pendingWrites.add(new ProgressTask(msg, promise));
    }

    public void scheduleFlush() {
        ChannelContext3 ctx = this.context;
        if (ctx == null) {
            return;
        }
        // Drains directly when already on the event loop; otherwise it posts a ResumeTransferTask
        // to the loop.
        if (ctx.executor().inEventLoop(Thread.currentThread())) {
            flushSafely(ctx);
        } else {
            ctx.executor().execute(new ResumeTransferTask(this, ctx));
        }
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        flushPending(ctx);
        ctx.fireChannelInactive();
    }

    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        flushPending(ctx);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        context = ctx;
    }

    @Override
    public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        if (ctx.channel().isWritable()) {
            flushPending(ctx);
        }
        // readAgain runs whether or not the channel became writable.
        ctx.readAgain();
    }
}
