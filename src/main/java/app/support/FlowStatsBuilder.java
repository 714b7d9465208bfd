/*
 * Accumulates the ten counters of a SafeBrowsingNetworkStats.FlowStats message and then builds the
 * message. The copy constructor seeds every field from an existing message, while the no-argument
 * constructor leaves them all null. Each setter stores one value and returns this, so calls can be
 * chained. build hands the builder itself to the FlowStats constructor, so the public fields must
 * hold the intended values by the time build is called.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class FlowStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.FlowStats> {
    /**
     * The counters are boxed Long fields, so null is a valid value and stays distinct from zero.
     */
    public Long tcpFlowsCreated;
    public Long udpFlowsCreated;
    public Long maxConcurrentTcpFlows;
    public Long maxConcurrentUdpFlows;
    public Long tcpFlowsTimedOut;
    public Long udpFlowsTimedOut;
    public Long bytesSentTunnel;
    public Long bytesReceivedTunnel;
    public Long udpFlowsPortBlocked;
    public Long tcpFlowsPortBlocked;

    public FlowStatsBuilder() {
    }

    /**
     * The message is passed to the Wire base builder first. The fields are copied only when the
     * message is non-null, so a null argument gives a builder whose ten fields are all null.
     */
    public FlowStatsBuilder(SafeBrowsingNetworkStats.FlowStats flowStats) {
        super(flowStats);
        if (flowStats != null) {
            this.tcpFlowsCreated = flowStats.tcp_flows_created;
            this.udpFlowsCreated = flowStats.udp_flows_created;
            this.maxConcurrentTcpFlows = flowStats.max_concurrent_tcp_flows;
            this.maxConcurrentUdpFlows = flowStats.max_concurrent_udp_flows;
            this.tcpFlowsTimedOut = flowStats.tcp_flows_timed_out;
            this.udpFlowsTimedOut = flowStats.udp_flows_timed_out;
            this.bytesSentTunnel = flowStats.bytes_sent_tunnel;
            this.bytesReceivedTunnel = flowStats.bytes_received_tunnel;
            this.udpFlowsPortBlocked = flowStats.udp_flows_port_blocked;
            this.tcpFlowsPortBlocked = flowStats.tcp_flows_port_blocked;
        }
    }

    /**
     * Each setter accepts null, which clears that counter, and returns this for chaining.
     */
    public FlowStatsBuilder setTcpFlowsTimedOut(Long l) {
        this.tcpFlowsTimedOut = l;
        return this;
    }

    @Override
    public SafeBrowsingNetworkStats.FlowStats build() {
        // Reads the builder's current field values at call time. Later changes to the builder do
        // not reach a message that was already built.
        return new SafeBrowsingNetworkStats.FlowStats(this);
    }

    public FlowStatsBuilder setBytesReceivedTunnel(Long l) {
        this.bytesReceivedTunnel = l;
        return this;
    }

    public FlowStatsBuilder setTcpFlowsPortBlocked(Long l) {
        this.tcpFlowsPortBlocked = l;
        return this;
    }

    public FlowStatsBuilder setMaxConcurrentTcpFlows(Long l) {
        this.maxConcurrentTcpFlows = l;
        return this;
    }

    public FlowStatsBuilder setBytesSentTunnel(Long l) {
        this.bytesSentTunnel = l;
        return this;
    }

    public FlowStatsBuilder setUdpFlowsCreated(Long l) {
        this.udpFlowsCreated = l;
        return this;
    }

    public FlowStatsBuilder setUdpFlowsPortBlocked(Long l) {
        this.udpFlowsPortBlocked = l;
        return this;
    }

    public FlowStatsBuilder setUdpFlowsTimedOut(Long l) {
        this.udpFlowsTimedOut = l;
        return this;
    }

    public FlowStatsBuilder setTcpFlowsCreated(Long l) {
        this.tcpFlowsCreated = l;
        return this;
    }

    public FlowStatsBuilder setMaxConcurrentUdpFlows(Long l) {
        this.maxConcurrentUdpFlows = l;
        return this;
    }
}
