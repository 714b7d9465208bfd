/*
 * Hands out equal-sized elements from a span of a PoolChunk and records which are taken with one
 * bit per element in a long array. A head bucket, built by the one-argument constructor, owns the
 * only lock and serves as the sentinel of a circular doubly linked list; runs with free elements
 * sit right after it. allocate sets a bit and returns a packed handle, unlinking the run when it
 * fills. releaseElement clears a bit and then relinks or retires the run. Neither takes a lock
 * itself, while getLimit, isActive and toString read state under the head's lock, found through
 * the pool's arena by segmentIndex.
 */
package app.support;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A run of equally sized elements whose allocation is tracked in a bitmap.
 * Runs that still have free elements are linked into a list behind a shared head.
 */
public final class Bucket<T> implements BucketInfo {

    final int segmentIndex;
    final ReentrantLock lock;
    final PoolChunk<T> pool;
    private final int bitmapWords;
    private final long[] bitmap;
    private final int maxElements;
    private final int memoryType;
    private final int totalSize;
    final int elementSize;
    private final int shift;
    Bucket<T> prev;
    Bucket<T> next;
    private int freeCount;
    boolean active;
    private int nextFree;

    /**
     * Sentinel head: it has no pool or bitmap, its sizes are -1, and it is the only kind of bucket
     * given a lock. linkAfter reads head.next.prev, so head.next must already point to a bucket,
     * for example the head itself, before the first run is built.
     */
    Bucket(int segmentIndex) {
        this.pool = null;
        this.lock = new ReentrantLock();
        this.memoryType = -1;
        this.totalSize = -1;
        this.elementSize = -1;
        this.shift = -1;
        this.bitmap = null;
        this.bitmapWords = -1;
        this.maxElements = 0;
        this.segmentIndex = segmentIndex;
    }

    Bucket(Bucket<T> head, PoolChunk<T> chunk, int shift, int memoryType, int totalSize, int elementSize) {
        this.segmentIndex = head.segmentIndex;
        this.pool = chunk;
        this.shift = shift;
        this.memoryType = memoryType;
        this.totalSize = totalSize;
        this.elementSize = elementSize;
        this.active = true;
        // For example, totalSize 8192 with elementSize 16 gives 512 elements, all free at the
        // start.
        this.maxElements = totalSize / elementSize;
        this.freeCount = this.maxElements;
        int maxElements = this.maxElements;
        // Rounds up to whole 64-bit words: 512 elements need 8 words, and 100 elements need 1 + 1
        // = 2.
        int words = maxElements >>> 6;
        if ((maxElements & 63) != 0) {
            ++words;
        }

        this.bitmapWords = words;
        this.bitmap = new long[words];
        this.nextFree = 0;
        // Runs carry no lock of their own; locking always goes through the head, as getLimit
        // shows.
        this.lock = null;
        this.linkAfter(head);
    }

    /**
     * Scans the word from its lowest bit upward for the first zero. For wordIndex 1 and word
     * 0b0111 it returns 64 | 3 = 67. A zero past maxElements is padding in the last word, so the
     * result is -1.
     */
    private int findFreeBit(int wordIndex, long word) {
        int base = wordIndex << 6;

        for (int i = 0; i < 64; ++i) {
            if ((word & 1L) == 0L) {
                int idx = base | i;
                if (idx >= this.maxElements) {
                    return -1;
                }

                return idx;
            }

            word >>>= 1;
        }

        return -1;
    }

    /**
     * Packs memoryType from bit 49 up, the page count (totalSize >> shift) from bit 34 up, bits 32
     * and 33 set, and the element index in the low bits.
     */
    private long handle(int bitmapIdx) {
        int pages = this.totalSize >> this.shift;
        return (long) this.memoryType << 49 | (long) pages << 34 | 0x300000000L | (long) bitmapIdx;
    }

    private void linkAfter(Bucket<T> head) {
        this.prev = head;
        this.next = head.next;
        head.next.prev = this;
        head.next = this;
    }

    private void setNextFree(int bitmapIdx) {
        this.nextFree = bitmapIdx;
    }

    /**
     * Uses the index cached by the last release once, then falls back to a full bitmap scan.
     */
    private int takeNextFree() {
        int r = this.nextFree;
        if (r >= 0) {
            this.nextFree = -1;
            return r;
        } else {
            return this.findFreeSlot();
        }
    }

    private int findFreeSlot() {
        int wordIdx = 0;

        while (wordIdx < this.bitmapWords) {
            long word = this.bitmap[wordIdx];
            // A word whose complement is nonzero has at least one clear bit.
            if (~word != 0L) {
                return this.findFreeBit(wordIdx, word);
            }

            ++wordIdx;
        }

        return -1;
    }

    private void unlink() {
        Bucket<T> prev = this.prev;
        prev.next = this.next;
        this.next.prev = prev;
        this.next = null;
        this.prev = null;
    }

    void lock() {
        this.lock.lock();
    }

    /**
     * Flips the bit with XOR, so bitmapIdx must name an allocated element; on a free one it would
     * mark it taken. Returns false only when the run became entirely free and was deactivated and
     * unlinked.
     */
    boolean releaseElement(Bucket<T> head, int bitmapIdx) {
        this.bitmap[bitmapIdx >>> 6] ^= 1L << (bitmapIdx & 63);

        this.setNextFree(bitmapIdx);
        // Compares the old count: if it was 0, allocate had unlinked the full run, so it goes back
        // into the list.
        boolean freed = (this.freeCount++ == 0);
        if (freed) {
            this.linkAfter(head);
            if (this.maxElements > 1) {
                return true;
            }
        }

        if (this.freeCount != this.maxElements) {
            return true;
        } else if (this.prev == this.next) {
            return true;
        } else {
            this.active = false;
            this.unlink();
            return false;
        }
    }

    @Override
    public int getStart() {
        return this.elementSize;
    }

    /**
     * Returns -1 when the run is full or inactive.
     */
    long allocate() {
        if (this.freeCount != 0 && this.active) {
            int bitmapIdx = this.takeNextFree();
            if (bitmapIdx < 0) {
                this.unlink();
                // Reached when freeCount says an element is free but the bitmap shows none; the
                // run is unlinked before the error is thrown.
                throw new AssertionError(StringTable.decode(28350) + bitmapIdx + StringTable.decode(28351) + this.freeCount + StringTable.decode(28352) + this.maxElements + StringTable.decode(28353));
            } else {
                this.bitmap[bitmapIdx >>> 6] |= 1L << (bitmapIdx & 63);
                boolean allocated = --this.freeCount == 0;
                if (allocated) {
                    this.unlink();
                }

                return this.handle(bitmapIdx);
            }
        } else {
            return -1L;
        }
    }

    @Override
    public int getEnd() {
        // For example, shift 13 gives 8192.
        return 1 << this.shift;
    }

    @Override
    public int getCount() {
        return this.maxElements;
    }

    @Override
    public int getLimit() {
        PoolChunk<T> chunk = this.pool;
        if (chunk == null) {
            return 0;
        } else {
            // Reads freeCount under the head's lock; the head itself has no pool and reports 0.
            Bucket<T> head = chunk.arena.buckets[this.segmentIndex];
            head.lock();

            int available;
            try {
                available = this.freeCount;
            } finally {
                head.unlock();
            }

            return available;
        }
    }

    void unlock() {
        this.lock.unlock();
    }

    boolean isActive() {
        PoolChunk<T> chunk = this.pool;
        if (chunk == null) {
            // The head has no pool and always reports itself as active.
            return true;
        } else {
            Bucket<T> head = chunk.arena.buckets[this.segmentIndex];
            head.lock();

            boolean result;
            try {
                result = this.active;
            } finally {
                head.unlock();
            }

            return result;
        }
    }

    void notifyPoolAvailable() {
        PoolChunk<T> chunk = this.pool;
        if (chunk != null) {
            chunk.destroy();
        }

    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(28354);
        int freeCount;
        PoolChunk<T> chunk = this.pool;
        if (chunk == null) {
            freeCount = 0;
        } else {
            Bucket<T> head = chunk.arena.buckets[this.segmentIndex];
            head.lock();

            boolean active;
            try {
                active = this.active;
                freeCount = this.freeCount;
            } finally {
                head.unlock();
            }

            if (!active) {
                return prefix + this.memoryType + StringTable.decode(28355);
            }
        }

        // The used count is maxElements minus freeCount; the head reports 0 used out of 0.
        return prefix + this.memoryType + StringTable.decode(28356) + (this.maxElements - freeCount) + "/" + this.maxElements + StringTable.decode(28357) + this.memoryType + StringTable.decode(28358) + this.totalSize + StringTable.decode(28359) + this.elementSize + ")";
    }
}
