/*
 * Read-only view of a PooledBufferAllocator's metrics. Each accessor forwards to one delegate
 * getter, and toString prints them all on one line.
 */
package app.support;

import java.util.List;

public final class StatsWrapper implements AllocatorMetric {
    private final PooledBufferAllocator delegate;

    StatsWrapper(PooledBufferAllocator leakDetector) {
        this.delegate = leakDetector;
    }

    @Override
    public long getTimestamp() {
        // Returns the delegate's direct memory in use, not a time value. getSequence below returns
        // heap memory in use.
        return this.delegate.getDirectUsed();
    }

    public int getCountA() {
        return this.delegate.getNumDirectArenas();
    }

    public int getCountB() {
        return this.delegate.getChunkSize();
    }

    public List<PoolMetrics> getItems() {
        return this.delegate.getHeapArenaMetrics();
    }

    @Deprecated
    public int getLegacyCount() {
        // Forwards the delegate's thread-local cache count.
        return this.delegate.getThreadLocalCacheCount();
    }

    public int getCountC() {
        return this.delegate.getAlignment();
    }

    public int getCountD() {
        return this.delegate.getMaxCapacity();
    }

    public int getCountE() {
        return this.delegate.getNumHeapArenas();
    }

    public int getCountF() {
        return this.delegate.getMaxActiveCount();
    }

    @Override
    public long getSequence() {
        return this.delegate.getHeapUsed();
    }

    public List<PoolMetrics> getOtherItems() {
        return this.delegate.getDirectArenaMetrics();
    }

    @Override
    public String toString() {
        // The builder starts at 256 characters. Values appear as sequence (heap used), timestamp
        // (direct used), countE (heap arenas), countA (direct arenas), countC (alignment), countD
        // (max capacity), countF (max active count) and countB (chunk size).
        return (new StringBuilder(256)).append(TypeNames.simpleClassName(this)).append(StringTable.decode(19453)).append(this.getSequence()).append(StringTable.decode(19454)).append(this.getTimestamp()).append(StringTable.decode(19455)).append(this.getCountE()).append(StringTable.decode(19456)).append(this.getCountA()).append(StringTable.decode(19457)).append(this.getCountC()).append(StringTable.decode(19458)).append(this.getCountD()).append(StringTable.decode(19459)).append(this.getCountF()).append(StringTable.decode(19460)).append(this.getCountB()).append(')').toString();
    }
}
