/*
 * Allocates reference-counted buffers from pooled heap and direct arenas. The static initializer
 * reads system properties (keys from StringTable) with fallbacks to fix page size, max order,
 * arena counts and cache limits, then builds DEFAULT_INSTANCE. Every constructor forwards to the
 * last one, which validates alignment, computes the chunk size and fills the arena arrays and
 * read-only metric lists. newHeapBuffer and newDirectBuffer take the calling thread's
 * AllocationPolicy from threadPoolFactory and allocate from its arena, falling back to unpooled
 * buffers when it has none. The statistics methods sum over the arenas.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.concurrent.FastThreadLocalThread;
import io.netty.util.internal.logging.InternalLogger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pooled buffer allocator with heap and direct arenas.
 */
public class PooledBufferAllocator extends BaseAllocator {
    public static final PooledBufferAllocator DEFAULT_INSTANCE;

    static {
        ClassRegistry.register(PooledBufferAllocator.class, 676);
    }

    private static final int RESERVED_J = 0;
    private static final InternalLogger logger =
            LoggerFactory2.getLogger(PooledBufferAllocator.class);
    /**
     * Holds the value read into defaultPageShift (default 0). It reaches the main constructor as
     * chunkAlignment, and 0 there means no alignment.
     */
    private static final int pageShift;
    static final int cacheBufferSize;
    private static final int heapCacheSize;
    private static final boolean leakDetection;
    final int alignment;
    final int maxCapacity;
    private static final int cacheThreshold;
    static final int maxCachedCount;
    private final ThreadPoolFactory threadPoolFactory;
    private static final int RESERVED_F = 0;
    private static final int RESERVED_H = 0;
    /**
     * Null when the allocator was built with zero arenas of this kind. The statistics helpers
     * treat null as "none".
     */
    final AbstractBufferPool<ByteBuffer>[] directArenas;
    static long cacheMaxBytes;
    private final int chunkSize;
    private static final int directCacheSize;
    static final int largeBufferSize;
    private static final int pageSize;
    private static final int defaultQueueCapacity;
    private static final int maxOrder;
    final Runnable trimTask = new TargetRunner(this);
    private static final boolean threadLocalCacheEnabled;
    private final StatsWrapper metricGroup;
    final AbstractBufferPool<byte[]>[] heapArenas;
    private final List<PoolMetrics> heapArenaMetrics;
    private final List<PoolMetrics> directArenaMetrics;

    static {
        int defaultPageShift;
        int defaultPageSize;
        Throwable pageSizeFallbackCause;
        Throwable maxOrderFallbackCause;
        // Property defaults are 0 for the shift value and 8192 for the page size.
        defaultPageShift = SystemPropertyUtil.getInt(StringTable.decode(5976),
                0);
        defaultPageSize = SystemPropertyUtil.getInt(StringTable.decode(5977),
                8192);

        // computePageShift rejects a page size below 4096, one that is not a power of two, or one
        // that is smaller than the shift value. Any such failure resets both to 8192 and 0 and
        // keeps the cause for the debug log.
        try {
            computePageShift(defaultPageSize, defaultPageShift);
            pageSizeFallbackCause = null;
        } catch (Throwable t) {
            pageSizeFallbackCause = t;
            defaultPageSize = 8192;
            defaultPageShift = 0;
        }

        pageSize = defaultPageSize;
        pageShift = defaultPageShift;

        int defaultMaxOrder = SystemPropertyUtil.getInt(StringTable.decode(5978), 9);
        // computeChunkSize rejects a max order above 14 or a chunk above 1 GiB. On failure the
        // order falls back to 9.
        try {
            computeChunkSize(pageSize, defaultMaxOrder);
            maxOrderFallbackCause = null;
        } catch (Throwable t) {
            defaultMaxOrder = 9;
            maxOrderFallbackCause = t;
        }

        maxOrder = defaultMaxOrder;

        // Bound the default arena counts by the available heap and direct memory.
        long maxArenas = SequenceHolder.getCounter() * 2;
        long maxHeap = Runtime.getRuntime().maxMemory();
        // With the defaults, 8192 << 9 = 4194304 bytes (4 MiB) per chunk.
        long chunkSizeLong = pageSize << maxOrder;
        long heapEstimate = maxHeap / (long) 3;

        // The count is the lesser of twice SequenceHolder.getCounter() and enough arenas for two
        // chunks each within a third of the max heap. For example, a 1 GiB heap gives 357913941 /
        // 4194304 = 85, then 85 / 2 = 42.
        int defaultHeapCacheSize = (int) Math.min(maxArenas, heapEstimate / chunkSizeLong / 2);
        // A negative property value clamps to 0, which leaves the default allocator without heap
        // arenas.
        heapCacheSize = Math.max(0,
                SystemPropertyUtil.getInt(StringTable.decode(5979), defaultHeapCacheSize));
        long maxDirect = UnsafeAccess.maxDirectMemory();
        long directBudget = maxDirect / (long) 3;
        // Uses the same rule as for the heap, but budgets from UnsafeAccess.maxDirectMemory
        // instead of the heap size.
        int defaultDirectCacheSize = (int) Math.min(maxArenas, directBudget / chunkSizeLong / 2);

        directCacheSize = Math.max(0,
                SystemPropertyUtil.getInt(StringTable.decode(5980), defaultDirectCacheSize));

        defaultQueueCapacity = SystemPropertyUtil.getInt(StringTable.decode(5981), 256);
        cacheThreshold = SystemPropertyUtil.getInt(StringTable.decode(5982), 64);

        largeBufferSize = SystemPropertyUtil.getInt(StringTable.decode(5983), 32768);
        cacheBufferSize = SystemPropertyUtil.getInt(StringTable.decode(5984), 8192);

        String legacySizeFlag = StringTable.decode(5985);
        boolean legacyEnabled = SystemPropertyUtil.contains(legacySizeFlag);
        String longSizeFlag = StringTable.decode(5986);
        // When the legacy key is set, a warning is logged and the long key still wins if it is
        // also set. Without the legacy key, only the long key is read, with a default of 0.
        if (legacyEnabled) {
            logger.warn(StringTable.decode(5987));

            boolean longSizeTrue = SystemPropertyUtil.contains(longSizeFlag);
            cacheMaxBytes = longSizeTrue ?
                    SystemPropertyUtil.getLong(longSizeFlag, 0)
                    :
                    SystemPropertyUtil.getLong(legacySizeFlag, 0);
        } else {
            cacheMaxBytes = SystemPropertyUtil.getLong(longSizeFlag, 0);
        }

        threadLocalCacheEnabled = SystemPropertyUtil.getBoolean(StringTable.decode(5988), false);

        leakDetection = SystemPropertyUtil.getBoolean(StringTable.decode(5989), false);

        maxCachedCount = SystemPropertyUtil.getInt(StringTable.decode(5990), 1023);

        if (logger.isDebugEnabled()) {
            logger.debug(StringTable.decode(5991), heapCacheSize);
            logger.debug(StringTable.decode(5992), directCacheSize);
            // The page size and max order lines also carry the fallback cause when a configured
            // value was rejected.
            if (pageSizeFallbackCause == null) {
                logger.debug(StringTable.decode(5993), pageSize);
            } else {
                logger.debug(StringTable.decode(5993), pageSize, pageSizeFallbackCause);
            }
            if (maxOrderFallbackCause == null) {
                logger.debug(StringTable.decode(5994), maxOrder);
            } else {
                logger.debug(StringTable.decode(5994), maxOrder, maxOrderFallbackCause);
            }
            logger.debug(StringTable.decode(5995), pageSize << maxOrder);
            logger.debug(StringTable.decode(5996), defaultQueueCapacity);
            logger.debug(StringTable.decode(5997), cacheThreshold);
            logger.debug(StringTable.decode(5998), largeBufferSize);
            logger.debug(StringTable.decode(5999), cacheBufferSize);
            logger.debug(StringTable.decode(6000), cacheMaxBytes);
            logger.debug(StringTable.decode(6001), threadLocalCacheEnabled);
            logger.debug(StringTable.decode(6002), maxCachedCount);
            logger.debug(StringTable.decode(6003), leakDetection);
        }

        // Built last because the constructor chain reads the arena counts, page size, max order,
        // queue capacity, cache threshold, thread-cache flag and shift value assigned above.
        DEFAULT_INSTANCE = new PooledBufferAllocator(UnsafeAccess.isUnsafeAvailable());
    }

    /**
     * Creates a new instance using the specified number of arenas.
     *
     * @param heapArenas
     * number of heap arenas
     * @param directArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     */
    public PooledBufferAllocator(int heapArenas, int directArenas, int pageSize, int maxOrder) {
        // Heap buffers are preferred, and the remaining settings come from the static defaults.
        this(false, heapArenas, directArenas, pageSize, maxOrder);
    }

    public PooledBufferAllocator() {
        this(false);
    }

    /**
     * Creates a new instance.
     */
    public PooledBufferAllocator(boolean preferDirect) {
        // Takes the arena counts, page size and max order from the values fixed in the static
        // initializer.
        this(preferDirect, heapCacheSize, directCacheSize, pageSize, maxOrder);
    }

    /**
     * Creates a new instance using the specified number of arenas.
     *
     * @param heapArena
     * number of heap arenas
     * @param directArena
     * number of direct arenas
     * @param padSize
     * page size
     * @param levels
     * max order
     */
    @Deprecated
    public PooledBufferAllocator(boolean preferDirect, int heapArena, int directArena, int padSize, int levels) {
        // Passes 0 and the default queue capacity and cache threshold as the three extra int
        // arguments.
        this(preferDirect, heapArena, directArena, padSize, levels, 0, defaultQueueCapacity, cacheThreshold);
    }

    /**
     * Creates a new instance.
     *
     * @param numHeapArenas
     * number of heap arenas
     * @param numDirectArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     */
    @Deprecated
    public PooledBufferAllocator(boolean preferDirect, int numHeapArenas, int numDirectArenas,
            int pageSize, int maxOrder, int alignment, int blockSize, int tinyBufferSize) {
        // Adds the static thread-local-cache flag and the static shift value as chunkAlignment.
        this(preferDirect, numHeapArenas, numDirectArenas, pageSize, maxOrder, blockSize, tinyBufferSize,
                threadLocalCacheEnabled, pageShift);
    }

    /**
     * Creates a new instance.
     *
     * @param numHeapArenas
     * number of heap arenas
     * @param numDirectArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     */
    @Deprecated
    public PooledBufferAllocator(boolean preferDirect, int numHeapArenas, int numDirectArenas, int pageSize,
            int maxOrder, int alignment, int blockSize, int tinyBufferSize, boolean enableThreadLocalCache) {
        this(preferDirect, numHeapArenas, numDirectArenas, pageSize, maxOrder, blockSize, tinyBufferSize,
                enableThreadLocalCache);
    }

    /**
     * Creates a new instance.
     *
     * @param numHeapArenas
     * number of heap arenas
     * @param numDirectArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     */
    public PooledBufferAllocator(boolean preferDirect, int numHeapArenas, int numDirectArenas, int pageSize,
            int maxOrder, int alignment, int blockSize, boolean enableThreadLocalCache) {
        // Uses the static shift value as chunkAlignment, which is 0 unless a property sets it.
        this(preferDirect, numHeapArenas, numDirectArenas, pageSize, maxOrder, alignment, blockSize, enableThreadLocalCache,
                pageShift);
    }

    /**
     * Creates a new instance.
     *
     * @param numHeapArenas
     * number of heap arenas
     * @param numDirectArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     * @param chunkAlignment
     * alignment applied to the page size
     */
    @Deprecated
    public PooledBufferAllocator(boolean preferDirect, int numHeapArenas, int numDirectArenas, int pageSize,
            int maxOrder, int alignment, int blockSize, int tinyBufferSize, boolean enableThreadLocalCache,
            int chunkAlignment) {
        this(preferDirect, numHeapArenas, numDirectArenas, pageSize, maxOrder, blockSize, tinyBufferSize,
                enableThreadLocalCache, chunkAlignment);
    }

    /**
     * Creates a new instance.
     *
     * @param numHeapArenas
     * number of heap arenas
     * @param numDirectArenas
     * number of direct arenas
     * @param pageSize
     * page size
     * @param maxOrder
     * max order
     * @param chunkAlignment
     * alignment applied to the page size
     */
    public PooledBufferAllocator(boolean preferDirect, int numHeapArenas, int numDirectArenas, int pageSize,
            int maxOrder, int alignment, int blockSize, boolean enableThreadLocalCache, int chunkAlignment) {
        super(preferDirect);
        // Receives this before any arena exists. It later hands each thread the AllocationPolicy
        // used by the allocation methods.
        threadPoolFactory = new ThreadPoolFactory(this, enableThreadLocalCache);
        this.alignment = alignment;
        this.maxCapacity = blockSize;
        // A nonzero alignment needs platform support and rounds the page size up to a multiple of
        // it. For example, align(8192, 4096) stays 8192.
        if (chunkAlignment != 0) {
            if (!UnsafeAccess.isAlignmentSupported()) {
                throw new UnsupportedOperationException(StringTable.decode(6004));
            }
            pageSize = (int) io.netty.util.internal.PlatformDependent.align(pageSize, chunkAlignment);
        }
        // Doubles the page size maxOrder times, so 8192 with order 9 gives 4194304.
        this.chunkSize = computeChunkSize(pageSize, maxOrder);

        Preconditions2.checkNonNegative(numHeapArenas, StringTable.decode(6005));
        Preconditions2.checkNonNegative(numDirectArenas, StringTable.decode(6006));

        Preconditions2.checkNonNegative(chunkAlignment, StringTable.decode(6007));
        // Checks the platform-wide isPreferDirectBuffers, not the preferDirect argument, so a
        // positive alignment fails wherever direct buffers are unsupported.
        if (chunkAlignment > 0 && !isPreferDirectBuffers()) {
            throw new IllegalArgumentException(StringTable.decode(6008));
        }
        // -x & x keeps only the lowest set bit, which equals x only for powers of two or 0. For
        // example, 4096 passes, while 48 yields 16 and throws.
        if ((-chunkAlignment & chunkAlignment) != chunkAlignment) {
            throw new IllegalArgumentException(StringTable.decode(6009) + chunkAlignment + StringTable.decode(6010));
        }

        // Ensure the pageSize and pageShifts are computed for the given alignment and pageSize.
        final int pageShifts = computePageShift(pageSize, chunkAlignment);

        // All heap arenas share one ArenaMetrics with alignment 0. Each arena is stored in the
        // array and also added to the metric list, which is then made unmodifiable.
        if (numHeapArenas > 0) {
            heapArenas = newArenaArray(numHeapArenas);
            List<PoolMetrics> metrics = new ArrayList<PoolMetrics>(this.heapArenas.length);
            ArenaMetrics cursor = new ArenaMetrics(pageSize, pageShifts, this.chunkSize, 0);
            for (int regulator = 0; regulator < this.heapArenas.length; regulator++) {
                ByteArrayAllocator arena = new ByteArrayAllocator(this, cursor);
                heapArenas[regulator] = arena;
                metrics.add(arena);
            }
            this.heapArenaMetrics = Collections.unmodifiableList(metrics);
        } else {
            heapArenas = null;
            heapArenaMetrics = Collections.emptyList();
        }

        if (numDirectArenas > 0) {
            directArenas = newArenaArray(numDirectArenas);
            List<PoolMetrics> metrics = new ArrayList<PoolMetrics>(this.directArenas.length);
            // Direct arenas share one ArenaMetrics that carries the requested chunkAlignment.
            ArenaMetrics tail = new ArenaMetrics(pageSize, pageShifts, this.chunkSize, chunkAlignment);
            for (int signal = 0; signal < this.directArenas.length; signal++) {
                DirectBufferArena funnel = new DirectBufferArena(this, tail);
                directArenas[signal] = funnel;
                metrics.add(funnel);
            }
            this.directArenaMetrics = Collections.unmodifiableList(metrics);
        } else {
            directArenas = null;
            directArenaMetrics = Collections.emptyList();
        }
        // Created after both arena sets exist.
        metricGroup = new StatsWrapper(this);
    }

    @Deprecated
    public static int getDefaultNumArenas() {
        return 0;
    }

    /**
     * Validates a page size and returns its base-2 logarithm. The checks require at least 4096, a
     * power of two (x & x-1 clears the lowest set bit) and no less than maxValue. For example,
     * 8192 has 18 leading zeros, giving 13.
     */
    private static int computePageShift(int initialValue, int maxValue) {
        if (initialValue < 4 * 1024) {
            throw new IllegalArgumentException(StringTable.decode(6014) + initialValue + StringTable.decode(6018) + 4 * 1024 + ")");
        }

        if ((initialValue & initialValue - 1) != 0) {
            throw new IllegalArgumentException(StringTable.decode(6014) + initialValue + StringTable.decode(6017));
        }

        if (initialValue < maxValue) {
            throw new IllegalArgumentException(StringTable.decode(6015) + maxValue + StringTable.decode(6016) + initialValue + '.');
        }

        // Logarithm base 2. At this point we know that pageSize is a power of two.
        return 31 - Integer.numberOfLeadingZeros(initialValue);
    }

    /**
     * Adds up activeCount over the arenas, with a null array counting as 0.
     */
    private static int sumActiveAllocations(AbstractBufferPool<?>[] arenas) {
        if (arenas == null) {
            return 0;
        }

        int activeAllocations = 0;
        for (AbstractBufferPool<?> arena : arenas) {
            int val = arena.activeCount.get();
            activeAllocations += val;
        }
        return activeAllocations;
    }

    /**
     * With the leak-detection flag off, every thread may cache. With it on, only a
     * FastThreadLocalThread that will clean up its fast thread-locals may cache.
     */
    static boolean canCacheForThread(Thread thread) {
        if (!isLeakDetectionEnabled()) {
            return true;
        }
        return thread instanceof FastThreadLocalThread
                && ((FastThreadLocalThread) thread).willCleanupFastThreadLocals();
    }

    /**
     * Java cannot create a generic array directly, so a raw array is cast.
     */
    private static <T> AbstractBufferPool<T>[] newArenaArray(int size) {
        //noinspection unchecked
        return new AbstractBufferPool[size];
    }

    private static long totalCapacity(AbstractBufferPool<?>[] arenas) {
        // -1 marks that no arenas of this kind exist, which differs from 0 pooled bytes.
        if (arenas == null) {
            return -1;
        }
        long capacity = 0;
        for (AbstractBufferPool<?> a : arenas) {
            capacity += a.getPooledBytes();
            // A negative running sum means the long overflowed, so the result saturates at
            // Long.MAX_VALUE.
            if (capacity < 0) {
                return Long.MAX_VALUE;
            }
        }
        return capacity;
    }

    private static long totalUsed(AbstractBufferPool<?>[] arenas) {
        if (arenas == null) {
            return -1;
        }
        long used = 0;
        for (AbstractBufferPool<?> arena : arenas) {
            used += arena.getUsedSize();
            // The same saturation rule as for capacity, applied to used bytes.
            if (used < 0) {
                return Long.MAX_VALUE;
            }
        }
        return used;
    }

    /**
     * Depends only on the platform, not on the preferDirect value the instance was built with.
     */
    public static boolean isPreferDirectBuffers() {
        return UnsafeAccess.isDirectSupported();
    }

    /**
     * Returns the chunk size in bytes, computed from the page size and the max order.
     *
     * @return chunk size in bytes
     */
    @Deprecated
    public final int getChunkSize() {
        return chunkSize;
    }

    private static int computeChunkSize(int pageSize, int maxOrder) {
        // Orders above 14 are refused before any shifting.
        if (maxOrder > 14) {
            throw new IllegalArgumentException(StringTable.decode(6012) + maxOrder + StringTable.decode(6013));
        }

        int chunkSize = pageSize;
        for (int i = maxOrder; i > 0; i--) {
            // Checked before each doubling, so a chunk above 512 MiB would exceed 1 GiB. For
            // example, 65536 with order 14 reaches exactly 1 GiB, while 131072 with order 14
            // throws on the last step.
            if (chunkSize > 512 * 1024 * 1024) {
                throw new IllegalArgumentException(String.format(StringTable.decode(6011), pageSize, maxOrder, 1024 * 1024 * 1024));
            }
            chunkSize <<= 1;
        }
        return chunkSize;
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static int getDirectCacheSize() {
        return directCacheSize;
    }

    public static boolean isThreadLocalCacheEnabled() {
        return threadLocalCacheEnabled;
    }

    public static boolean isLeakDetectionEnabled() {
        return leakDetection;
    }

    public static boolean isUnsafeAvailable() {
        return UnsafeAccess.isUnsafeAvailable();
    }

    public static int getCacheThreshold() {
        return cacheThreshold;
    }

    public static int getHeapCacheSize() {
        return heapCacheSize;
    }

    public static int getMaxOrder() {
        return maxOrder;
    }

    public static int getDefaultQueueCapacity() {
        return defaultQueueCapacity;
    }

    /**
     * Returns a description of the heap and direct arenas.
     */
    public String describeArenas() {
        // The heap section comes first, then direct. Each has a count, a label,
        // TypeNames.DECODED_TEXT, and every arena's toString.
        int numArenas = heapArenas == null ? 0 : heapArenas.length;
        // A null arena array is reported as count 0 with no arena text.
        StringBuilder buf = new StringBuilder(512);
        buf.append(numArenas);
        buf.append(StringTable.decode(6019));
        buf.append(TypeNames.DECODED_TEXT);
        if (numArenas > 0) {
            for (AbstractBufferPool<byte[]> b : heapArenas) {
                buf.append(b);
            }
        }

        numArenas = directArenas == null ? 0 : directArenas.length;
        buf.append(numArenas);
        buf.append(StringTable.decode(6020));
        buf.append(TypeNames.DECODED_TEXT);
        if (numArenas > 0) {
            for (AbstractBufferPool<ByteBuffer> b : directArenas) {
                buf.append(b);
            }
        }
        return buf.toString();
    }

    /**
     * Number of direct arenas.
     */
    @Deprecated
    public int getNumDirectArenas() {
        // Reads the metric list, which is empty rather than null when there are no direct arenas,
        // so this returns 0.
        return directArenaMetrics.size();
    }

    /**
     * Number of heap arenas.
     */
    @Deprecated
    public int getNumHeapArenas() {
        return heapArenaMetrics.size();
    }

    /**
     * Returns the number of bytes of the heap memory managed by arenas in this allocator.
     */
    public final long getHeapCapacity() {
        return totalCapacity(heapArenas);
    }

    /**
     * Returns the number of bytes of the direct memory managed by arenas in this allocator.
     */
    public final long getDirectCapacity() {
        return totalCapacity(directArenas);
    }

    /**
     * Returns number of bytes of heap memory used by this allocator.
     */
    final long getHeapUsed() {
        return totalUsed(heapArenas);
    }

    /**
     * Returns {@code true} if allocator has arenas for allocation of direct buffers.
     */
    @Override
    public boolean isDirectBufferPooled() {
        // True exactly when the constructor received a positive direct arena count.
        return directArenas != null;
    }

    /**
     * Returns number of bytes of direct memory used by this allocator.
     */
    final long getDirectUsed() {
        return totalUsed(directArenas);
    }

    @Deprecated
    public boolean isThreadCacheEnabled() {
        return threadPoolFactory.cacheEnabled;
    }

    @Deprecated
    public int getMaxCapacity() {
        return maxCapacity;
    }

    /**
     * Returns the current {@link AllocationPolicy}.
     */
    final AllocationPolicy currentThreadCache() {
        return threadPoolFactory.get();
    }

    @Deprecated
    public int getThreadLocalCacheCount() {
        return 0;
    }

    /**
     * Trim thread local cache for this {@link Thread} instance
     */
    public boolean trimCurrentThreadCache() {
        // When getIfExists yields null for this thread, nothing is trimmed and false is returned.
        final AllocationPolicy trimmableThreadCache = threadPoolFactory.getIfExists();
        if (trimmableThreadCache == null) {
            return false;
        }
        trimmableThreadCache.trim();
        return true;
    }

    @Deprecated
    public void trimCache() {
        // Drops the calling thread's entry in threadPoolFactory.
        threadPoolFactory.remove();
    }

    /**
     * Returns the metrics of the heap arenas.
     */
    @Deprecated
    public List<PoolMetrics> getHeapArenaMetrics() {
        return heapArenaMetrics;
    }

    /**
     * Returns the metrics of the direct arenas.
     */
    @Deprecated
    public List<PoolMetrics> getDirectArenaMetrics() {
        return directArenaMetrics;
    }

    /**
     * Returns the larger of the active counts of the heap and direct arenas.
     */
    @Deprecated
    public int getMaxActiveCount() {
        // A missing arena set contributes 0 to the comparison.
        return Math.max(sumActiveAllocations(heapArenas), sumActiveAllocations(directArenas));
    }

    @Deprecated
    public int getAlignment() {
        return alignment;
    }

    public StatsWrapper getResult() {
        return metricGroup;
    }

    @Override
    public ReferenceCountedBuffer2 newHeapBuffer(int initialCapacity, int maxCapacity) {
        AllocationPolicy cache = threadPoolFactory.get();
        // The heap tier is null when the thread's policy has no heap arena. That happens, for
        // example, when the allocator was built with zero heap arenas.
        AbstractBufferPool heapArena = cache.heapTier;
        final ReferenceCountedBuffer2 buf;
        if (heapArena != null) {
            buf = heapArena.allocate(cache, initialCapacity, maxCapacity);
        } else {
            // The unpooled fallback is a MemoryBuffer when UnsafeAccess reports direct support,
            // and a HeapByteBuf otherwise.
            if (UnsafeAccess.isDirectSupported()) {
                buf = new MemoryBuffer(this, initialCapacity, maxCapacity);
            } else {
                buf = new HeapByteBuf(this, initialCapacity, maxCapacity);
            }
        }

        // Pooled and unpooled results alike pass through BaseAllocator.wrap before being returned.
        return BaseAllocator.wrap(buf);
    }

    @Override
    public ReferenceCountedBuffer2 newDirectBuffer(int initialCapacity, int maxCapacity) {
        AllocationPolicy cache = threadPoolFactory.get();
        final AbstractBufferPool<ByteBuffer> directArena = cache.directTier;
        final ReferenceCountedBuffer2 buf;
        if (directArena != null) {
            buf = directArena.allocate(cache, initialCapacity, maxCapacity);
        } else {
            // Without a direct arena, MemoryAccess.create is used when direct access is supported,
            // and an UnpooledDirectBuffer otherwise.
            buf = UnsafeAccess.isDirectSupported() ?
                    MemoryAccess.create(this, initialCapacity, maxCapacity) : new UnpooledDirectBuffer(
                    this, initialCapacity, maxCapacity);
        }

        return BaseAllocator.wrap(buf);
    }

}
