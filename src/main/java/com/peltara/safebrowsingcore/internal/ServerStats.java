/*
 * Holds one DNS server as an immutable value: an address string and a list of endpoint entries.
 * Both are required to be non-null, so equals, hashCode and toString can call them directly.
 * equals accepts any DnsServer implementation and compares through its accessors. hashCode mixes
 * the address first and then the list, matching that comparison.
 */
package com.peltara.safebrowsingcore.internal;

import java.util.List;

public abstract class ServerStats extends SafeBrowsingStatistics.DnsStats.DnsServer {

    public final String address;
    /**
     * A raw List kept by reference without a copy, so later changes to it show up in equals,
     * hashCode and toString.
     */
    public final List endpointStats;

    public ServerStats(String address, List endpointStats) {
        // The address is checked before the list, so when both are null the message names the
        // address.
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (endpointStats == null) {
            throw new NullPointerException("Null endpointStats");
        }
        this.endpointStats = endpointStats;
    }

    @Override
    public final String address() {
        return address;
    }

    @Override
    public final List endpointStats() {
        return endpointStats;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStatistics.DnsStats.DnsServer) {
            SafeBrowsingStatistics.DnsStats.DnsServer that =
                    (SafeBrowsingStatistics.DnsStats.DnsServer) o;
            // Compares the address string and the endpoint list in order against any
            // DnsServer.
            return address.equals(that.address())
                    && endpointStats.equals(that.endpointStats());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= address.hashCode();
        hash *= 1000003;
        hash ^= endpointStats.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The output is labelled Server rather than ServerStats.
        return "Server{address=" + address + ", endpointStats=" + endpointStats + "}";
    }
}
