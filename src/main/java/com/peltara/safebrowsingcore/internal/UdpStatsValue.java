/*
 * Immutable UdpStats value holding thirteen long counters, each returned by a final getter.
 * equals, hashCode and toString all walk the fields in declaration order, which is also the
 * constructor's parameter order.
 */
package com.peltara.safebrowsingcore.internal;

public abstract class UdpStatsValue extends SafeBrowsingStatistics.UdpStats {

    /**
     * Fields are public and final: each is set once in the constructor and can be read directly as
     * well as through its getter.
     */
    public final long packetsIntercepted;

    public final long icmpUnreachSent;

    public final long datagramsSent;

    public final long datagramsReceived;

    public final long forwardSendError;

    public final long forwardRecvErrorRecoverable;

    public final long forwardRecvError;

    public final long bytesSentForward;

    public final long bytesReceivedForward;

    public final long unreachableNetwork;

    public final long unreachableHost;

    public final long unreachableProtocol;

    public final long unreachablePort;

    /**
     * Thirteen positional longs of one type means the compiler cannot catch two swapped arguments,
     * so callers must follow this order exactly.
     */
    public UdpStatsValue(long packetsIntercepted,
                  long icmpUnreachSent,
                  long datagramsSent,
                  long datagramsReceived,
                  long forwardSendError,
                  long forwardRecvErrorRecoverable,
                  long forwardRecvError,
                  long bytesSentForward,
                  long bytesReceivedForward,
                  long unreachableNetwork,
                  long unreachableHost,
                  long unreachableProtocol,
                  long unreachablePort) {
        // No validation takes place; every counter is stored as passed, including negative values.
        this.packetsIntercepted = packetsIntercepted;
        this.icmpUnreachSent = icmpUnreachSent;
        this.datagramsSent = datagramsSent;
        this.datagramsReceived = datagramsReceived;
        this.forwardSendError = forwardSendError;
        this.forwardRecvErrorRecoverable = forwardRecvErrorRecoverable;
        this.forwardRecvError = forwardRecvError;
        this.bytesSentForward = bytesSentForward;
        this.bytesReceivedForward = bytesReceivedForward;
        this.unreachableNetwork = unreachableNetwork;
        this.unreachableHost = unreachableHost;
        this.unreachableProtocol = unreachableProtocol;
        this.unreachablePort = unreachablePort;
    }

    /**
     * Getters are final, so a subclass cannot change what other instances' equals sees when it
     * compares against this one.
     */
    @Override
    public final long getBytesReceivedForward() {
        return bytesReceivedForward;
    }

    @Override
    public final long getBytesSentForward() {
        return bytesSentForward;
    }

    @Override
    public final long getDatagramsReceived() {
        return datagramsReceived;
    }

    @Override
    public final long getDatagramsSent() {
        return datagramsSent;
    }

    @Override
    public final long getForwardRecvError() {
        return forwardRecvError;
    }

    @Override
    public final long getForwardRecvErrorRecoverable() {
        return forwardRecvErrorRecoverable;
    }

    @Override
    public final long getForwardSendError() {
        return forwardSendError;
    }

    @Override
    public final long getIcmpUnreachSent() {
        return icmpUnreachSent;
    }

    @Override
    public final long getPacketsIntercepted() {
        return packetsIntercepted;
    }

    @Override
    public final long getUnreachableHost() {
        return unreachableHost;
    }

    @Override
    public final long getUnreachableNetwork() {
        return unreachableNetwork;
    }

    @Override
    public final long getUnreachablePort() {
        return unreachablePort;
    }

    @Override
    public final long getUnreachableProtocol() {
        return unreachableProtocol;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UdpStats qualifies, compared through its getters, so an instance of another
        // implementation with equal counters compares equal. A null argument fails instanceof and
        // gives false.
        if (o instanceof SafeBrowsingStatistics.UdpStats) {
            SafeBrowsingStatistics.UdpStats that = (SafeBrowsingStatistics.UdpStats) o;
            // && stops at the first counter that differs, checking in declaration order.
            return ((this.packetsIntercepted == that.getPacketsIntercepted()))
                    && ((this.icmpUnreachSent == that.getIcmpUnreachSent()))
                    && ((this.datagramsSent == that.getDatagramsSent()))
                    && ((this.datagramsReceived == that.getDatagramsReceived()))
                    && ((this.forwardSendError == that.getForwardSendError()))
                    && ((this.forwardRecvErrorRecoverable == that.getForwardRecvErrorRecoverable()))
                    && ((this.forwardRecvError == that.getForwardRecvError()))
                    && ((this.bytesSentForward == that.getBytesSentForward()))
                    && ((this.bytesReceivedForward == that.getBytesReceivedForward()))
                    && ((this.unreachableNetwork == that.getUnreachableNetwork()))
                    && ((this.unreachableHost == that.getUnreachableHost()))
                    && ((this.unreachableProtocol == that.getUnreachableProtocol()))
                    && ((this.unreachablePort == that.getUnreachablePort()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each counter, multiplies by 1000003 and then XORs in the counter,
        // with int overflow wrapping. When all counters are zero, the XORs add nothing and the
        // result is 1000003 to the thirteenth power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        // The compound assignment casts to int, so only the low 32 bits of (x >>> 32) ^ x survive,
        // which mixes the upper half of each counter into the hash. For example, 7 contributes 7,
        // and 3L<<32 contributes 3.
        h ^= (packetsIntercepted >>> 32) ^ packetsIntercepted;
        h *= 1000003;
        h ^= (icmpUnreachSent >>> 32) ^ icmpUnreachSent;
        h *= 1000003;
        h ^= (datagramsSent >>> 32) ^ datagramsSent;
        h *= 1000003;
        h ^= (datagramsReceived >>> 32) ^ datagramsReceived;
        h *= 1000003;
        h ^= (forwardSendError >>> 32) ^ forwardSendError;
        h *= 1000003;
        h ^= (forwardRecvErrorRecoverable >>> 32) ^ forwardRecvErrorRecoverable;
        h *= 1000003;
        h ^= (forwardRecvError >>> 32) ^ forwardRecvError;
        h *= 1000003;
        h ^= (bytesSentForward >>> 32) ^ bytesSentForward;
        h *= 1000003;
        h ^= (bytesReceivedForward >>> 32) ^ bytesReceivedForward;
        h *= 1000003;
        h ^= (unreachableNetwork >>> 32) ^ unreachableNetwork;
        h *= 1000003;
        h ^= (unreachableHost >>> 32) ^ unreachableHost;
        h *= 1000003;
        h ^= (unreachableProtocol >>> 32) ^ unreachableProtocol;
        h *= 1000003;
        h ^= (unreachablePort >>> 32) ^ unreachablePort;
        return h;
    }

    @Override
    public final String toString() {
        // Produces one line such as UdpStats{packetsIntercepted=0, icmpUnreachSent=0, ...,
        // unreachablePort=0}, with the names fixed as written here.
        return "UdpStats{"
                + "packetsIntercepted=" + packetsIntercepted + ", "
                + "icmpUnreachSent=" + icmpUnreachSent + ", "
                + "datagramsSent=" + datagramsSent + ", "
                + "datagramsReceived=" + datagramsReceived + ", "
                + "forwardSendError=" + forwardSendError + ", "
                + "forwardRecvErrorRecoverable=" + forwardRecvErrorRecoverable + ", "
                + "forwardRecvError=" + forwardRecvError + ", "
                + "bytesSentForward=" + bytesSentForward + ", "
                + "bytesReceivedForward=" + bytesReceivedForward + ", "
                + "unreachableNetwork=" + unreachableNetwork + ", "
                + "unreachableHost=" + unreachableHost + ", "
                + "unreachableProtocol=" + unreachableProtocol + ", "
                + "unreachablePort=" + unreachablePort
                + "}";
    }

}
