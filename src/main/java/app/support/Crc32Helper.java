package app.support;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.compression.Snappy;
import java.util.zip.CRC32C;

/**
 * Snappy block compression and the framing format's masked CRC-32C for SnappyStreamEncoder. The
 * compression hands on to netty's Snappy codec; the bytes are copied between the tree's buffers
 * and netty's.
 */
final class Crc32Helper {
    private final Snappy snappy = new Snappy();

    /** Compresses length bytes from in's reader index into out; in's reader index moves past them. */
    void compress(ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out, int length) {
        ByteBuf compressed = Unpooled.buffer();
        try {
            snappy.encode(Unpooled.wrappedBuffer(copyReadable(in, length)), compressed, length);
            byte[] bytes = new byte[compressed.readableBytes()];
            compressed.readBytes(bytes);
            out.writeArray(bytes);
        } finally {
            compressed.release();
            snappy.reset();
        }
        in.skipBytes(length);
    }

    /** The masked CRC-32C of data's readable bytes; data's indexes do not move. */
    static int compute(ReferenceCountedBuffer2 data) {
        CRC32C crc = new CRC32C();
        crc.update(copyReadable(data, data.readableBytes()));
        int checksum = (int) crc.getValue();
        return ((checksum >>> 15) | (checksum << 17)) + 0xa282ead8;
    }

    private static byte[] copyReadable(ReferenceCountedBuffer2 buf, int length) {
        byte[] bytes = new byte[length];
        buf.setBytesAt(buf.readerIndex(), bytes);
        return bytes;
    }
}
