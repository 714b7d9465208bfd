/*
 * Remembers when paths were recorded, holding at most 100 entries in a synchronized LRU map that
 * evicts the least recently used entry when full. The TTL, two hours by default, is applied by
 * callers that read the timestamps.
 */
package com.peltara.filesecurity.internal;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.map.LRUMap;

public final class RecentPathCache {
    public static final long DEFAULT_TTL_MILLIS = TimeUnit.HOURS.toMillis(2);
    public final Map pathTimestamps;
    public final long ttlMillis;

    public static final class TimestampEntry {
        public final long timestampMillis;

        public TimestampEntry(long timestampMillis) {
            this.timestampMillis = timestampMillis;
        }
    }

    public RecentPathCache() {
        this(DEFAULT_TTL_MILLIS);
    }

    public RecentPathCache(long ttlMillis) {
        this.pathTimestamps = Collections.synchronizedMap(new LRUMap(100));
        this.ttlMillis = ttlMillis;
    }

    /**
     * Null paths are ignored. Recording a path already present replaces its timestamp with the
     * current time.
     */
    public final void recordPath(String path) {
        if (path != null) {
            this.pathTimestamps.put(path, new TimestampEntry(System.currentTimeMillis()));
        }
    }
}
