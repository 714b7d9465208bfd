/*
 * Aggregates one reporting period: a start time, an end time and seven groups of counters (TCP,
 * UDP, flow, HTTP, TLS, DNS and dispatcher), each group its own value object. Any group may be
 * null. equals, hashCode and toString all handle that case: two nulls match, null hashes as 0, and
 * null prints as "null". Equality delegates to each group's own equals, so two aggregates are
 * equal only when every group is equal by that group's rules. For example, FlowStats requires all
 * ten of its counters to match.
 */
package com.peltara.safebrowsingcore.internal;

/**
 * Network statistics collected between a start and an end time. Contains a set of counters
 * of various events handled by the network engine.
 */
public abstract class SafeBrowsingNetworkStatistics extends SafeBrowsingStatistics {

    /**
     * The times are stored as given, with no check that start precedes end and no fixed unit. They
     * take part in equals and hashCode like any counter.
     */
    public final long startTime;
    public final long endTime;
    public final SafeBrowsingStatistics.TcpStats tcpStats;
    public final SafeBrowsingStatistics.UdpStats udpStats;
    public final SafeBrowsingStatistics.FlowStats flowStats;
    public final SafeBrowsingStatistics.HttpStats httpStats;
    public final SafeBrowsingStatistics.TlsStats tlsStats;
    public final SafeBrowsingStatistics.DnsStats dnsStats;
    public final SafeBrowsingStatistics.DispatcherStats dispatcherStats;

    /**
     * Unlike DnsStats and ServerStats, this constructor does not reject null. A group that was not
     * collected can be passed as null and is stored that way.
     */
    public SafeBrowsingNetworkStatistics(long startTime, long endTime,
                                         SafeBrowsingStatistics.TcpStats tcpStats,
                                         SafeBrowsingStatistics.UdpStats udpStats,
                                         SafeBrowsingStatistics.FlowStats flowStats,
                                         SafeBrowsingStatistics.HttpStats httpStats,
                                         SafeBrowsingStatistics.TlsStats tlsStats,
                                         SafeBrowsingStatistics.DnsStats dnsStats,
                                         SafeBrowsingStatistics.DispatcherStats dispatcherStats) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.tcpStats = tcpStats;
        this.udpStats = udpStats;
        this.flowStats = flowStats;
        this.httpStats = httpStats;
        this.tlsStats = tlsStats;
        this.dnsStats = dnsStats;
        this.dispatcherStats = dispatcherStats;
    }

    @Override
    public final SafeBrowsingStatistics.DispatcherStats dispatcherStats() {
        return dispatcherStats;
    }

    @Override
    public final SafeBrowsingStatistics.DnsStats dnsStats() {
        return dnsStats;
    }

    @Override
    public final long endTime() {
        return endTime;
    }

    @Override
    public final SafeBrowsingStatistics.FlowStats flowStats() {
        return flowStats;
    }

    @Override
    public final SafeBrowsingStatistics.HttpStats httpStats() {
        return httpStats;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SafeBrowsingStatistics and compares through its accessors, so another subclass
        // holding the same values is equal. Null groups match only null groups.
        if (o instanceof SafeBrowsingStatistics) {
            SafeBrowsingStatistics that = (SafeBrowsingStatistics) o;
            // The && chain stops at the first mismatch, so later groups are never compared. The
            // two times are compared before any group's equals is called.
            return startTime == that.startTime()
                    && endTime == that.endTime()
                    && (tcpStats == null ? that.tcpStats() == null : tcpStats.equals(that.tcpStats()))
                    && (udpStats == null ? that.udpStats() == null : udpStats.equals(that.udpStats()))
                    && (flowStats == null ? that.flowStats() == null : flowStats.equals(that.flowStats()))
                    && (httpStats == null ? that.httpStats() == null : httpStats.equals(that.httpStats()))
                    && (tlsStats == null ? that.tlsStats() == null : tlsStats.equals(that.tlsStats()))
                    && (dnsStats == null ? that.dnsStats() == null : dnsStats.equals(that.dnsStats()))
                    && (dispatcherStats == null ? that.dispatcherStats() == null
                            : dispatcherStats.equals(that.dispatcherStats()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= (int) ((startTime >>> 32) ^ startTime);
        hash *= 1000003;
        hash ^= (int) ((endTime >>> 32) ^ endTime);
        hash *= 1000003;
        // A null group contributes 0 after the multiply, so a null group and a group whose
        // hashCode is 0 hash alike. equals still tells them apart, because null matches only null.
        hash ^= (tcpStats == null) ? 0 : tcpStats.hashCode();
        hash *= 1000003;
        hash ^= (udpStats == null) ? 0 : udpStats.hashCode();
        hash *= 1000003;
        hash ^= (flowStats == null) ? 0 : flowStats.hashCode();
        hash *= 1000003;
        hash ^= (httpStats == null) ? 0 : httpStats.hashCode();
        hash *= 1000003;
        hash ^= (tlsStats == null) ? 0 : tlsStats.hashCode();
        hash *= 1000003;
        hash ^= (dnsStats == null) ? 0 : dnsStats.hashCode();
        hash *= 1000003;
        hash ^= (dispatcherStats == null) ? 0 : dispatcherStats.hashCode();
        return hash;
    }

    @Override
    public final long startTime() {
        return startTime;
    }

    @Override
    public final SafeBrowsingStatistics.TcpStats tcpStats() {
        return tcpStats;
    }

    @Override
    public final SafeBrowsingStatistics.TlsStats tlsStats() {
        return tlsStats;
    }

    @Override
    public final SafeBrowsingStatistics.UdpStats udpStats() {
        return udpStats;
    }

    @Override
    public final String toString() {
        // String concatenation turns each group into its own toString output or the word null, so
        // a missing group prints as, for example, tcpStats=null instead of throwing.
        return "SafeBrowsingNetworkStatistics{startTime=" + startTime + ", endTime=" + endTime
                + ", tcpStats=" + tcpStats + ", udpStats=" + udpStats
                + ", flowStats=" + flowStats + ", httpStats=" + httpStats + ", tlsStats=" + tlsStats
                + ", dnsStats=" + dnsStats + ", dispatcherStats=" + dispatcherStats + "}";
    }
}
