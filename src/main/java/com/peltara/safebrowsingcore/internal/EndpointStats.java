/*
 * Holds one server address entry as an immutable value: a port, a protocol code, and sent and
 * received packet counts. It extends the DnsServerAddress type nested in SafeBrowsingStatistics.
 * equals compares all four values through that type's accessors, so any other DnsServerAddress
 * holding the same numbers is equal. hashCode mixes the same four fields in the order port,
 * protocol, sent, received.
 */
package com.peltara.safebrowsingcore.internal;

public abstract class EndpointStats
        extends SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress {

    public final int port;
    /**
     * Any int is accepted here; the constructor checks neither this code nor the port against a
     * range.
     */
    public final int protocol;
    public final long packetsSent;
    public final long packetsReceived;

    public EndpointStats(int port, int protocol, long packetsSent,
                         long packetsReceived) {
        this.port = port;
        this.protocol = protocol;
        this.packetsSent = packetsSent;
        this.packetsReceived = packetsReceived;
    }

    @Override
    public final long packetsReceived() {
        return packetsReceived;
    }

    @Override
    public final long packetsSent() {
        return packetsSent;
    }

    @Override
    public final int port() {
        return port;
    }

    @Override
    public final int protocol() {
        return protocol;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress) {
            SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress that =
                    (SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress) o;
            // Matches any DnsServerAddress with equal port, protocol and both packet
            // counts.
            return port == that.port()
                    && protocol == that.protocol()
                    && packetsSent == that.packetsSent()
                    && packetsReceived == that.packetsReceived();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // port and protocol are already ints, so they are XORed in directly. Only the two long
        // counts go through the (v >>> 32) ^ v fold.
        hash ^= port;
        hash *= 1000003;
        hash ^= protocol;
        hash *= 1000003;
        hash ^= (int) ((packetsSent >>> 32) ^ packetsSent);
        hash *= 1000003;
        hash ^= (int) ((packetsReceived >>> 32) ^ packetsReceived);
        return hash;
    }

    @Override
    public final String toString() {
        // The output is labelled EndpointStats, although equals treats any DnsServerAddress with
        // the same values as the same value.
        return "EndpointStats{port=" + port + ", protocol=" + protocol + ", packetsSent=" + packetsSent
                + ", packetsReceived=" + packetsReceived + "}";
    }
}
