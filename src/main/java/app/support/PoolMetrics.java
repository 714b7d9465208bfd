package app.support;

import java.util.List;

/**
 * The figures of one arena of the pooled allocator (netty's PoolArenaMetric with its size-table
 * part): counts of allocations and releases by size class, the chunk lists as stripes, the
 * subpage lists as bucket infos, and the size table read by index. Written from its implementer
 * AbstractBufferPool.
 */
public interface PoolMetrics {
    long getCreatedCount();

    long getFreeCount();

    int getStripeCount();

    int getLimit(int i);

    long getTotalSize();

    int getCount(int i);

    List<ItemSequence> getStripes();

    int getMinSize();

    int getBucketCount();

    long getBucketSize(int i);

    long getUsedSize();

    int getIndexCount(int i);

    long getMissCount();

    long getOverflow();

    long getBucketOverflow(int i);

    int getBucketPeak(int i);

    long getNormalCount();

    int getMaxBucketAge(int i);

    long getAcquired();

    int getBucketLimit(int i);

    long getEvictions();

    long getUsedMemory();

    long getAvailable();

    long getLargeCount();

    long getWaste();

    long getTotalAllocated();

    List<BucketInfo> getBucketInfos();

    long getSmallCount();

    long getAllocated();

    int getActiveCount();

    List<BucketInfo> getIdleInfos();
}
