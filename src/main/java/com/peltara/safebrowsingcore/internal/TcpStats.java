/*
 * Gives 23 long counters value semantics; their names cover RST, FIN, ACK, window, segment,
 * forwarding and byte events. The constructor fixes every counter, and each has a final accessor.
 * equals compares all 23 through the base type's accessors, hashCode mixes them in declaration
 * order, and toString prints them in that order. Adding a counter means touching the field list,
 * constructor, accessor, equals, hashCode and toString together. If a new counter goes into
 * hashCode but not equals, two equal objects can hash differently.
 */
package com.peltara.safebrowsingcore.internal;

/**
 * Describes events observed in TCP connection handling
 *
 */
public abstract class TcpStats extends SafeBrowsingStatistics.TcpStats {

    /**
     * The fields are public and final as well as exposed through accessors, so any code can read
     * them directly, and no field changes after construction.
     */
    public final long rstSent;
    public final long rstReceived;
    public final long finSent;
    public final long finReceivedEstablished;
    public final long finReceivedFinWait2;
    public final long finWait2ReceivedOther;
    public final long lastAckReceived;
    public final long windowClosed;
    public final long windowOpen;
    public final long missingSegment;
    public final long duplicateSegment;
    public final long segmentsForwarded;
    public final long segmentsReceivedConnecting;
    public final long fullForward;
    public final long partialForward;
    public final long forwardRecoverableError;
    public final long forwardUnrecoverableError;
    public final long forwardRecvRecoverableError;
    public final long forwardRecvUnrecoverableError;
    public final long forwardRecvEos;
    public final long forwardDescriptorError;
    /**
     * The two byte totals get no special handling: they are compared, hashed and printed exactly
     * like the event counters.
     */
    public final long bytesSentForward;
    public final long bytesReceivedForward;

    /**
     * Takes 23 positional long parameters in the same order as the fields. Because they all share
     * one type, a swapped pair such as finSent and finReceivedEstablished compiles and shows only
     * in the values. No argument is range-checked, so zero and negative counts are stored as
     * given.
     */
    public TcpStats(long rstSent, long rstReceived,
                    long finSent, long finReceivedEstablished, long finReceivedFinWait2,
                    long finWait2ReceivedOther, long lastAckReceived,
                    long windowClosed, long windowOpen,
                    long missingSegment, long duplicateSegment,
                    long segmentsForwarded, long segmentsReceivedConnecting,
                    long fullForward, long partialForward, long forwardRecoverableError,
                    long forwardUnrecoverableError, long forwardRecvRecoverableError,
                    long forwardRecvUnrecoverableError, long forwardRecvEos,
                    long forwardDescriptorError, long bytesSentForward,
                    long bytesReceivedForward) {
        this.rstSent = rstSent;
        this.rstReceived = rstReceived;
        this.finSent = finSent;
        this.finReceivedEstablished = finReceivedEstablished;
        this.finReceivedFinWait2 = finReceivedFinWait2;
        this.finWait2ReceivedOther = finWait2ReceivedOther;
        this.lastAckReceived = lastAckReceived;
        this.windowClosed = windowClosed;
        this.windowOpen = windowOpen;
        this.missingSegment = missingSegment;
        this.duplicateSegment = duplicateSegment;
        this.segmentsForwarded = segmentsForwarded;
        this.segmentsReceivedConnecting = segmentsReceivedConnecting;
        this.fullForward = fullForward;
        this.partialForward = partialForward;
        this.forwardRecoverableError = forwardRecoverableError;
        this.forwardUnrecoverableError = forwardUnrecoverableError;
        this.forwardRecvRecoverableError = forwardRecvRecoverableError;
        this.forwardRecvUnrecoverableError = forwardRecvUnrecoverableError;
        this.forwardRecvEos = forwardRecvEos;
        this.forwardDescriptorError = forwardDescriptorError;
        this.bytesSentForward = bytesSentForward;
        this.bytesReceivedForward = bytesReceivedForward;
    }

    /**
     * Each accessor is final and returns its field unchanged. That way a subclass cannot make an
     * accessor disagree with the field that equals and hashCode read on this side.
     */
    @Override
    public final long bytesReceivedForward() {
        return bytesReceivedForward;
    }

    @Override
    public final long bytesSentForward() {
        return bytesSentForward;
    }

    @Override
    public final long duplicateSegment() {
        return duplicateSegment;
    }

    @Override
    public final long finReceivedEstablished() {
        return finReceivedEstablished;
    }

    @Override
    public final long finReceivedFinWait2() {
        return finReceivedFinWait2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TcpStats by accessor; all 23 counters must be equal.
        if (o instanceof SafeBrowsingStatistics.TcpStats) {
            SafeBrowsingStatistics.TcpStats that = (SafeBrowsingStatistics.TcpStats) o;
            // The chain runs left to right and stops at the first counter that differs. The order
            // affects only how much work is done, not the result.
            return rstSent == that.rstSent()
                    && rstReceived == that.rstReceived()
                    && finSent == that.finSent()
                    && finReceivedEstablished == that.finReceivedEstablished()
                    && finReceivedFinWait2 == that.finReceivedFinWait2()
                    && finWait2ReceivedOther == that.finWait2ReceivedOther()
                    && lastAckReceived == that.lastAckReceived()
                    && windowClosed == that.windowClosed()
                    && windowOpen == that.windowOpen()
                    && missingSegment == that.missingSegment()
                    && duplicateSegment == that.duplicateSegment()
                    && segmentsForwarded == that.segmentsForwarded()
                    && segmentsReceivedConnecting == that.segmentsReceivedConnecting()
                    && fullForward == that.fullForward()
                    && partialForward == that.partialForward()
                    && forwardRecoverableError == that.forwardRecoverableError()
                    && forwardUnrecoverableError == that.forwardUnrecoverableError()
                    && forwardRecvRecoverableError == that.forwardRecvRecoverableError()
                    && forwardRecvUnrecoverableError == that.forwardRecvUnrecoverableError()
                    && forwardRecvEos == that.forwardRecvEos()
                    && forwardDescriptorError == that.forwardDescriptorError()
                    && bytesSentForward == that.bytesSentForward()
                    && bytesReceivedForward == that.bytesReceivedForward();
        }
        // null fails the instanceof test, so equals(null) returns false rather than throwing.
        return false;
    }

    @Override
    public final long finSent() {
        return finSent;
    }

    @Override
    public final long finWait2ReceivedOther() {
        return finWait2ReceivedOther;
    }

    @Override
    public final long forwardDescriptorError() {
        return forwardDescriptorError;
    }

    @Override
    public final int hashCode() {
        // Starting from 1 and multiplying by 1000003 before each XOR makes the hash depend on
        // position. Swapping the values of rstSent and rstReceived generally changes the hash even
        // though the same numbers are present.
        int hash = 1;
        hash *= 1000003;
        // Every counter is folded with (v >>> 32) ^ v. A count below 2^32, such as 1500,
        // contributes itself, while 4294967296 folds to 1 and collides with a count of 1 on that
        // field.
        hash ^= (int) ((rstSent >>> 32) ^ rstSent);
        hash *= 1000003;
        hash ^= (int) ((rstReceived >>> 32) ^ rstReceived);
        hash *= 1000003;
        hash ^= (int) ((finSent >>> 32) ^ finSent);
        hash *= 1000003;
        hash ^= (int) ((finReceivedEstablished >>> 32) ^ finReceivedEstablished);
        hash *= 1000003;
        hash ^= (int) ((finReceivedFinWait2 >>> 32) ^ finReceivedFinWait2);
        hash *= 1000003;
        hash ^= (int) ((finWait2ReceivedOther >>> 32) ^ finWait2ReceivedOther);
        hash *= 1000003;
        hash ^= (int) ((lastAckReceived >>> 32) ^ lastAckReceived);
        hash *= 1000003;
        hash ^= (int) ((windowClosed >>> 32) ^ windowClosed);
        hash *= 1000003;
        hash ^= (int) ((windowOpen >>> 32) ^ windowOpen);
        hash *= 1000003;
        hash ^= (int) ((missingSegment >>> 32) ^ missingSegment);
        hash *= 1000003;
        hash ^= (int) ((duplicateSegment >>> 32) ^ duplicateSegment);
        hash *= 1000003;
        hash ^= (int) ((segmentsForwarded >>> 32) ^ segmentsForwarded);
        hash *= 1000003;
        hash ^= (int) ((segmentsReceivedConnecting >>> 32) ^ segmentsReceivedConnecting);
        hash *= 1000003;
        hash ^= (int) ((fullForward >>> 32) ^ fullForward);
        hash *= 1000003;
        hash ^= (int) ((partialForward >>> 32) ^ partialForward);
        hash *= 1000003;
        hash ^= (int) ((forwardRecoverableError >>> 32) ^ forwardRecoverableError);
        hash *= 1000003;
        hash ^= (int) ((forwardUnrecoverableError >>> 32) ^ forwardUnrecoverableError);
        hash *= 1000003;
        hash ^= (int) ((forwardRecvRecoverableError >>> 32) ^ forwardRecvRecoverableError);
        hash *= 1000003;
        hash ^= (int) ((forwardRecvUnrecoverableError >>> 32) ^ forwardRecvUnrecoverableError);
        hash *= 1000003;
        hash ^= (int) ((forwardRecvEos >>> 32) ^ forwardRecvEos);
        hash *= 1000003;
        hash ^= (int) ((forwardDescriptorError >>> 32) ^ forwardDescriptorError);
        hash *= 1000003;
        hash ^= (int) ((bytesSentForward >>> 32) ^ bytesSentForward);
        hash *= 1000003;
        hash ^= (int) ((bytesReceivedForward >>> 32) ^ bytesReceivedForward);
        // The int multiplications overflow freely. Java defines that wrapping, so it only
        // scrambles the bits further and never throws.
        return hash;
    }

    @Override
    public final long forwardRecoverableError() {
        return forwardRecoverableError;
    }

    @Override
    public final long forwardRecvEos() {
        return forwardRecvEos;
    }

    @Override
    public final long forwardRecvRecoverableError() {
        return forwardRecvRecoverableError;
    }

    @Override
    public final long forwardRecvUnrecoverableError() {
        return forwardRecvUnrecoverableError;
    }

    @Override
    public final long forwardUnrecoverableError() {
        return forwardUnrecoverableError;
    }

    @Override
    public final long fullForward() {
        return fullForward;
    }

    @Override
    public final long lastAckReceived() {
        return lastAckReceived;
    }

    @Override
    public final long missingSegment() {
        return missingSegment;
    }

    @Override
    public final long partialForward() {
        return partialForward;
    }

    @Override
    public final long rstReceived() {
        return rstReceived;
    }

    @Override
    public final long rstSent() {
        return rstSent;
    }

    @Override
    public final long segmentsForwarded() {
        return segmentsForwarded;
    }

    @Override
    public final String toString() {
        // Prints all 23 counters in declaration order, the same order hashCode uses, under the
        // label TcpStats.
        return "TcpStats{rstSent=" + rstSent + ", rstReceived=" + rstReceived + ", finSent=" + finSent
                + ", finReceivedEstablished=" + finReceivedEstablished
                + ", finReceivedFinWait2=" + finReceivedFinWait2 + ", finWait2ReceivedOther=" + finWait2ReceivedOther
                + ", lastAckReceived=" + lastAckReceived
                + ", windowClosed=" + windowClosed + ", windowOpen=" + windowOpen
                + ", missingSegment=" + missingSegment + ", duplicateSegment=" + duplicateSegment
                + ", segmentsForwarded=" + segmentsForwarded
                + ", segmentsReceivedConnecting=" + segmentsReceivedConnecting + ", fullForward=" + fullForward
                + ", partialForward=" + partialForward + ", forwardRecoverableError=" + forwardRecoverableError
                + ", forwardUnrecoverableError=" + forwardUnrecoverableError
                + ", forwardRecvRecoverableError=" + forwardRecvRecoverableError
                + ", forwardRecvUnrecoverableError=" + forwardRecvUnrecoverableError
                + ", forwardRecvEos=" + forwardRecvEos + ", forwardDescriptorError=" + forwardDescriptorError
                + ", bytesSentForward=" + bytesSentForward + ", bytesReceivedForward=" + bytesReceivedForward + "}";
    }

    /**
     * These last three accessors come after toString although their fields sit mid-list. Position
     * in the class has no effect on equals, hashCode or toString, which name each field
     * explicitly.
     */
    @Override
    public final long segmentsReceivedConnecting() {
        return segmentsReceivedConnecting;
    }

    @Override
    public final long windowClosed() {
        return windowClosed;
    }

    @Override
    public final long windowOpen() {
        return windowOpen;
    }

}
