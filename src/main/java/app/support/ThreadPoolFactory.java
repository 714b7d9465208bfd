/*
 * Thread-local supplier of an AllocationPolicy for a PooledBufferAllocator. On a thread's first
 * access it binds that thread to the least-used heap pool and the least-used direct pool. It
 * builds a caching policy from the owner's settings when caching applies to the thread, and a
 * zero-sized policy otherwise. When the thread's value is removed, the policy is released.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolFactory extends FastThreadLocal<AllocationPolicy> {
    final boolean cacheEnabled;

    final PooledBufferAllocator owner;

    ThreadPoolFactory(PooledBufferAllocator owner, boolean cacheEnabled) {
        this.owner = owner;
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * Returns null for a null or empty array, so a policy can be built with no pool of that kind.
     */
    private <T> AbstractBufferPool<T> selectLeastLoaded(AbstractBufferPool<T>[] arenas) {
        if (arenas == null || arenas.length == 0) {
            return null;
        }
        // The first pool is returned at once when its active count is 0, which skips the scan.
        AbstractBufferPool<T> smallest = arenas[0];
        if (smallest.activeCount.get() == 0) {
            return smallest;
        }
        // Only a strictly smaller count replaces the current pick, so ties go to the earlier pool.
        // For example, counts [2, 1, 1] pick index 1.
        for (int i = 1; i < arenas.length; i ++) {
            AbstractBufferPool<T> a = arenas[i];
            if (a.activeCount.get() < smallest.activeCount.get()) {
                smallest = a;
            }
        }
        return smallest;
    }

    /**
     * Synchronized so that concurrent first accesses from different threads read the pools' active
     * counts one at a time.
     */
    @Override
    protected synchronized AllocationPolicy initialValue() {
        AbstractBufferPool heapArena = selectLeastLoaded(owner.heapArenas);
        AbstractBufferPool directArena = selectLeastLoaded(owner.directArenas);

        Thread current = Thread.currentThread();
        io.netty.util.concurrent.EventExecutor executor = io.netty.util.internal.ThreadExecutorMap.currentExecutor();
        // Caching applies if it is enabled for the allocator, if the thread is a
        // FastThreadLocalThread, or if the thread runs an event executor.
        if (cacheEnabled || current instanceof io.netty.util.concurrent.FastThreadLocalThread || executor != null) {
            final AllocationPolicy cache =
                    new AllocationPolicy(
                            heapArena, directArena,
                            owner.alignment,
                            owner.maxCapacity,
                            PooledBufferAllocator.largeBufferSize,
                            PooledBufferAllocator.cacheBufferSize,
                            PooledBufferAllocator.canCacheForThread(current));
            // The trim task is scheduled only on executor threads, with cacheMaxBytes used as both
            // the initial delay and the period in milliseconds. Each thread whose policy is
            // created this way adds its own schedule.
            if (PooledBufferAllocator.cacheMaxBytes > 0 && executor != null) {
                executor.scheduleAtFixedRate(owner.trimTask,
                        PooledBufferAllocator.cacheMaxBytes,
                        PooledBufferAllocator.cacheMaxBytes,
                        TimeUnit.MILLISECONDS);

            }
            return cache;
        } else {
            // No caching so just use 0 as sizes.
            return new AllocationPolicy(heapArena, directArena, 0, 0, 0, 0, false);
        }
    }

    /**
     * Called when a thread's value is removed. It releases the policy's cached memory, passing
     * false.
     */
    @Override
    protected void onRemoval(AllocationPolicy cache) {
        cache.release(false);
    }
}
