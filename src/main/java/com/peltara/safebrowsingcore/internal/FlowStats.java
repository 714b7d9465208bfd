/*
 * Gives ten long counters value semantics. The constructor fixes them once, and each has a final
 * accessor. equals compares all ten through the base type's accessors, hashCode mixes them in
 * constructor order, and toString prints them in that same order. Adding a counter means updating
 * the field list, constructor, accessor, equals, hashCode and toString together. If a new counter
 * goes into hashCode but not equals, two equal objects can hash differently. The accessors are not
 * declared in field order, so look them up by name.
 */
package com.peltara.safebrowsingcore.internal;

/**
 * Describes events observed during TCP / UDP connection handling
 *
 */
public abstract class FlowStats extends SafeBrowsingStatistics.FlowStats {

    public final long tcpFlowsCreated;
    public final long udpFlowsCreated;
    public final long maxConcurrentTcpFlows;
    public final long maxConcurrentUdpFlows;
    public final long tcpFlowsTimedOut;
    public final long udpFlowsTimedOut;
    public final long bytesSentTunnel;
    public final long bytesReceivedTunnel;
    public final long udpFlowsPortBlocked;
    public final long tcpFlowsPortBlocked;

    /**
     * The parameters come in a fixed positional order. The port-blocked pair is UDP first and then
     * TCP, unlike the created and timed-out pairs, so a caller that swaps them still compiles.
     */
    public FlowStats(long tcpFlowsCreated, long udpFlowsCreated,
                     long maxConcurrentTcpFlows, long maxConcurrentUdpFlows,
                     long tcpFlowsTimedOut, long udpFlowsTimedOut,
                     long bytesSentTunnel, long bytesReceivedTunnel,
                     long udpFlowsPortBlocked, long tcpFlowsPortBlocked) {
        this.tcpFlowsCreated = tcpFlowsCreated;
        this.udpFlowsCreated = udpFlowsCreated;
        this.maxConcurrentTcpFlows = maxConcurrentTcpFlows;
        this.maxConcurrentUdpFlows = maxConcurrentUdpFlows;
        this.tcpFlowsTimedOut = tcpFlowsTimedOut;
        this.udpFlowsTimedOut = udpFlowsTimedOut;
        this.bytesSentTunnel = bytesSentTunnel;
        this.bytesReceivedTunnel = bytesReceivedTunnel;
        this.udpFlowsPortBlocked = udpFlowsPortBlocked;
        this.tcpFlowsPortBlocked = tcpFlowsPortBlocked;
    }

    @Override
    public final long bytesReceivedTunnel() {
        return bytesReceivedTunnel;
    }

    @Override
    public final long bytesSentTunnel() {
        return bytesSentTunnel;
    }

    @Override
    public final long maxConcurrentTcpFlows() {
        return maxConcurrentTcpFlows;
    }

    @Override
    public final long maxConcurrentUdpFlows() {
        return maxConcurrentUdpFlows;
    }

    @Override
    public final long tcpFlowsCreated() {
        return tcpFlowsCreated;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the base type, not this class, so a different subclass with equal
        // counters is equal. The field list in hashCode must stay in step with the comparisons
        // here.
        if (o instanceof SafeBrowsingStatistics.FlowStats) {
            SafeBrowsingStatistics.FlowStats that = (SafeBrowsingStatistics.FlowStats) o;
            // Matches any FlowStats only when all ten counters are equal.
            return tcpFlowsCreated == that.tcpFlowsCreated()
                    && udpFlowsCreated == that.udpFlowsCreated()
                    && maxConcurrentTcpFlows == that.maxConcurrentTcpFlows()
                    && maxConcurrentUdpFlows == that.maxConcurrentUdpFlows()
                    && tcpFlowsTimedOut == that.tcpFlowsTimedOut()
                    && udpFlowsTimedOut == that.udpFlowsTimedOut()
                    && bytesSentTunnel == that.bytesSentTunnel()
                    && bytesReceivedTunnel == that.bytesReceivedTunnel()
                    && udpFlowsPortBlocked == that.udpFlowsPortBlocked()
                    && tcpFlowsPortBlocked == that.tcpFlowsPortBlocked();
        }
        // null fails the instanceof test, so equals(null) returns false here rather than throwing.
        return false;
    }

    @Override
    public final long tcpFlowsPortBlocked() {
        return tcpFlowsPortBlocked;
    }

    @Override
    public final long tcpFlowsTimedOut() {
        return tcpFlowsTimedOut;
    }

    @Override
    public final long udpFlowsCreated() {
        return udpFlowsCreated;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Each counter folds its high and low 32 bits together before mixing. A counter of
        // 4294967296 (1 << 32) folds to 1, the same as a counter of 1, so such pairs collide on
        // that field; equals still separates them.
        hash ^= (int) ((tcpFlowsCreated >>> 32) ^ tcpFlowsCreated);
        hash *= 1000003;
        hash ^= (int) ((udpFlowsCreated >>> 32) ^ udpFlowsCreated);
        hash *= 1000003;
        hash ^= (int) ((maxConcurrentTcpFlows >>> 32) ^ maxConcurrentTcpFlows);
        hash *= 1000003;
        hash ^= (int) ((maxConcurrentUdpFlows >>> 32) ^ maxConcurrentUdpFlows);
        hash *= 1000003;
        hash ^= (int) ((tcpFlowsTimedOut >>> 32) ^ tcpFlowsTimedOut);
        hash *= 1000003;
        hash ^= (int) ((udpFlowsTimedOut >>> 32) ^ udpFlowsTimedOut);
        hash *= 1000003;
        hash ^= (int) ((bytesSentTunnel >>> 32) ^ bytesSentTunnel);
        hash *= 1000003;
        hash ^= (int) ((bytesReceivedTunnel >>> 32) ^ bytesReceivedTunnel);
        hash *= 1000003;
        hash ^= (int) ((udpFlowsPortBlocked >>> 32) ^ udpFlowsPortBlocked);
        hash *= 1000003;
        hash ^= (int) ((tcpFlowsPortBlocked >>> 32) ^ tcpFlowsPortBlocked);
        return hash;
    }

    @Override
    public final long udpFlowsPortBlocked() {
        return udpFlowsPortBlocked;
    }

    @Override
    public final long udpFlowsTimedOut() {
        return udpFlowsTimedOut;
    }

    @Override
    public final String toString() {
        // Prints the counters in constructor order, which is also the order equals and hashCode
        // use, while the accessors above are arranged differently.
        return "FlowStats{tcpFlowsCreated=" + tcpFlowsCreated + ", udpFlowsCreated=" + udpFlowsCreated
                + ", maxConcurrentTcpFlows=" + maxConcurrentTcpFlows
                + ", maxConcurrentUdpFlows=" + maxConcurrentUdpFlows + ", tcpFlowsTimedOut=" + tcpFlowsTimedOut
                + ", udpFlowsTimedOut=" + udpFlowsTimedOut
                + ", bytesSentTunnel=" + bytesSentTunnel + ", bytesReceivedTunnel=" + bytesReceivedTunnel
                + ", udpFlowsPortBlocked=" + udpFlowsPortBlocked
                + ", tcpFlowsPortBlocked=" + tcpFlowsPortBlocked + "}";
    }
}
