/*
 * Gives two long counters value semantics. equals matches any SafeBrowsingStatistics.HttpStats
 * with the same pair, and hashCode mixes those two fields in the same order.
 */
package com.peltara.safebrowsingcore.internal;

/**
 * HTTP connections inspected and urls extracted from them
 *
 */
public abstract class HttpStats extends SafeBrowsingStatistics.HttpStats {

    public final long connectionsInspected;
    public final long urlsExtracted;

    /**
     * The order is connections first, then URLs. No range check is made, so zero and negative
     * values are stored as given.
     */
    public HttpStats(long connectionsInspected, long urlsExtracted) {
        this.connectionsInspected = connectionsInspected;
        this.urlsExtracted = urlsExtracted;
    }

    @Override
    public final long connectionsInspected() {
        return connectionsInspected;
    }

    @Override
    public final long urlsExtracted() {
        return urlsExtracted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStatistics.HttpStats) {
            SafeBrowsingStatistics.HttpStats that = (SafeBrowsingStatistics.HttpStats) o;
            // Matches any HttpStats with the same two counts.
            return connectionsInspected == that.connectionsInspected()
                    && urlsExtracted == that.urlsExtracted();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Uses the same fold as the other stats classes: the long is reduced to an int by XORing
        // its two halves, then mixed in after a multiply by 1000003.
        hash ^= (int) ((connectionsInspected >>> 32) ^ connectionsInspected);
        hash *= 1000003;
        hash ^= (int) ((urlsExtracted >>> 32) ^ urlsExtracted);
        return hash;
    }

    @Override
    public final String toString() {
        return "HttpStats{connectionsInspected=" + connectionsInspected + ", urlsExtracted=" + urlsExtracted + "}";
    }

}
