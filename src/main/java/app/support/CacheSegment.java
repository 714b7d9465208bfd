/*
 * Keeps a linked list of pool chunks for one usage band and moves chunks between neighbouring
 * segments as their free space changes. allocate walks the list from head; a chunk whose free
 * bytes fall to lowWater or below is unlinked and sent through backing.passDown, which sinks it
 * until some segment adds it. recycle works the other way: once past highWater, a chunk climbs
 * through parent by way of placeOrDelegate. setParent must be called before chunks can climb, and
 * iterator and toString read the list under the pool lock.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CacheSegment<T> implements ItemSequence {
    private static final Iterator<Dimensions> EMPTY_ITERATOR = Collections.<Dimensions>emptyList().iterator();

    private final AbstractBufferPool<T> pool;
    private final CacheSegment<T> backing;
    private final int size;
    private final int percent;
    private final int maxSize;
    private final int lowWater;
    private final int highWater;

    private CacheSegment<T> parent;
    private PoolChunk<T> head;

    CacheSegment(AbstractBufferPool<T> pool, CacheSegment<T> backing, int sizePercent, int percent,
             int maxSize) {
        this.pool = pool;
        this.backing = backing;
        this.size = sizePercent;
        this.percent = percent;

        // The maxSize used below is the parameter, not the field. Example: sizePercent 25, percent
        // 75 and maxSize 16384 give this.maxSize 12288, lowWater (int)(16384 × 25.99999999 / 100)
        // = 4259 and highWater (int)(16384 × 75.99999999 / 100) = 12451.
        this.maxSize = limitFor(sizePercent, maxSize);
        if (percent == 100) {
            this.lowWater = 0;
        } else {
            this.lowWater = (int) ((maxSize * (100.0 - percent + 0.99999999) / 100));
        }

        if (sizePercent == 100) {
            this.highWater = 0;
        } else {
            this.highWater = (int) (maxSize * (100.0 - sizePercent + 0.99999999) / 100);
        }
    }

    private static int atLeastOne(int val) {
        return Math.max(1, val);
    }

    /**
     * A size of 100 yields 0, so allocate then refuses every request; the long cast keeps the
     * product from overflowing int.
     */
    private static int limitFor(int percent, int maxPoolSize) {
        int size = atLeastOne(percent);
        if (size == 100) {
            return 0;
        }
        return (int) (((long) maxPoolSize) * (100 - size) / 100);
    }

    /**
     * Returns false when no segment up the parent chain accepts the chunk.
     */
    private boolean placeOrDelegate(final PoolChunk<T> block) {
        if (block.freeBytes > highWater) {
            return delegateToParent(block);
        }
        addChunk(block);
        return true;
    }

    /**
     * prev points toward the tail and the chunk's parent field points toward head; removing head
     * moves head on and clears the new head's parent link.
     */
    private void removeChunk(final PoolChunk<T> element) {
        if (element == head) {
            head = head.prev;
            if (head != null) {
                head.parent = null;
            }
        } else {
            final PoolChunk<T> before = element.parent;
            final PoolChunk<T> after = element.prev;
            before.prev = after;
            if (after != null) {
                after.parent = before;
            }
        }
    }

    private boolean delegateToParent(final PoolChunk<T> chunk) {
        final CacheSegment<T> parent = this.parent;
        if (parent == null) {
            return false;
        }
        return parent.placeOrDelegate(chunk);
    }

    @Override
    public int getStart() {
        return atLeastOne(size);
    }

    void setParent(CacheSegment<T> p) {
        parent = p;
    }

    /**
     * Also records this segment in the chunk's subpage field.
     */
    void addChunk(PoolChunk<T> chunk) {
        chunk.subpage = this;
        final PoolChunk<T> existing = head;
        if (existing == null) {
            head = chunk;
            chunk.parent = null;
            chunk.prev = null;
        } else {
            chunk.parent = null;
            chunk.prev = existing;
            existing.parent = chunk;
            head = chunk;
        }
    }

    void releaseAll(AbstractBufferPool<T> pool) {
        for (PoolChunk<T> chunk = head; chunk != null; chunk = chunk.prev) {
            pool.releaseBlock(chunk);
        }
        head = null;
    }

    boolean allocate(PooledByteBuf2<T> buf, int reqCapacity, int normCapacity,
                            AllocationPolicy allocator) {
        // Requests above maxSize are refused before any chunk is tried.
        if (pool.settings.readFlags(normCapacity) > maxSize) {
            return false;
        }

        for (PoolChunk<T> chunk = head; chunk != null; chunk = chunk.prev) {
            if (chunk.allocate(buf, reqCapacity, normCapacity, allocator)) {
                // Nearly full chunks move down, so later searches here skip them.
                if (chunk.freeBytes <= lowWater) {
                    removeChunk(chunk);
                    backing.passDown(chunk);
                }
                return true;
            }
        }
        return false;
    }

    boolean recycle(PoolChunk<T> chunk, final long handle, int normCapacity,
                    final ByteBuffer nioBuffer) {
        chunk.free(handle, normCapacity, nioBuffer);
        // Once past highWater, the chunk is unlinked before it climbs; false means no parent
        // segment took it.
        if (chunk.freeBytes > highWater) {
            removeChunk(chunk);
            return delegateToParent(chunk);
        }
        return true;
    }

    @Override
    public int getEnd() {
        return Math.min(percent, 100);
    }

    void passDown(PoolChunk<T> chunk) {
        if (chunk.freeBytes <= lowWater) {
            backing.passDown(chunk);
        } else {
            addChunk(chunk);
        }
    }

    @Override
    public Iterator<Dimensions> iterator() {
        pool.lock();
        try {
            // The chunks are copied under the lock, so the iterator shows the list as it stood at
            // this call.
            if (head == null) {
                return EMPTY_ITERATOR;
            }

            final List<Dimensions> metrics = new ArrayList<>();
            PoolChunk<T> q = head;
            do {
                metrics.add(q);

                q = q.prev;
            } while (q != null);

            return metrics.iterator();
        } finally {
            pool.unlock();
        }
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        pool.lock();
        try {
            PoolChunk<T> tmp = head;
            if (tmp == null) {
                return StringTable.decode(33757);
            }
            // Chunks are joined from head to tail with TypeNames.DECODED_TEXT between them.
            do {
                buf.append(tmp);
                tmp = tmp.prev;
                if (tmp == null) {
                    break;
                }
                buf.append(TypeNames.DECODED_TEXT);
            } while (true);
        } finally {
            pool.unlock();
        }
        return buf.toString();
    }
}
