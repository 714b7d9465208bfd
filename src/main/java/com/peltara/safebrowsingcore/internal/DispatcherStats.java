/*
 * Holds three event counts as an immutable value with value semantics. equals compares through the
 * base type's accessors, so any other SafeBrowsingStatistics.DispatcherStats with the same counts
 * is equal, and hashCode mixes the same three fields in the same order. The class is abstract, so
 * a subclass supplies the instances, and its final overrides stop that subclass from changing
 * these rules.
 */
package com.peltara.safebrowsingcore.internal;

// Counts write, read and error events of the dispatcher
public abstract class DispatcherStats extends SafeBrowsingStatistics.DispatcherStats {

    public final long writeEvents;
    public final long readEvents;
    public final long errorEvents;

    /**
     * Takes the counts in the order write, read, error. All three parameters are longs, so swapped
     * arguments still compile and show up only in the values.
     */
    public DispatcherStats(long writeEvents, long readEvents, long errorEvents) {
        this.writeEvents = writeEvents;
        this.readEvents = readEvents;
        this.errorEvents = errorEvents;
    }

    @Override
    public final long errorEvents() {
        return errorEvents;
    }

    @Override
    public final long readEvents() {
        return readEvents;
    }

    @Override
    public final long writeEvents() {
        return writeEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Value equality against any DispatcherStats: all three counters must match.
        if (o instanceof SafeBrowsingStatistics.DispatcherStats) {
            SafeBrowsingStatistics.DispatcherStats that = (SafeBrowsingStatistics.DispatcherStats) o;
            return writeEvents == that.writeEvents()
                    && readEvents == that.readEvents()
                    && errorEvents == that.errorEvents();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Each long is folded to an int as (v >>> 32) ^ v, so 5 stays 5 and 4294967297 (high word
        // 1, low word 1) becomes 0. The multiply by 1000003 before each field makes the result
        // depend on field order.
        hash ^= (int) ((writeEvents >>> 32) ^ writeEvents);
        hash *= 1000003;
        hash ^= (int) ((readEvents >>> 32) ^ readEvents);
        hash *= 1000003;
        hash ^= (int) ((errorEvents >>> 32) ^ errorEvents);
        return hash;
    }

    @Override
    public final String toString() {
        return "DispatcherStats{writeEvents=" + writeEvents + ", readEvents=" + readEvents
                + ", errorEvents=" + errorEvents + "}";
    }
}
