package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Completes queued promises once the byte counter has reached the position
 * recorded for each of them.
 *
 * This class is not thread-safe.
 */
public final class PendingWriteQueue {

    /**
     * Creates a new instance that completes promises with setSuccess/setFailure.
     */
    public PendingWriteQueue() {
        this(false);
    }

    /**
     * Creates a new instance.
     *
     * @param failOnError whether promises are completed with trySuccess/tryFailure (true)
     *                    or with setSuccess/setFailure (false)
     */
    public PendingWriteQueue(boolean failOnError) {
        this.failOnError = failOnError;
    }

    private final boolean failOnError;

    private final Queue<FlushCheckpoint> pendingWrites = new ArrayDeque<FlushCheckpoint>();

    private long pendingBytes;

    /**
     * Total number of bytes counted so far.
     */
    public long getPendingBytes() {
        return pendingBytes;
    }

    /**
     * Increases the byte counter.
     *
     * @param bytes Number of bytes to add
     */
    public PendingWriteQueue addBytes(long bytes) {
        // Negative counts are rejected, so the counter only grows between drains.
        Preconditions2.checkNonNegative(bytes, StringTable.decode(13564));
        pendingBytes += bytes;
        return this;
    }

    /**
     * Adds the supplied {@link ChannelPromise} to the queue.
     *
     * @param promise the promise to complete; an existing {@link FlushCheckpoint} is reused
     * @param bytes   the number of bytes, counted from the current counter, after which
     *                {@code promise} is completed
     */
    public PendingWriteQueue add(ChannelPromise promise, long bytes) {
        Preconditions2.checkNotNull(promise, StringTable.decode(13562));
        Preconditions2.checkNonNegative(bytes, StringTable.decode(13563));

        // Positions are absolute on the counter. With the counter at 100 and bytes 50, the promise
        // completes once the counter reaches 150.
        final long progress = pendingBytes + bytes;
        // A FlushCheckpoint is queued itself, and its earlier progress is overwritten. Any other
        // promise is wrapped in a ProgressPromise.
        if (promise instanceof FlushCheckpoint) {
            FlushCheckpoint pendingWrite = (FlushCheckpoint) promise;
            pendingWrite.setProgress(progress);
            pendingWrites.add(pendingWrite);
        } else {
            pendingWrites.add(new ProgressPromise(progress, promise));
        }
        return this;
    }

    @Deprecated
    public PendingWriteQueue addLegacy(ChannelPromise promise, int bytes) {
        // The int is widened to long, so the behaviour is the same as add.
        return add(promise, bytes);
    }

    /**
     * Completes successfully every promise whose position has been reached.
     */
    public PendingWriteQueue flush() {
        drain(null);
        return this;
    }

    @Deprecated
    public PendingWriteQueue flushLegacy() {
        return flush();
    }

    /**
     * Completes successfully every promise whose position has been reached and fails all the others.
     *
     * @param cause the cause of failure for the remaining promises
     */
    public PendingWriteQueue fail(Throwable cause) {
        // Promises whose position is already reached still succeed. Only the rest fail, in queue
        // order.
        this.flush();
        while (true) {
            FlushCheckpoint p = pendingWrites.poll();
            if (p == null) {
                break;
            }
            if (failOnError) {
                p.getPromise().tryFailure(cause);
            } else {
                p.getPromise().setFailure(cause);
            }
        }
        return this;
    }

    /**
     * Fails every promise whose position has been reached with {@code supplied}
     * and all the others with {@code flush}.
     *
     * @param supplied the cause of failure for the promises whose position has been reached
     * @param flush    the cause of failure for the remaining promises
     */
    public PendingWriteQueue failWithCause(Throwable supplied, Throwable flush) {
        // Unlike fail, the promises already reached are failed with supplied, not completed
        // successfully.
        this.drain(supplied);
        while (true) {
            FlushCheckpoint p = pendingWrites.poll();
            if (p == null) {
                break;
            }
            if (failOnError) {
                p.getPromise().tryFailure(flush);
            } else {
                p.getPromise().setFailure(flush);
            }
        }
        return this;
    }

    @Deprecated
    public PendingWriteQueue failLegacy(Throwable supplied, Throwable flush) {
        return failWithCause(supplied, flush);
    }

    /**
     * Alternative name for {@link #fail(Throwable)}.
     */
    @Deprecated
    public PendingWriteQueue failAll(Throwable cause) {
        return fail(cause);
    }

    private void drain(Throwable error) {
        // An empty queue resets the counter even if bytes were added, so later positions start
        // from zero.
        if (pendingWrites.isEmpty()) {
            // If there is nothing left zero this.
            pendingBytes = 0;
            return;
        }
        final long progress = pendingBytes; // could well be zero
        while (true) {
            FlushCheckpoint current = pendingWrites.peek();
            if (current == null) {
                // Every promise was completed, so the counter restarts from zero.
                pendingBytes = 0;
                break;
            } else if (current.getProgress() <= progress) {
                pendingWrites.remove();
                ChannelPromise promise = current.getPromise();
                if (error == null) {
                    if (failOnError) {
                        promise.trySuccess();
                    } else {
                        promise.setSuccess();
                    }
                } else {
                    if (failOnError) {
                        promise.tryFailure(error);
                    } else {
                        promise.setFailure(error);
                    }
                }
            } else {
                // For example, with the counter at 100 and one promise at 150, the counter becomes
                // 0 and the promise moves to 50. The gap stays the same.
                if (progress > 0L && pendingWrites.size() == 1) {
                    // Only one promise is left: reset the counter and shift its position.
                    pendingBytes = 0L;
                    current.setProgress(current.getProgress() - progress);
                }
                break;
            }
        }
        // Rebase the counter and all remaining positions once the counter reaches 512 GiB.
        if (pendingBytes >= 549755813888L) {
            // pendingBytes still equals progress here, so subtracting it keeps every gap. A
            // position 100 bytes ahead stays 100 ahead after the rebase.
            pendingBytes = 0L;
            for (FlushCheckpoint pendingWrite : pendingWrites) {
                pendingWrite.setProgress(pendingWrite.getProgress() - progress);
            }
        }
    }

}
