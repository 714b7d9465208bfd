/*
 * Manages one block of memory as pages, handing out page runs and, for small sizes, slices of runs
 * through Bucket lists. Each allocation is a long handle packing page offset, page count, an
 * in-use bit, a subpage bit and a slot index. Free runs are indexed in per-size-kind IndexHeaps
 * and in runsAvail by their first and last page, so free can merge neighbours. allocate takes a
 * bucket head lock and then the chunk lock inside it, while free releases the head lock before
 * taking the chunk lock, which also guards freeBytes.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.locks.ReentrantLock;

public final class PoolChunk<T> implements Dimensions {
    static final int RUN_OFFSET_SHIFT = 0;
    private static final int SIZE_BIT_LENGTH = 0;
    static final int SIZE_SHIFT = 0;
    private static final int USED_BIT_LENGTH = 0;
    static final int IS_USED_SHIFT = 0;
    private static final int SUBPAGE_BIT_LENGTH = 0;
    private static final int BITMAP_INDEX_BIT_LENGTH = 0;
    static final int IS_SUBPAGE_SHIFT = 0;
    PoolChunk<T> prev;
    CacheSegment<T> subpage;
    PoolChunk<T> parent;
    /**
     * Raised by markFree, lowered by freeLater and read back by pendingFreeCount.
     */
    private final LongCounter pendingFree = AndroidVersion.newLongCounter();
    /**
     * True only for the size-only constructor, which builds no lock, run map or heaps; readers of
     * freeBytes check it to skip locking.
     */
    final boolean is;
    final AbstractBufferPool<T> arena;
    final Object memory;
    final T handle;
    final int frameSize;
    final int pageShift;
    final int maxPageIdx;
    /**
     * Maps a free run's first page, and for multi-page runs also its last page, to its handle;
     * built with -1L, and runAt callers treat -1 as no free run at that page.
     */
    private final LongLongMap runsAvail;
    /**
     * One IndexHeap per run-size kind, each holding the upper 32 bits of the free runs' handles.
     */
    private final IndexHeap[] subpages;
    private final ReentrantLock lock;
    /**
     * Indexed by a run's first page; holds the Bucket carved from that run while it serves slices.
     */
    private final Bucket<T>[] subpagesArray;
    final int chunkSize;
    private final Deque<ByteBuffer> cachedBuffers;
    int freeBytes;

    static {
        ClassRegistry.register(PoolChunk.class, 337);
    }

    static int pagesOf(long handle) {
        // Layout: bits 49 and up hold the page offset, bits 34 to 48 the page count, bit 33
        // in-use, bit 32 subpage and the low 32 bits the slot index; encodeHandle(3, 2, 1) reads
        // back as offset 3, 2 pages, in use, not a subpage.
        return (int) (handle >> 34 & 0x7fffL);
    }

    // bit 32 marks a subpage allocation
    static boolean isSubpage(long handle) {
        return ((handle >> 32) & 1) == 1;
    }

    static boolean isRun(long handle) {
        return !isSubpage(handle);
    }

    // bit 33 marks a run that is in use
    static boolean isUsed(long handle) {
        return ((handle >> 33) & 1) == 1;
    }

    static int bitmapIndexOf(long handle) {
        return (int) handle;
    }

    static int offsetOf(long handle) {
        return (int) (handle >> 49);
    }

    private static int lastIndex(int offset, int pages) {
        return (offset + pages) - 1;
    }

    private static long encodeHandle(int offset, int pages, int usedFlag) {
        return ((long) pages << 34) | ((long) offset << 49) | ((long) usedFlag << 33);
    }

    static int runBytes(int index, long handle) {
        // Pages shifted by the page shift: with pageShift 13 a 2-page run is 16384 bytes.
        return pagesOf(handle) << index;
    }

    PoolChunk(AbstractBufferPool<T> arena, Object memory, T handle, int size) {
        this.is = true;
        this.arena = arena;
        this.memory = memory;
        this.handle = handle;
        this.frameSize = 0;
        this.pageShift = 0;
        this.maxPageIdx = 0;
        this.runsAvail = null;
        this.subpages = null;
        this.lock = null;
        this.subpagesArray = null;
        this.chunkSize = size;
        this.cachedBuffers = null;
    }

    PoolChunk(AbstractBufferPool<T> arena, Object memory, T handle, int pageSize, int pageShift, int chunkSize, int maxPageIdx) {
        this.is = false;
        this.arena = arena;
        this.memory = memory;
        this.handle = handle;
        this.frameSize = pageSize;
        this.pageShift = pageShift;
        this.chunkSize = chunkSize;
        this.maxPageIdx = maxPageIdx;
        this.freeBytes = chunkSize;
        this.subpages = newHeaps(maxPageIdx);
        this.lock = new ReentrantLock();
        this.runsAvail = new LongLongMap(-1L);
        // Example: a 4 MiB chunk with pageShift 13 has 512 pages, registered as one free run at
        // offset 0.
        int runs = chunkSize >> pageShift;
        this.subpagesArray = new Bucket[runs];
        registerRun(0, runs, ((long) runs) << 34);
        this.cachedBuffers = new ArrayDeque<>(8);
    }

    private long allocateRun(int runSize) {
        int pages = runSize >> this.pageShift;
        // readIndex gives the heap to start from, and findNonEmptyHeap searches upward from there.
        int index = this.arena.settings.readIndex(pages);
        this.lock.lock();
        long r;
        try {
            int queueIdx = findNonEmptyHeap(index);
            if (queueIdx == -1) {
                return -1;
            }
            // The heap holds only the upper half, so shifting left 32 rebuilds a run handle with
            // slot index 0; only its map entries are removed next because poll already took it
            // from the heap.
            long run = ((long) this.subpages[queueIdx].poll()) << 32;
            removeRunEntries(run);
            r = splitRun(run, pages);
            // Only the allocated head is charged, since splitRun registers the remainder as free
            // again.
            this.freeBytes -= runBytes(this.pageShift, r);
        } finally {
            this.lock.unlock();
        }
        return r;
    }

    private long splitRun(long handle, int needPages) {
        // Example: taking 2 pages from a free run at offset 0 of 512 pages leaves a free tail at
        // offset 2 of 510 pages and returns offset 0, 2 pages, in use.
        int remPages = pagesOf(handle) - needPages;
        if (remPages > 0) {
            int pageOffset = offsetOf(handle);
            int newRunOffset = pageOffset + needPages;
            long tailRun = encodeHandle(newRunOffset, remPages, 0);
            registerRun(newRunOffset, remPages, tailRun);
            return encodeHandle(pageOffset, needPages, 1);
        }
        // An exact fit keeps the handle and just sets the in-use bit 33.
        return handle | 0x200000000L;
    }

    private long allocateSubpage(int sizeIdx, Bucket<T> head) {
        // The run is sized by normalizeSize; the caller already holds the bucket head lock, and
        // allocateRun takes the chunk lock inside it.
        long run = allocateRun(normalizeSize(sizeIdx));
        if (run < 0) {
            return -1;
        }
        int runOffset = offsetOf(run);
        Bucket<T> subpage = new Bucket<>(head, this, this.pageShift, runOffset, runBytes(this.pageShift, run), this.arena.settings.readFlags(sizeIdx));
        // Stored by run offset so free and initSubpage can find the Bucket from a handle.
        this.subpagesArray[runOffset] = subpage;
        return subpage.allocate();
    }

    private void registerRun(int offset, int pages, long handle) {
        this.subpages[this.arena.settings.readKind(pages)].add((int) (handle >> 32));
        // Recording both ends lets mergePrevious find this run from its last page and mergeNext
        // find it from its first.
        putRun(offset, handle);
        if (pages > 1) {
            putRun(lastIndex(offset, pages), handle);
        }
    }

    private void putRun(int offset, long handle) {
        this.runsAvail.put(offset, handle);
    }

    private long mergePrevious(long h) {
        while (true) {
            int pageOffset = offsetOf(h);
            int pages = pagesOf(h);
            // The page just before this run is the last page of any free run that could precede
            // it.
            long prevRun = runAt(pageOffset - 1);
            if (prevRun == -1) {
                return h;
            }
            int prevPageOffset = offsetOf(prevRun);
            int prevPages = pagesOf(prevRun);
            // Merging needs the earlier run to end exactly where this one starts; the equality
            // check keeps a run from merging with itself. Example: a free run at 4 of 4 pages plus
            // a freed run at 8 of 2 pages gives 4 of 6 pages.
            if (prevRun == h || prevPageOffset + prevPages != pageOffset) {
                return h;
            }
            removeRun(prevRun);
            h = encodeHandle(prevPageOffset, prevPages + pages, 0);
        }
    }

    private long mergeNext(long handle) {
        while (true) {
            int pageOffset = offsetOf(handle);
            int pages = pagesOf(handle);
            int nextPageOffset = pageOffset + pages;
            long nextRun = runAt(nextPageOffset);
            if (nextRun == -1) {
                return handle;
            }
            int nextPageOffset2 = offsetOf(nextRun);
            int nextPages = pagesOf(nextRun);
            // Example: a run at 4 of 6 pages finds a free run at 10 of 3 pages and becomes 4 of 9
            // pages.
            if (nextRun == handle || nextPageOffset != nextPageOffset2) {
                return handle;
            }
            removeRun(nextRun);
            handle = encodeHandle(pageOffset, pages + nextPages, 0);
        }
    }

    private void removeRun(long handle) {
        // Used for neighbours that still sit in a heap, unlike allocateRun, whose run poll has
        // already taken out.
        this.subpages[this.arena.settings.readKind(pagesOf(handle))].remove((int) (handle >> 32));
        removeRunEntries(handle);
    }

    private void removeRunEntries(long h) {
        int currentOffset = offsetOf(h);
        int pages = pagesOf(h);
        this.runsAvail.remove(currentOffset);
        if (pages > 1) {
            this.runsAvail.remove(lastIndex(currentOffset, pages));
        }
    }

    private long runAt(int offset) {
        return this.runsAvail.get(offset);
    }

    private long coalesce(long h) {
        // Backward merges run first, then forward ones, so the result spans every adjacent free
        // run on both sides.
        return mergeNext(mergePrevious(h));
    }

    private static IndexHeap[] newHeaps(int numHeaps) {
        IndexHeap[] queueArray = new IndexHeap[numHeaps];
        for (int i = 0; i < numHeaps; i++) {
            queueArray[i] = new IndexHeap();
        }
        return queueArray;
    }

    private int findNonEmptyHeap(int heapIdx) {
        // With nothing allocated the search goes straight to the last heap index without scanning.
        if (this.freeBytes == this.chunkSize) {
            return this.arena.settings.flaggedCount - 1;
        }
        for (int i = heapIdx; i < this.arena.settings.flaggedCount; i++) {
            IndexHeap heap = this.subpages[i];
            // The scan moves upward from heapIdx, so a larger run is taken when no closer kind has
            // one free; -1 means none fits.
            if (!(heap == null || heap.isEmpty())) {
                return i;
            }
        }
        return -1;
    }

    private int normalizeSize(int sizeIdx) {
        // Shift binds looser than minus, so this is 1 << (pageShift - 4), for example 512 slices
        // when pageShift is 13.
        int maxElements = 1 << this.pageShift - 4;
        int elemSize = this.arena.settings.readFlags(sizeIdx);
        int size = 0;
        int elements;
        // Grows page by page until the size divides evenly into slices or reaches the slice cap;
        // with 8192-byte pages and 48-byte slices, 8192 holds 170, 16384 holds 341 and 24576 holds
        // exactly 512 and stops.
        do {
            size += this.frameSize;
            elements = size / elemSize;
        } while (elements < maxElements && size != elements * elemSize);
        // Drops whole pages while the size would hold more slices than the cap.
        while (elements > maxElements) {
            size -= this.frameSize;
            elements = size / elemSize;
        }
        return size;
    }

    private int usagePercent(int freeBytes) {
        if (freeBytes == 0) {
            return 100;
        }
        // Computed in long to avoid overflow: 1 MiB free of 4 MiB is 25 percent free, giving 75.
        int freePercentage = (int) ((((long) freeBytes) * 100) / ((long) this.chunkSize));
        // A nonzero free amount under 1 percent would otherwise read as 100, which is kept for
        // zero free bytes.
        if (freePercentage == 0) {
            return 99;
        }
        return 100 - freePercentage;
    }

    void destroy() {
        this.arena.releaseBlock(this);
    }

    void freeLater(int handle) {
        this.pendingFree.add((long) (-handle));
    }

    void markFree(int handle) {
        this.pendingFree.add((long) handle);
    }

    public int pendingFreeCount() {
        return (int) this.pendingFree.value();
    }

    void free(long handle, int normCapacity, ByteBuffer nioBuffer) {
        if (isSubpage(handle)) {
            int offset = offsetOf(handle);
            Bucket<T> subpage = this.subpagesArray[offset];
            Bucket<T> head = subpage.pool.arena.buckets[subpage.segmentIndex];
            head.lock();
            try {
                // A true result means the Bucket still has slices in use, so the run stays
                // allocated; otherwise its slot is cleared and the whole run is freed below.
                if (subpage.releaseElement(head, bitmapIndexOf(handle))) {
                    return;
                }
                this.subpagesArray[offset] = null;
            } finally {
                head.unlock();
            }
        }
        // Read from the handle before merging, so freeBytes grows only by the bytes actually
        // freed.
        int size = runBytes(this.pageShift, handle);
        this.lock.lock();
        try {
            // clear the used and subpage bits before the run goes back
            long run = coalesce(handle) & ~0x300000000L;
            registerRun(offsetOf(run), pagesOf(run), run);
            this.freeBytes += size;
        } finally {
            this.lock.unlock();
        }
        // The buffer is cached after the lock is released, only when this chunk keeps a cache and
        // it holds fewer than maxCachedCount.
        if (!(nioBuffer == null || this.cachedBuffers == null || this.cachedBuffers.size() >= PooledBufferAllocator.maxCachedCount)) {
            this.cachedBuffers.offer(nioBuffer);
        }
    }

    void initRun(PooledByteBuf2<T> buf, ByteBuffer nioBuffer, long handle, int reqCapacity, AllocationPolicy threadCache) {
        if (isSubpage(handle)) {
            initSubpage(buf, nioBuffer, handle, reqCapacity, threadCache);
            return;
        }
        // A run starts at its page offset in bytes and gets the whole run as capacity; the thread
        // cache passed is the arena context's current one, not the threadCache argument.
        buf.reinit(this, nioBuffer, handle, offsetOf(handle) << this.pageShift, reqCapacity, runBytes(this.pageShift, handle), this.arena.context.currentThreadCache());
    }

    void initSubpage(PooledByteBuf2<T> buf, ByteBuffer nioBuffer, long handle, int reqCapacity, AllocationPolicy threadCache) {
        int runOffset = offsetOf(handle);
        int bitmapIdx = bitmapIndexOf(handle);
        Bucket<T> s = this.subpagesArray[runOffset];
        // Example: a run at page 2 with pageShift 13, 48-byte slices and slot 3 starts at 16384 +
        // 144 = 16528.
        buf.reinit(this, nioBuffer, handle, (runOffset << this.pageShift) + (s.elementSize * bitmapIdx), reqCapacity, s.elementSize, threadCache);
    }

    boolean allocate(PooledByteBuf2<T> buf, int reqCapacity, int sizeIdx, AllocationPolicy cache) {
        long handle;
        // Sizes up to lastSplitIndex are served as slices from Bucket lists; larger sizes get a
        // whole run.
        if (sizeIdx <= this.arena.settings.lastSplitIndex) {
            Bucket<T> head = this.arena.buckets[sizeIdx];
            head.lock();
            try {
                Bucket<T> s = head.next;
                // A head whose next is itself has no usable Bucket; otherwise the first one is
                // used, which may belong to another chunk, so it is initialized through s.pool.
                if (s != head) {
                    handle = s.allocate();
                    s.pool.initSubpage(buf, null, handle, reqCapacity, cache);
                    return true;
                }
                handle = allocateSubpage(sizeIdx, head);
                if (handle < 0) {
                    return false;
                }
            } finally {
                head.unlock();
            }
        } else {
            handle = allocateRun(this.arena.settings.readFlags(sizeIdx));
            if (handle < 0) {
                return false;
            }
        }
        // The most recently cached NIO buffer is reused when there is one.
        ByteBuffer nioBuffer = this.cachedBuffers != null ? this.cachedBuffers.pollLast() : null;
        initRun(buf, nioBuffer, handle, reqCapacity, cache);
        return true;
    }

    @Override
    public int getSecond() {
        if (this.is) {
            return this.freeBytes;
        }
        this.lock.lock();
        try {
            return this.freeBytes;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public int getFirst() {
        int freeBytes;
        if (this.is) {
            freeBytes = this.freeBytes;
        } else {
            this.lock.lock();
            try {
                freeBytes = this.freeBytes;
            } finally {
                this.lock.unlock();
            }
        }
        return usagePercent(freeBytes);
    }

    @Override
    public int getThird() {
        return this.chunkSize;
    }

    @Override
    public String toString() {
        int i;
        if (this.is) {
            i = this.freeBytes;
        } else {
            this.lock.lock();
            try {
                i = this.freeBytes;
            } finally {
                this.lock.unlock();
            }
        }
        return StringTable.decode(368) + Integer.toHexString(System.identityHashCode(this)) + StringTable.decode(369) + usagePercent(i) + StringTable.decode(370) + (this.chunkSize - i) + "/" + this.chunkSize + ")";
    }
}
