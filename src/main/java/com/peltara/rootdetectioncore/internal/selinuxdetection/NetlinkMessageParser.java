package com.peltara.rootdetectioncore.internal.selinuxdetection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Responsible for parsing raw bytes containing netlink information from the kernel.
 */
public abstract class NetlinkMessageParser {
    public static final Logger LOGGER = LoggerFactory.getLogger(NetlinkMessageParser.class);

    /**
     * The 16-byte struct nlmsghdr: 4-byte length, 2-byte type, 2-byte flags, 4-byte sequence and
     * 4-byte pid, read in that order.
     */
    public static final class StructNlMsgHdr {
        public int mLength;
        public short mType;
        public short mFlags;
        public int mSequence;
        public int mPid;

        /**
         * Creates a new StructNlMsgHdr
         */
        public StructNlMsgHdr() {
            mLength = 0;
            mType = 0;
            mFlags = 0;
            mSequence = 0;
            mPid = 0;
        }

        public String toString() {
            final StringBuilder msg = new StringBuilder();
            msg.append("StructNlMsgHdr{");
            msg.append(" mNlmsgLen=").append(mLength);
            msg.append(", mNlmsgType=").append(mType);
            msg.append(", mNlmsgFlags={0x").append(Integer.toHexString(mFlags));
            msg.append(", mNlmsgSeq={").append(mSequence);
            msg.append(", mNlmsgPid={").append(mPid).append("}");
            return msg.toString();
        }
    }

    public final static class StructNlMsgSetenforce {
        public int mEnforced;

        /**
         * Creates a new StructNlMsgSetenforce
         */
        public StructNlMsgSetenforce() {
            mEnforced = 0;
        }

        public String toString() {
            final StringBuilder msg = new StringBuilder();
            msg.append("StructNlMsgSetenforce{");
            msg.append("mEnforced=").append(mEnforced);
            msg.append("}");
            return msg.toString();
        }
    }

    public final static class StructNlMsgPolicyload {
        public int mSeqno;

        /**
         * Creates a new StructNlMsgPolicyload
         */
        public StructNlMsgPolicyload() {
            mSeqno = 0;
        }

        public String toString() {
            final StringBuilder msg = new StringBuilder();
            msg.append("StructNlMsgPolicyload{");
            msg.append("mSeqno=").append(mSeqno);
            msg.append("}");
            return msg.toString();
        }
    }

    public static final class PolicyloadEvent extends NetlinkMessageParser {
        public final StructNlMsgPolicyload message;

        public PolicyloadEvent(StructNlMsgPolicyload message) {
            this.message = message;
        }
    }

    public static final class SetenforceEvent extends NetlinkMessageParser {
        public final StructNlMsgSetenforce message;

        public SetenforceEvent(StructNlMsgSetenforce message) {
            this.message = message;
        }
    }

    public static final class MessageParseException extends IOException {

        public MessageParseException(final String message) {
            super(message);
        }
    }

    /**
     * Parses raw bytes representing a Netlink message and converts into a single event
     *
     * @param payload a ByteBuffer wrapping the Netlink content
     * @return a SetenforceEvent or PolicyloadEvent, or null if the message is not of interest or incomplete
     */
    public static NetlinkMessageParser parse(final ByteBuffer payload) throws MessageParseException {
        int payloadLength = 0;

        // process the header. Note: use the un-padded payload length
        final StructNlMsgHdr header = parseNlMsgHdr(payload);
        if (header == null) {
            throw new MessageParseException("Failed to pase ByteBuffer, size: " + payload.remaining());
        }

        // if packet valid, determine payload length
        if (header.mLength > 0) {
            // from bionic/libc/kernel/types.h: (4 byte alignment macro)
            // #define __ALIGN_KERNEL_MASK(x, mask) (((x) + (mask)) & ~(mask))
            // #define __ALIGN_KERNEL(x, a)          __ALIGN_KERNEL_MASK(x, (typeof(x)) (a) - 1)
            // #define NLMSG_ALIGNTO 4U
            // #define NLMSG_ALIGN(len) (((len) + NLMSG_ALIGNTO - 1) & ~(NLMSG_ALIGNTO - 1))   // round up to the nearest 4 byte boundary
            payloadLength = (((header.mLength + 3) / 4) * 4);
        }
        // subtract the 16 byte header
        payloadLength -= 16;

        // all Netlink messages must be at least sizeof(struct nlmsghdr) bytes
        if ((payloadLength < 0) || (payloadLength > payload.remaining())) {
            LOGGER.getClass();
            // forcibly set position to end of buffer
            ((Buffer) payload).position(payload.limit());
            return null;
        }

        // parse the payload
        switch (header.mType) {
            // SELNL_MSG_SETENFORCE
            case 16: {
                // Reads only the 4-byte enforcing flag; a non-zero value is reported as enforcing.
                final StructNlMsgSetenforce message = parseNlMsgSetenforce(payload);
                if (message != null) {
                    LOGGER.getClass();
                    return new SetenforceEvent(message);
                } else {
                    // Null when fewer than 4 bytes remain after the header.
                    return null;
                }
            }

            // SELNL_MSG_POLICYLOAD
            case 17: {
                final StructNlMsgPolicyload message = parseNlMsgPolicyload(payload);
                if (message != null) {
                    LOGGER.getClass();
                    return new PolicyloadEvent(message);
                } else {
                    return null;
                }
            }
            default:
                // ignore message to avoid mistakenly reporting active SELinux exploits
                LOGGER.getClass();
                ((Buffer) payload).position(payload.position() + payloadLength);
                return null;
        }
    }

    /**
     * Parses the 16 byte Netlink header.
     *
     * @param payload buffer positioned at the start of a message
     * @return the header, or null if the buffer is too short or the header length is invalid
     */
    private static StructNlMsgHdr parseNlMsgHdr(final ByteBuffer payload) {
        // Reads all 16 bytes before checking the length, so even a rejected header moves the
        // position forward by 16.
        StructNlMsgHdr result = null;

        if ((payload != null) && (payload.remaining() >= 16)) {
            result = new StructNlMsgHdr();

            // parse the fields in the buffer's byte order
            result.mLength = payload.getInt();
            result.mType = payload.getShort();
            result.mFlags = payload.getShort();
            result.mSequence = payload.getInt();
            result.mPid = payload.getInt();

            if (result.mLength < 16) {
                LOGGER.getClass();
                result = null;
            }
        }

        return result;
    }

    // parse struct nlmsg_setenforce message (SELinux enforcing mode change)
    private static StructNlMsgSetenforce parseNlMsgSetenforce(final ByteBuffer payload) {
        StructNlMsgSetenforce result = null;
        if (payload.remaining() >= 4) {
            result = new StructNlMsgSetenforce();
            result.mEnforced = payload.getInt();
        }

        return result;
    }

    // parse struct nlmsg_policyload message (SELinux policy reload)
    private static StructNlMsgPolicyload parseNlMsgPolicyload(final ByteBuffer payload) {
        StructNlMsgPolicyload result = null;
        // Reads the 4-byte policy sequence number; null when fewer than 4 bytes remain.
        if (payload.remaining() >= 4) {
            result = new StructNlMsgPolicyload();
            result.mSeqno = payload.getInt();
        }

        return result;
    }
}
