package app.support;

/**
 * Wraps a TCP (protocol 6) or UDP (protocol 17) payload in an IPv4 or IPv6 header for
 * {@link PcapWriter} (netty's pcap IPPacket); IPv4 addresses come as ints, IPv6 ones as bytes.
 */
final class PacketEncoder {

    private PacketEncoder() {
    }

    static void writeRawMessageType6(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, int src, int dst) {
        writeV4(buf, payload, 6, src, dst);
    }

    static void writeRawMessageType6(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, byte[] src, byte[] dst) {
        writeV6(buf, payload, 6, src, dst);
    }

    static void writeRawMessageType17(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, int src, int dst) {
        writeV4(buf, payload, 17, src, dst);
    }

    static void writeRawMessageType17(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, byte[] src, byte[] dst) {
        writeV6(buf, payload, 17, src, dst);
    }

    private static void writeV4(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, int protocol, int src, int dst) {
        buf.writeByte(0x45);
        buf.writeByte(0);
        buf.writeShort(20 + payload.readableBytes());
        buf.writeShort(0);
        buf.writeShort(0);
        buf.writeByte(255);
        buf.writeByte(protocol);
        buf.writeShort(0);
        buf.writeInt(src);
        buf.writeInt(dst);
        buf.writeBytes(payload);
    }

    private static void writeV6(ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 payload, int protocol, byte[] src, byte[] dst) {
        buf.writeInt(0x60000000); // version 6, no traffic class or flow label
        buf.writeShort(payload.readableBytes());
        buf.writeByte(protocol);
        buf.writeByte(255);
        buf.writeArray(src);
        buf.writeArray(dst);
        buf.writeBytes(payload);
    }
}
