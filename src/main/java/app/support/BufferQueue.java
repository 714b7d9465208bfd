/*
 * Holds outgoing buffers in one deque, where a buffer may be followed by a listener or promise to
 * notify once it is written. It keeps a running byte total, mirrored to an optional counter tied
 * to the channel. Buffers enter at either end. readBytes merges up to a requested number of bytes
 * into one buffer through the subclass hooks composeSized and composeBoth, moving the listeners it
 * passes onto the caller's promise. writeAll sends everything to a channel context, fail drains
 * the queue with an error, and each buffer taken out subtracts its writerIndex from the total.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.ArrayDeque;

public abstract class BufferQueue {
    private static final InternalLogger logger =
            LoggerFactory2.getLogger(BufferQueue.class);

    /**
     * Mixes ReferenceCountedBuffer2 entries with listener or promise entries. A non-buffer entry
     * belongs to the buffer just before it, and the insert methods keep each buffer and its
     * listener adjacent.
     */
    private final ArrayDeque<Object> queue;
    private final CounterSource tracker;
    /**
     * Changes only through addBytes and releaseBytes, using each buffer's writerIndex at the time
     * it is counted.
     */
    private int readableBytes;

    public BufferQueue(NetworkChannel2 channel, int size) {
        this.queue = new ArrayDeque<Object>(size);
        // Without a channel no counter is kept, and every tracker update is skipped.
        this.tracker = channel == null ? null : CounterSource.create(channel);
    }

    /**
     * An already completed promise yields null, so no listener entry is queued for it.
     */
    private static CompletionListener2 wrapPromise(ChannelPromise promise) {
        return promise.isDone2() ? null : new ForwardingPromise(promise);
    }

    private void releaseBytes(int bytes) {
        // Removals report their count to tracker.reserve, while addBytes reports additions to
        // tracker.release.
        readableBytes -= bytes;
        if (tracker != null) tracker.reserve(bytes);
    }

    private void addFirstBuffer(ReferenceCountedBuffer2 buf, CompletionListener2 listener) {
        buf.touch();
        // The listener is pushed first, so after the second addFirst the buffer sits at the head
        // with its listener right behind it, the same order addLast produces.
        if (listener != null) queue.addFirst(listener);
        queue.addFirst(buf);
        addBytes(buf.writerIndex());
    }

    private void releaseAll(ChannelFutureExt future) {
        Throwable error = null;
        // Drains every entry even after a failure. The first Throwable is kept and rethrown,
        // wrapped in IllegalStateException, once the queue is empty; later ones are only logged
        // with it.
        for (;;) {
            Object raw = queue.poll();
            if (raw == null) break;
            try {
                if (raw instanceof ReferenceCountedBuffer2) {
                    ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) raw;
                    releaseBytes(buf.writerIndex());
                    ReferenceCountUtil.releaseQuietly(buf);
                } else {
                    CompletionListener2 listener = (CompletionListener2) raw;
                    listener.operationComplete(future);
                }
            } catch (Throwable isn) {
                if (error == null) error = isn;
                else logger.info(StringTable.decode(28818), error, isn);
            }
        }
        if (error != null) throw new IllegalStateException(error);
    }

    private void addBytes(int bytes) {
        int total = readableBytes + bytes;
        // Catches int overflow. Example: readableBytes 2,147,483,000 plus bytes 1,000 wraps to a
        // negative sum, which is smaller, so the add is refused and the total stays unchanged.
        if (total < readableBytes) {
            StringBuilder sb = new StringBuilder(StringTable.decode(28816));
            sb.append(readableBytes).append(StringTable.decode(28817)).append(bytes);
            throw new IllegalStateException(sb.toString());
        }
        readableBytes = total;
        if (tracker != null) tracker.release(bytes);
    }

    public final int readableBytes() {
        return readableBytes;
    }

    public final ReferenceCountedBuffer2 readBytes(Allocator allocator, int size, ChannelPromise promise) {
        Preconditions2.checkNonNegative(size, StringTable.decode(28819));
        Preconditions2.checkNotNull(promise, StringTable.decode(28820));
        // An empty queue returns newBuffer() without touching the promise or the byte total.
        if (queue.isEmpty()) return newBuffer();
        // left is how many bytes this call will take, and task is how many are still missing.
        // Example: size 100 with 70 bytes queued gives left 70.
        int left = Math.min(size, readableBytes);
        int task = left;
        // buf holds the buffer to release on failure, cursor the result built so far
        ReferenceCountedBuffer2 buf = null, cursor = null;
        Throwable error = null;
        outer:
        for (;;) {
            ReferenceCountedBuffer2 entry;
            try {
                for (;;) {
                    Object raw = queue.poll();
                    if (raw == null) break outer;
                    if (raw instanceof ReferenceCountedBuffer2) {
                        entry = (ReferenceCountedBuffer2) raw;
                        break;
                    }
                    // Listener entries met before the next buffer move onto the caller's promise,
                    // so they complete with this read.
                    if (raw instanceof ForwardingPromise) {
                        promise.addListener((ForwardingPromise) raw);
                    } else if (raw instanceof CompletionListener2) {
                        promise.addListener((CompletionListener2) raw);
                    }
                }
            } catch (Throwable isn) {
                error = isn;
                break;
            }
            try {
                int bytes = entry.writerIndex();
                if (bytes <= task) {
                    task = task - bytes;
                    if (cursor == null) {
                        if (task != 0) {
                            // Here bytes + task equals left. Example: left 100 and a first buffer
                            // of 40 leave task 60, so composeSized is given 100 to hold the full
                            // result.
                            entry = composeSized(allocator, entry, bytes + task);
                        }
                        cursor = entry;
                        continue;
                    }
                    // Later whole buffers are appended to the result through the subclass's
                    // composeBoth.
                    cursor = composeBoth(allocator, cursor, entry);
                    continue;
                }
                // entry is larger than what is left: keep it queued and take only a part
                queue.addFirst(entry);
                // Nothing more is needed, so the larger buffer stays queued untouched. With size 0
                // and a non-empty head buffer, this is reached with cursor still null, and the
                // call returns null.
                if (task <= 0) break;
                // The part taken is whatever entry.skipBytes(task) returns, while entry itself
                // stays at the head of the queue.
                buf = entry.skipBytes(task);
            } catch (Throwable isn) {
                buf = entry;
                error = isn;
                break;
            }
            // When nothing was merged yet, the partial buffer becomes the whole result.
            if (cursor == null) {
                cursor = buf;
                task = 0;
                break;
            }
            try {
                cursor = composeBoth(allocator, cursor, buf);
                task = 0;
            } catch (Throwable isn) {
                error = isn;
            }
            break;
        }
        // On failure, the bytes already removed are still subtracted and the listener at the head
        // moves onto the promise. Both partial buffers are then released, the promise is failed
        // and the Throwable rethrown.
        if (error != null) {
            releaseBytes(left - task);
            Object raw = queue.peek();
            if (raw instanceof CompletionListener2) {
                promise.addListener((CompletionListener2) raw);
                queue.poll();
            }
            ReferenceCountUtil.releaseQuietly(buf);
            ReferenceCountUtil.releaseQuietly(cursor);
            promise.setFailure(error);
            PlatformSupport.throwException(error);
        }
        // left - task is the count actually taken; a read that gathers everything it asked for
        // leaves task 0 and subtracts left in full.
        releaseBytes(left - task);
        return cursor;
    }

    @Deprecated
    protected ReferenceCountedBuffer2 compose(Allocator allocator,
                                             ReferenceCountedBuffer2 mainBuf) {
        return mainBuf;
    }

    /**
     * By default this ignores size and goes through compose, which returns the buffer unchanged
     * unless a subclass overrides it.
     */
    public ReferenceCountedBuffer2 composeSized(Allocator allocator,
                                               ReferenceCountedBuffer2 mainBuf, int size) {
        return compose(allocator, mainBuf);
    }

    public abstract ReferenceCountedBuffer2 composeBoth(Allocator allocator,
                                                       ReferenceCountedBuffer2 mainBuf,
                                                       ReferenceCountedBuffer2 targetBuf);

    public final void add(ReferenceCountedBuffer2 buf) {
        addLast(buf, (CompletionListener2) null);
    }

    public final void addWithContext(ReferenceCountedBuffer2 buf,
                                    ChannelPromise promise) {
        // Puts the buffer ahead of everything already queued, paired with its promise unless that
        // promise is already done.
        addFirstBuffer(buf, wrapPromise(promise));
    }

    /**
     * Writes every buffer in order. A buffer followed by an ChannelPromise is written with that
     * promise. One followed by another buffer, or by the end of the queue, gets a new promise.
     * This relies on every non-buffer entry following a buffer. Errors are collected as in
     * releaseAll.
     */
    public final void writeAll(ChannelContext3 context) {
        ReferenceCountedBuffer2 buf = null;
        Throwable error = null;
        for (;;) {
            Object raw = queue.poll();
            try {
                if (raw == null) {
                    if (buf != null) {
                        releaseBytes(buf.writerIndex());
                        context.write(buf, context.newPromise());
                    }
                    break;
                }
                if (raw instanceof ReferenceCountedBuffer2) {
                    if (buf != null) {
                        releaseBytes(buf.writerIndex());
                        context.write(buf, context.newPromise());
                    }
                    buf = (ReferenceCountedBuffer2) raw;
                } else if (raw instanceof ChannelPromise) {
                    // The bytes are subtracted before the buffer is handed to the context, so the
                    // total drops even if write throws.
                    releaseBytes(buf.writerIndex());
                    context.write(buf, (ChannelPromise) raw);
                    buf = null;
                } else {
                    releaseBytes(buf.writerIndex());
                    // A plain listener is attached to the future that write returns instead of
                    // being passed as the promise.
                    context.write(buf).addListener((CompletionListener2) raw);
                    buf = null;
                }
            } catch (Throwable isn) {
                if (error == null) error = isn;
                else logger.info(StringTable.decode(28823), error, isn);
            }
        }
        if (error != null) throw new IllegalStateException(error);
    }

    public final void fail(ChannelOperations operations, Throwable error) {
        // Every queued listener is completed with the future that operations.fail(error) returns.
        ChannelFutureExt future = operations.fail(error);
        releaseAll(future);
    }

    public final void transferTo(BufferQueue other) {
        // Entries are appended to other in order, and its total grows by this queue's total; this
        // queue keeps its own entries and count.
        other.queue.addAll(queue);
        other.addBytes(readableBytes);
    }

    public final ReferenceCountedBuffer2 removeFirst(ChannelPromise promise) {
        Object raw = queue.poll();
        if (raw == null) {
            return null;
        }
        // Casts the head to a buffer, which holds while every listener stays behind its buffer.
        // Only the one listener right after it is moved to the promise.
        ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) raw;
        releaseBytes(buf.writerIndex());
        raw = queue.peek();
        if (raw instanceof CompletionListener2) {
            promise.addListener((CompletionListener2) raw);
            queue.poll();
        }
        return buf;
    }

    protected final ReferenceCountedBuffer2 composeComposite(Allocator allocator,
                                                            ReferenceCountedBuffer2 mainBuf,
                                                            ReferenceCountedBuffer2 tarBuf) {
        // Sizes the composite for every queued entry plus the two being joined.
        int entries = entryCount() + 2;
        CompositeBuffer2 composite = allocator.compositeBuffer(entries);
        try {
            composite.addComponent(true, mainBuf);
            composite.addComponent(true, tarBuf);
        } catch (Throwable error) {
            composite.release();
            ReferenceCountUtil.releaseQuietly(tarBuf);
            PlatformSupport.throwException(error);
        }
        return composite;
    }

    public final void addLast(ReferenceCountedBuffer2 buf, CompletionListener2 listener) {
        buf.touch();
        queue.add(buf);
        if (listener != null) queue.add(listener);
        addBytes(buf.writerIndex());
    }

    public final void addLastWithContext(ReferenceCountedBuffer2 buf,
                                        ChannelPromise promise) {
        addLast(buf, wrapPromise(promise));
    }

    public abstract ReferenceCountedBuffer2 newBuffer();

    protected final ReferenceCountedBuffer2 concat(Allocator allocator,
                                                  ReferenceCountedBuffer2 mainBuf,
                                                  ReferenceCountedBuffer2 tarBuf) {
        // Sized for both parts; for example, 40 and 60 bytes give a 100-byte buffer.
        int size = mainBuf.writerIndex() + tarBuf.writerIndex();
        ReferenceCountedBuffer2 buf = allocator.buffer(size);
        try {
            buf.equalsBuffer(mainBuf).equalsBuffer(tarBuf);
        } catch (Throwable error) {
            buf.release();
            ReferenceCountUtil.releaseQuietly(tarBuf);
            PlatformSupport.throwException(error);
        }
        // On success both inputs are released, so callers must not use them after concat returns.
        mainBuf.release();
        tarBuf.release();
        return buf;
    }

    protected final int entryCount() {return queue.size();}

    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public String toString() {
        // entryCount() >> 1 halves the entry count, treating each buffer as paired with a
        // listener, so 6 entries print as 3.
        return StringTable.decode(28821) + readableBytes + StringTable.decode(28822) +
                (entryCount() >> 1);
    }
}
