package app.support;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;

/**
 * A channel's outbound buffer (netty's ChannelOutboundBuffer), written from its callers
 * ({@link AbstractChannelUnsafe}, the transports' doWrite, the traffic-shaping handler): writes are
 * queued with their promise and estimated size, a flush marks everything queued so far as flushed,
 * and the transport takes the flushed messages in order through {@link #current()} and
 * {@link #remove()}. The tree names this type {@code Constants} at the transports and
 * {@code ResultListener} at the unsafe, both names standing for other classes.
 */
public final class OutboundBuffer implements ChannelWritabilityListener {

    private final BaseChannel channel;
    /** First flushed message not yet written, or null. */
    private Entry flushedEntry;
    /** First message written but not yet flushed, or null. */
    private Entry unflushedEntry;
    private Entry tailEntry;
    /** Number of flushed messages not yet written. */
    private int flushed;
    private long totalPendingSize;
    /** Set while failFlushed or failUnflushed runs, so a failing promise's listener cannot re-enter. */
    private boolean inFail;
    /** Buffers and bytes the last nioBuffers call gathered. */
    private int nioBufferCount;
    private long nioBufferSize;
    /** One bit a writability index a handler set unwritable (the traffic-shaping handler's). */
    private volatile int unwritable;

    OutboundBuffer(BaseChannel channel) {
        this.channel = channel;
    }

    /** Queues a message; it is written only after the next {@link #addFlush()}. */
    public void addMessage(Object msg, int size, ChannelPromise promise) {
        Entry entry = new Entry(msg, size, promise);
        if (tailEntry == null) {
            flushedEntry = null;
        } else {
            tailEntry.next = entry;
        }
        tailEntry = entry;
        if (unflushedEntry == null) {
            unflushedEntry = entry;
        }
        totalPendingSize += size;
    }

    /**
     * Marks every queued message flushed. A message whose promise was cancelled meanwhile is
     * released and stays in the queue only to be skipped.
     */
    public void addFlush() {
        Entry entry = unflushedEntry;
        if (entry == null) {
            return;
        }
        if (flushedEntry == null) {
            flushedEntry = entry;
        }
        do {
            flushed++;
            if (!entry.promise.setUncancellable()) {
                totalPendingSize -= entry.cancel();
            }
            entry = entry.next;
        } while (entry != null);
        unflushedEntry = null;
    }

    /** The flushed message to write next, or null. */
    public Object current() {
        Entry entry = flushedEntry;
        return entry == null ? null : entry.msg;
    }

    /**
     * Counts bytes of the current message written so far (netty's progress); no promise in the
     * tree reports progress, so nothing is notified.
     */
    public void progress(long amount) {
        Entry entry = flushedEntry;
        if (entry != null) {
            entry.progress += amount;
        }
    }

    /** Removes the current message once written: it is released and its promise succeeds. */
    public boolean remove() {
        return remove0(null, true);
    }

    /** Removes the current message after a failed write: it is released and its promise fails. */
    public boolean remove(Throwable cause) {
        return remove0(cause, true);
    }

    private boolean remove0(Throwable cause, boolean notify) {
        Entry entry = flushedEntry;
        if (entry == null) {
            return false;
        }
        removeEntry(entry);
        if (!entry.cancelled) {
            ReferenceCountUtil.releaseQuietly(entry.msg);
            if (notify) {
                if (cause == null) {
                    trySuccess(entry.promise);
                } else {
                    tryFailure(entry.promise, cause);
                }
            }
            totalPendingSize -= entry.pendingSize;
        }
        return true;
    }

    private void removeEntry(Entry entry) {
        if (--flushed == 0) {
            flushedEntry = null;
            if (entry == tailEntry) {
                tailEntry = null;
                unflushedEntry = null;
            }
        } else {
            flushedEntry = entry.next;
        }
    }

    /** Number of flushed messages not yet written. */
    public int size() {
        return flushed;
    }

    /** True when no flushed message waits to be written. */
    public boolean isEmpty() {
        return flushed == 0;
    }

    /** Bytes queued and not yet written or failed, flushed or not. */
    public long totalPendingWriteBytes() {
        return totalPendingSize;
    }

    /**
     * The NIO buffers of the flushed buffer messages at the head of the queue, for one gathering
     * write (netty's nioBuffers(maxCount, maxBytes)): at most maxCount buffers and, past the first
     * message, at most maxBytes bytes; it stops at the first message that is not a buffer. Their
     * number and bytes are then {@link #nioBufferCount()} and {@link #totalBytes()}.
     */
    public ByteBuffer[] nioBuffers(int maxCount, long maxBytes) {
        ByteBuffer[] buffers = new ByteBuffer[Math.min(maxCount, 16)];
        int count = 0;
        long size = 0;
        int left = flushed;
        for (Entry entry = flushedEntry; left > 0 && entry.msg instanceof ReferenceCountedBuffer2;
                entry = entry.next, left--) {
            if (entry.cancelled) {
                continue;
            }
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) entry.msg;
            int readerIndex = buf.readerIndex();
            int readableBytes = buf.writerIndex() - readerIndex;
            if (readableBytes <= 0) {
                continue;
            }
            if (maxBytes - readableBytes < size && count != 0) {
                break;
            }
            size += readableBytes;
            for (ByteBuffer nioBuffer : buf.nioBuffers(readerIndex, readableBytes)) {
                if (count == maxCount) {
                    break;
                }
                if (count == buffers.length) {
                    buffers = Arrays.copyOf(buffers, Math.min(maxCount, count << 1));
                }
                if (nioBuffer.hasRemaining()) {
                    buffers[count++] = nioBuffer;
                }
            }
            if (count >= maxCount) {
                break;
            }
        }
        nioBufferCount = count;
        nioBufferSize = size;
        return buffers;
    }

    /** How many buffers the last {@link #nioBuffers(int, long)} returned. */
    public int nioBufferCount() {
        return nioBufferCount;
    }

    /** How many bytes the last {@link #nioBuffers(int, long)} returned. */
    public long totalBytes() {
        return nioBufferSize;
    }

    /**
     * Takes written bytes off the flushed buffer messages (netty's removeBytes): each message
     * written whole is removed, a partly written one has its reader index moved on.
     */
    public void removeBytes(long writtenBytes) {
        for (;;) {
            Object msg = current();
            if (!(msg instanceof ReferenceCountedBuffer2)) {
                break;
            }
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) msg;
            int readableBytes = buf.writerIndex() - buf.readerIndex();
            if (readableBytes <= writtenBytes) {
                if (writtenBytes != 0) {
                    progress(readableBytes);
                    writtenBytes -= readableBytes;
                }
                remove();
            } else {
                if (writtenBytes != 0) {
                    buf.skipBytes((int) writtenBytes);
                    progress(writtenBytes);
                }
                break;
            }
        }
        nioBufferCount = 0;
        nioBufferSize = 0;
    }

    /**
     * Counts bytes held outside the buffer (a coalescing queue's) as pending, under the names
     * {@link TickerSeeker} calls: release adds them, reserve takes them off again.
     */
    void release(long size) {
        totalPendingSize += size;
    }

    void reserve(long size) {
        totalPendingSize -= size;
    }

    /** Fails every flushed message, notifying its promise only when notify is set. */
    public void failFlushed(Throwable cause, boolean notify) {
        // A promise's listener may close the channel, which fails the buffer again: skip that.
        if (inFail) {
            return;
        }
        try {
            inFail = true;
            while (remove0(cause, notify)) {
                // keep failing until the flushed messages are gone
            }
        } finally {
            inFail = false;
        }
    }

    /**
     * Fails the messages not yet flushed (netty's close(Throwable, boolean)). The flushed ones must
     * be handled first, and unless allowChannelOpen the channel must be closed already. Called
     * while failing, it runs again later on the event loop.
     */
    public void failUnflushed(final Throwable cause, final boolean allowChannelOpen) {
        if (inFail) {
            channel.eventLoop().execute(() -> failUnflushed(cause, allowChannelOpen));
            return;
        }
        if (!allowChannelOpen && channel.isOpen()) {
            throw new IllegalStateException("close() must be invoked after the channel is closed.");
        }
        if (!isEmpty()) {
            throw new IllegalStateException("close() must be invoked after all flushed writes are handled.");
        }
        inFail = true;
        try {
            Entry entry = unflushedEntry;
            while (entry != null) {
                totalPendingSize -= entry.pendingSize;
                if (!entry.cancelled) {
                    ReferenceCountUtil.releaseQuietly(entry.msg);
                    tryFailure(entry.promise, cause);
                }
                entry = entry.next;
            }
            unflushedEntry = null;
            tailEntry = null;
        } finally {
            inFail = false;
        }
    }

    /** Fails what was never flushed once the channel is closed. */
    public void close(ClosedChannelException cause) {
        failUnflushed(cause, false);
    }

    /** Sets or clears one user-defined writability bit (the traffic-shaping handler's). */
    @Override
    public void onWritable(int index, boolean writable) {
        if (index < 1 || index > 31) {
            throw new IllegalArgumentException("index: " + index + " (expected: 1~31)");
        }
        int mask = ~(1 << index);
        int value = writable ? unwritable & mask : unwritable | ~mask;
        unwritable = value;
    }

    /** Whether every user-defined writability bit is set writable. */
    public boolean isWritable() {
        return unwritable == 0;
    }

    // The channel's void promise can be neither completed nor failed.
    private static void trySuccess(ChannelPromise promise) {
        if (!(promise instanceof VoidPromise) && !promise.trySuccess()) {
            BaseChannel.logger.warn("Failed to mark a promise as success because it is done already: {}", promise);
        }
    }

    private static void tryFailure(ChannelPromise promise, Throwable cause) {
        if (!(promise instanceof VoidPromise) && !promise.tryFailure(cause)) {
            BaseChannel.logger.warn("Failed to mark a promise as failure because it is done already: {}", promise, cause);
        }
    }

    /** One queued write. */
    private static final class Entry {
        Entry next;
        Object msg;
        final ChannelPromise promise;
        int pendingSize;
        /** Bytes of this message written so far. */
        long progress;
        boolean cancelled;

        Entry(Object msg, int size, ChannelPromise promise) {
            this.msg = msg;
            this.pendingSize = size;
            this.promise = promise;
        }

        /** Releases a cancelled write's message and returns the size it held. */
        int cancel() {
            if (cancelled) {
                return 0;
            }
            cancelled = true;
            int size = pendingSize;
            ReferenceCountUtil.releaseQuietly(msg);
            msg = BufferFactory6.EMPTY_BUFFER;
            pendingSize = 0;
            return size;
        }
    }
}
