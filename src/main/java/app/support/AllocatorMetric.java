package app.support;

/**
 * The memory figures of an allocator (netty's ByteBufAllocatorMetric), as StatsWrapper reads them
 * from PooledBufferAllocator: {@link #getSequence()} the heap bytes in use, {@link #getTimestamp()}
 * the direct bytes in use.
 */
public interface AllocatorMetric {
    long getSequence();

    long getTimestamp();
}
