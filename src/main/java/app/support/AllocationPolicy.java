package app.support;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The per-thread cache of the pooled allocator (netty's PoolThreadCache): freed small and normal
 * regions of its heap and direct arena wait in WriteBuffer queues, one per size index, and serve
 * the next allocation of that size; every freeSweepAllocationThreshold allocations the queues are
 * trimmed. The size table ArenaMetrics uses its integer base-2 logarithm.
 */
public class AllocationPolicy {
    final AbstractBufferPool<byte[]> heapTier;
    final AbstractBufferPool<ByteBuffer> directTier;
    private final WriteBuffer<byte[]>[] smallHeapCaches;
    private final WriteBuffer<ByteBuffer>[] smallDirectCaches;
    private final WriteBuffer<byte[]>[] normalHeapCaches;
    private final WriteBuffer<ByteBuffer>[] normalDirectCaches;
    private final int freeSweepAllocationThreshold;
    private final AtomicBoolean freed = new AtomicBoolean();
    private final FreeOnFinalize freeOnFinalize;
    private int allocations;

    AllocationPolicy(AbstractBufferPool<byte[]> heapArena, AbstractBufferPool<ByteBuffer> directArena,
                     int smallCacheSize, int normalCacheSize, int maxCachedBufferCapacity,
                     int freeSweepAllocationThreshold, boolean useFinalizer) {
        Preconditions2.checkPositiveOrZero(maxCachedBufferCapacity, "maxCachedBufferCapacity");
        this.freeSweepAllocationThreshold = freeSweepAllocationThreshold;
        this.heapTier = heapArena;
        this.directTier = directArena;
        if (directArena != null) {
            smallDirectCaches = createSmallCaches(smallCacheSize, directArena.settings.splitCount);
            normalDirectCaches = createNormalCaches(normalCacheSize, maxCachedBufferCapacity, directArena);
            directArena.activeCount.getAndIncrement();
        } else {
            smallDirectCaches = null;
            normalDirectCaches = null;
        }
        if (heapArena != null) {
            smallHeapCaches = createSmallCaches(smallCacheSize, heapArena.settings.splitCount);
            normalHeapCaches = createNormalCaches(normalCacheSize, maxCachedBufferCapacity, heapArena);
            heapArena.activeCount.getAndIncrement();
        } else {
            smallHeapCaches = null;
            normalHeapCaches = null;
        }
        if ((smallDirectCaches != null || normalDirectCaches != null || smallHeapCaches != null || normalHeapCaches != null)
                && freeSweepAllocationThreshold < 1) {
            throw new IllegalArgumentException("freeSweepAllocationThreshold: "
                    + freeSweepAllocationThreshold + " (expected: > 0)");
        }
        freeOnFinalize = useFinalizer ? new FreeOnFinalize(this) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> WriteBuffer<T>[] createSmallCaches(int cacheSize, int numCaches) {
        if (cacheSize > 0 && numCaches > 0) {
            WriteBuffer<T>[] cache = new WriteBuffer[numCaches];
            for (int i = 0; i < cache.length; i++) {
                cache[i] = new SmallSizeArena<T>(cacheSize);
            }
            return cache;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> WriteBuffer<T>[] createNormalCaches(int cacheSize, int maxCachedBufferCapacity, AbstractBufferPool<T> area) {
        if (cacheSize > 0 && maxCachedBufferCapacity > 0) {
            int max = Math.min(area.settings.maxSize, maxCachedBufferCapacity);
            List<WriteBuffer<T>> cache = new ArrayList<>();
            for (int idx = area.settings.splitCount; idx < area.settings.totalCount && area.settings.readFlags(idx) <= max; idx++) {
                cache.add(new NormalSizeArena<T>(cacheSize));
            }
            return cache.toArray(new WriteBuffer[0]);
        }
        return null;
    }

    /** The floor of log2(val) for a positive val: 1 gives 0, 8 gives 3, 9 gives 3. */
    static int log2(int val) {
        return 31 - Integer.numberOfLeadingZeros(val);
    }

    /** Serves a small request from the cache of its size index; false if the cache is empty. */
    boolean tryBucket(AbstractBufferPool<?> area, PooledByteBuf2<?> buf, int reqCapacity, int sizeIdx) {
        return allocate(cacheForSmall(area, sizeIdx), buf, reqCapacity);
    }

    /** Serves a normal request from the cache of its size index; false if the cache is empty. */
    boolean tryGuarded(AbstractBufferPool<?> area, PooledByteBuf2<?> buf, int reqCapacity, int sizeIdx) {
        return allocate(cacheForNormal(area, sizeIdx), buf, reqCapacity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean allocate(WriteBuffer<?> cache, PooledByteBuf2 buf, int reqCapacity) {
        if (cache == null) {
            return false;
        }
        boolean allocated = cache.writeNext(buf, reqCapacity, this);
        if (++allocations >= freeSweepAllocationThreshold) {
            allocations = 0;
            trim();
        }
        return allocated;
    }

    /** Keeps a freed region for reuse; false if there is no cache for its size or it is full. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    boolean tryRelease(AbstractBufferPool<?> area, PoolChunk chunk, ByteBuffer nioBuffer, long handle, int normCapacity,
                       AbstractBufferPool.SizeClass sizeClass) {
        int sizeIdx = area.settings.readLength(normCapacity);
        WriteBuffer<?> cache = sizeClass == AbstractBufferPool.SizeClass.Normal
                ? cacheForNormal(area, sizeIdx) : cacheForSmall(area, sizeIdx);
        if (cache == null || freed.get()) {
            return false;
        }
        return cache.offer(chunk, nioBuffer, handle, normCapacity);
    }

    /** Gives every cached region back to its arena, once; the arenas count one thread cache less. */
    void release(boolean finalizer) {
        if (freed.compareAndSet(false, true)) {
            if (freeOnFinalize != null) {
                freeOnFinalize.cache = null;
            }
            free(smallDirectCaches, finalizer);
            free(normalDirectCaches, finalizer);
            free(smallHeapCaches, finalizer);
            free(normalHeapCaches, finalizer);
            if (directTier != null) {
                directTier.activeCount.getAndDecrement();
            }
            if (heapTier != null) {
                heapTier.activeCount.getAndDecrement();
            }
        }
    }

    private static void free(WriteBuffer<?>[] caches, boolean finalizer) {
        if (caches == null) {
            return;
        }
        for (WriteBuffer<?> c : caches) {
            if (c != null) {
                c.drainAll(finalizer);
            }
        }
    }

    void trim() {
        trim(smallDirectCaches);
        trim(normalDirectCaches);
        trim(smallHeapCaches);
        trim(normalHeapCaches);
    }

    private static void trim(WriteBuffer<?>[] caches) {
        if (caches == null) {
            return;
        }
        for (WriteBuffer<?> c : caches) {
            if (c != null) {
                c.flush();
            }
        }
    }

    private WriteBuffer<?> cacheForSmall(AbstractBufferPool<?> area, int sizeIdx) {
        return area.isFull() ? cache(smallDirectCaches, sizeIdx) : cache(smallHeapCaches, sizeIdx);
    }

    private WriteBuffer<?> cacheForNormal(AbstractBufferPool<?> area, int sizeIdx) {
        int idx = sizeIdx - area.settings.splitCount;
        return area.isFull() ? cache(normalDirectCaches, idx) : cache(normalHeapCaches, idx);
    }

    private static <T> WriteBuffer<T> cache(WriteBuffer<T>[] cache, int sizeIdx) {
        if (cache == null || sizeIdx > cache.length - 1) {
            return null;
        }
        return cache[sizeIdx];
    }

    /** Frees the cache when the thread that owned it is gone and nothing else did. */
    private static final class FreeOnFinalize {
        private volatile AllocationPolicy cache;

        FreeOnFinalize(AllocationPolicy cache) {
            this.cache = cache;
        }

        @Override
        protected void finalize() throws Throwable {
            try {
                super.finalize();
            } finally {
                AllocationPolicy cache = this.cache;
                this.cache = null;
                if (cache != null) {
                    cache.release(true);
                }
            }
        }
    }
}
