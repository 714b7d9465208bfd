package app.support;

/**
 * Writes a TCP segment for {@link PcapWriter} (netty's pcap TCPPacket): ports, sequence and
 * acknowledgment numbers, a 5-word header with the given flags, a full window, then the payload.
 */
final class TcpSegment {

    private TcpSegment() {
    }

    static void write(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, long seq, long ack,
            int srcPort, int dstPort, TCPFlag... flags) {
        buf.writeShort(srcPort);
        buf.writeShort(dstPort);
        buf.writeInt((int) seq);
        buf.writeInt((int) ack);
        buf.writeShort(5 << 12 | TCPFlag.of(flags));
        buf.writeShort(65535);
        buf.writeShort(0x0001);
        buf.writeShort(0);
        if (payload != null) {
            buf.writeBytes(payload);
        }
    }

    enum TCPFlag {
        FIN(1), SYN(1 << 1), RST(1 << 2), PSH(1 << 3), ACK(1 << 4);

        private final int bit;

        TCPFlag(int bit) {
            this.bit = bit;
        }

        static int of(TCPFlag... flags) {
            int value = 0;
            for (TCPFlag flag : flags) {
                value |= flag.bit;
            }
            return value;
        }
    }
}
