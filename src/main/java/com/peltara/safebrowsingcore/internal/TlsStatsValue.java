/*
 * Immutable TlsStats value holding three long counters, exposed through final getters. equals,
 * hashCode and toString are all built from the same three fields.
 */
package com.peltara.safebrowsingcore.internal;

public abstract class TlsStatsValue extends SafeBrowsingStatistics.TlsStats {

    public final long tlsConnectionsInspected;

    public final long tlsHostnamesExtracted;

    public final long httpTlsConnectionsBlocked;

    /**
     * Values are stored as given; any long, negative ones included, is accepted.
     */
    public TlsStatsValue(long tlsConnectionsInspected, long tlsHostnamesExtracted, long httpTlsConnectionsBlocked) {
        this.tlsConnectionsInspected = tlsConnectionsInspected;
        this.tlsHostnamesExtracted = tlsHostnamesExtracted;
        this.httpTlsConnectionsBlocked = httpTlsConnectionsBlocked;
    }

    @Override
    public final long getHttpTlsConnectionsBlocked() {
        return httpTlsConnectionsBlocked;
    }

    @Override
    public final long getTlsConnectionsInspected() {
        return tlsConnectionsInspected;
    }

    @Override
    public final long getTlsHostnamesExtracted() {
        return tlsHostnamesExtracted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TlsStats qualifies, compared through its getters, so this can equal a different
        // implementation with the same counts. A null argument fails instanceof and gives false.
        if (o instanceof SafeBrowsingStatistics.TlsStats) {
            SafeBrowsingStatistics.TlsStats that = (SafeBrowsingStatistics.TlsStats) o;
            return ((this.tlsConnectionsInspected == that.getTlsConnectionsInspected()))
                    && ((this.tlsHostnamesExtracted == that.getTlsHostnamesExtracted()))
                    && ((this.httpTlsConnectionsBlocked == that.getHttpTlsConnectionsBlocked()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003, wrapping on int overflow, before mixing in the next
        // field, so field order affects the result.
        h *= 1000003;
        // The compound ^= narrows to int, folding each long's high and low 32 bits together. Both
        // 1 and 1L<<32 fold to 1, so they hash alike while equals still tells them apart.
        h ^= (tlsConnectionsInspected >>> 32) ^ tlsConnectionsInspected;
        h *= 1000003;
        h ^= (tlsHostnamesExtracted >>> 32) ^ tlsHostnamesExtracted;
        h *= 1000003;
        h ^= (httpTlsConnectionsBlocked >>> 32) ^ httpTlsConnectionsBlocked;
        return h;
    }

    @Override
    public final String toString() {
        return "TlsStats{"
                + "tlsConnectionsInspected=" + tlsConnectionsInspected + ", "
                + "tlsHostnamesExtracted=" + tlsHostnamesExtracted + ", "
                + "httpTlsConnectionsBlocked=" + httpTlsConnectionsBlocked
                + "}";
    }

}
