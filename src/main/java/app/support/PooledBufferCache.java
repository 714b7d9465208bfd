/*
 * Hands out slices of large pooled buffers to writers. A thread that wins the write lock tries, in
 * order, currentBuffer, the single shared slot q, the owner's bufferQueue, and finally a newly
 * allocated chunk. A thread that loses the lock takes only from the atomic slot or the queue.
 * Leftover buffers with at least 4096 readable bytes are offered back to the slot, and smaller
 * ones are released. Storing EMPTY_BUFFER in the slot closes it, and any write that reaches a
 * closed slot returns false.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.StampedLock;

@SuppressJava6Requirement(reason = "Guarded by version check")
public final class PooledBufferCache extends AdaptiveFrequencyModel {
    private static final AtomicReferenceFieldUpdater<PooledBufferCache, PooledRefCounted> NODE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(PooledBufferCache.class, PooledRefCounted.class,
                    StringTable.decode(18026));

    /**
     * Sentinel stored in q to mark the slot closed. Every path compares against it first, so it is
     * never transferred from or released.
     */
    static final PooledRefCounted EMPTY_BUFFER = new PooledRefCounted();
    private static final ValueHolder2<SlicedBuffer> RECYCLER = ValueHolder2.fromSource(
            new OutcomeFactory());

    /**
     * Null when the cache is built without a queue, in which case write runs with no locking.
     */
    private final StampedLock lock;

    /**
     * queue and outboundQueue are set together in the constructor, so both are non-null or both
     * are null. newMessage relies on this when it polls queue.
     */
    final Queue<SlicedBuffer> queue;
    final AtomicLong bytesCount;

    private final Sink2<SlicedBuffer> outboundQueue;
    //The buffer currently being written from, guarded by the lock.
    private PooledRefCounted currentBuffer;
    //Shared buffer slot, accessed by name through NODE_UPDATER.
    private volatile PooledRefCounted q;

    PooledBufferCache(BufferSource assembler) {
        this(assembler, true);
    }

    PooledBufferCache(BufferSource assembler, boolean needQueue) {
        super(assembler, needQueue);
        if (needQueue) {
            lock = new StampedLock();
            queue = UnsafeAccess.newQueue(BufferSource.queueCapacity);
            outboundQueue = new OutcomeSubscriber(this);
        } else {
            lock = null;
            queue = null;
            outboundQueue = null;
        }
        bytesCount = new AtomicLong();
    }

    private void clearBuffer() {
        // getAndSet closes the slot atomically. Only the thread that swaps a real buffer out
        // releases it, even if another thread races to take it.
        PooledRefCounted current = NODE_UPDATER.getAndSet(this, EMPTY_BUFFER);
        if (current != null && current != EMPTY_BUFFER) {
            current.release();
        }
    }

    /**
     * Lock-free fallback used while another thread holds the write lock. It never touches
     * currentBuffer. It returns false if the slot is closed or no buffer can be found in the slot
     * or the shared queue.
     */
    private boolean drainQueue(int enforceEmptyFrame, int flags, SlicedBuffer refCountedBuffer) {
        // Swapping in null gives this thread sole ownership of the slot's buffer, so no other
        // thread can transfer from it at the same time.
        PooledRefCounted current = NODE_UPDATER.getAndSet(this, null);
        if (current == EMPTY_BUFFER) {
            //Stay empty
            clearBuffer();
            return false;
        }
        if (current == null) {
            //Take one from the shared queue
            current = owner.bufferQueue.poll();
            if (current != null) {
                current.attach(this);
            }
        }
        if (current == null) {
            return false;
        }
        //Only transfer when enough bytes are available
        if (current.readableBytes() >= enforceEmptyFrame) {
            current.transferTo(refCountedBuffer, enforceEmptyFrame, flags);
        }
        // Example: asking for 1000 bytes from a buffer with 5000 readable moves 1000 and leaves
        // 4000. That is below 4096, so the buffer is released rather than offered back.
        PooledRefCounted returnBack = null;
        try {
            //Offer back if still large enough, otherwise release
            if (current.readableBytes() >= 4096) {
                offerBuffer(current);
            } else {
                returnBack = current;
            }
        } catch (Throwable t) {
            // If offering back throws, the buffer is released before the error propagates.
            current.release();
            throw t;
        }
        if (returnBack != null) {
            returnBack.release();
        }
        return true;
    }

    /**
     * Gives a buffer to the shared slot, keeping whichever of the two has more readable bytes and
     * releasing the other. Example: the slot holds 6000 and current holds 9000, so current
     * replaces it and the 6000-byte buffer is released. If the slot is closed, is emptied
     * meanwhile, or the swap loses a race, current itself is released.
     */
    private void offerBuffer(PooledRefCounted current) {
        //Try to put it back.
        if (!NODE_UPDATER.compareAndSet(this, null, current)) {
            PooledRefCounted inPlace = NODE_UPDATER.get(this);
            //Keep the buffer with more bytes
            if (inPlace != null && inPlace != EMPTY_BUFFER &&
                    current.readableBytes() > inPlace.readableBytes()) {
                if (NODE_UPDATER.compareAndSet(this, inPlace, current)) {
                    inPlace.release();
                } else {
                    current.release();
                }
            } else {
                current.release();
            }
        }
    }

    /**
     * Runs under the write lock or with no lock, so it can use currentBuffer directly. A buffer
     * with more bytes than requested is kept as currentBuffer for the next call. One that is used
     * up exactly is released. Returns false only when the shared slot turns out to be closed.
     */
    private boolean writeInternal(int minZeroFrame, int streamId, int flags, SlicedBuffer
            outputBuffer) {
        // update(streamId) runs on every call, before any buffer is chosen.
        update(streamId);
        // The test is strictly greater, so a buffer stays current only if bytes remain after this
        // transfer.
        if (currentBuffer != null && currentBuffer.readableBytes() > minZeroFrame) {
            currentBuffer.transferTo(outputBuffer, minZeroFrame, flags);
            return true;
        }
        if (currentBuffer != null) {
            PooledRefCounted current = currentBuffer;
            currentBuffer = null;
            //Exact fit: transfer and release
            if (current.readableBytes() == minZeroFrame) {
                try {
                    current.transferTo(outputBuffer, minZeroFrame, flags);
                } finally {
                    current.release();
                }
                return true;
            }
            //Too small: release or offer back
            if (current.readableBytes() < 4096) {
                current.release();
            } else {
                offerBuffer(current);
            }
        }
        PooledRefCounted inPlace = NODE_UPDATER.getAndSet(this, null);
        if (inPlace != null) {
            if (inPlace == EMPTY_BUFFER) {
                //Stay empty
                clearBuffer();
                return false;
            }
            //Inplace has enough data
            if (inPlace.readableBytes() > minZeroFrame) {
                inPlace.transferTo(outputBuffer, minZeroFrame, flags);
                currentBuffer = inPlace;
                return true;
            }
            //Exact fit
            if (inPlace.readableBytes() == minZeroFrame) {
                try {
                    inPlace.transferTo(outputBuffer, minZeroFrame, flags);
                } finally {
                    inPlace.release();
                }
                //Consumed
                return true;
            }
            //Too small: release it
            inPlace.release();

        }
        PooledRefCounted current = owner.bufferQueue.poll();
        //Take a pooled buffer or allocate a new one
        PooledRefCounted newBuffer;
        if (current == null) {
            newBuffer = allocateBuffer(minZeroFrame);
        } else {
            current.attach(this);
            //Large enough, use it
            if (current.readableBytes() >= minZeroFrame) {
                newBuffer = current;
            } else {
                //Current buffer does not have enough data, either release or offer
                //to queue
                if (current.readableBytes() < 4096) {
                    current.release();
                } else {
                    offerBuffer(current);
                }
                newBuffer = allocateBuffer(minZeroFrame);
            }
        }
        currentBuffer = newBuffer;
        // endOfFrame starts true, so if transferTo throws, the finally releases newBuffer and
        // clears currentBuffer instead of leaving it current.
        boolean endOfFrame = true;
        try {
            if (newBuffer.readableBytes() > minZeroFrame) {
                newBuffer.transferTo(outputBuffer, minZeroFrame, flags);
                endOfFrame = false;
            } else {
                //Less than or equals
                newBuffer.transferTo(outputBuffer, minZeroFrame, flags);
                endOfFrame = true;
            }
        } finally {
            // After a transfer that leaves nothing over, the buffer is released and currentBuffer
            // is cleared. With bytes left, it stays current.
            if (endOfFrame) {
                newBuffer.release();
                currentBuffer = null;
            }
        }
        return true;

    }

    /**
     * The chunk size is ten times the request or getLimit(), whichever is larger, rounded up to a
     * whole multiple of 131072. Example: a request of 20000 with a smaller limit gives 200000.
     * That is one whole unit of 131072 plus a remainder, so the chunk becomes 262144.
     */
    private PooledRefCounted allocateBuffer(int atLeast) {
        int chunkSize = Math.max(atLeast * 10, getLimit());
        int chunks = chunkSize / 131072;
        //Round up to a multiple of 131072
        if (chunks * 131072 < chunkSize) {
            chunkSize = (chunks + 1) * 131072;
        }
        GridFactory factory = owner.allocator;
        return new PooledRefCounted(factory.create(chunkSize, chunkSize), this, true);
    }

    /**
     * tryWriteLock never blocks. The winner takes the full path under the lock, and the others
     * fall back to drainQueue, which can still serve them from the slot or the shared queue.
     */
    public boolean write(int enforceEmptyFlag, int enforceFlags, int flags, SlicedBuffer
            output) {
        if (lock == null) {
            return
                    writeInternal(enforceEmptyFlag, enforceFlags, flags, output);
        }
        long stamp = lock.tryWriteLock();
        if (stamp != 0) {
            try {
                return writeInternal(enforceEmptyFlag, enforceFlags, flags, output);
            } finally {
                lock.unlockWrite(stamp);
            }
        } else {
            return drainQueue(enforceEmptyFlag, flags, output);
        }
    }

    /**
     * Installs a buffer only into an empty slot. It fails if the slot is occupied or closed with
     * EMPTY_BUFFER.
     */
    boolean compareSetBuffer(PooledRefCounted newBuffer) {
        return NODE_UPDATER.compareAndSet(this, null, newBuffer);
    }

    /**
     * Reuses a message from queue when one is there, or else creates one bound to outboundQueue.
     * Without a queue, the message comes from RECYCLER. Reference count and marks are reset every
     * time, so a reused message starts fresh.
     */
    @SuppressWarnings("unchecked")
    public SlicedBuffer newMessage() {
        SlicedBuffer newInstance;
        if (outboundQueue == null) {
            newInstance = RECYCLER.get();
        } else {
            newInstance = queue.poll();
            if (newInstance == null) {
                newInstance = new SlicedBuffer(outboundQueue);
            }
        }
        newInstance.resetRefCnt();
        newInstance.discardMarks();
        return newInstance;
    }

    /**
     * Closes the shared slot first, then takes the blocking write lock so currentBuffer is not
     * released while a writer is using it. The stamp is 0 and unused when there is no lock.
     */
    void clearBuffers() {
        clearBuffer();
        long stamp = lock == null ? 0 : lock.writeLock();
        try {
            if (currentBuffer != null) {
                currentBuffer.release();
                currentBuffer = null;
            }
        } finally {
            if (lock != null) {
                lock.unlockWrite(stamp);
            }
        }
    }
}
