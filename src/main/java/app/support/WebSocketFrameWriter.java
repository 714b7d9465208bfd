/*
 * Encodes a ContentHolderBase frame into WebSocket wire form. The output holds a first byte with
 * flag bits and an opcode chosen by frame type, a length field in one of three sizes, an optional
 * four-byte mask, then the payload. Masked payloads are XORed into the header buffer. Unmasked
 * payloads either go into that buffer or follow it as a separate retained buffer, and each result
 * buffer is added to the out list.
 */
package app.support;

import io.netty.handler.codec.TooLongFrameException;

import io.netty.util.internal.logging.InternalLogger;
import java.nio.ByteOrder;
import java.util.List;

public class WebSocketFrameWriter extends MessageEncoder7<ContentHolderBase> implements FrameEncoderMarker {
    private static final InternalLogger LOGGER;

    private final boolean maskPayload;

    static {
        NativeRegistrar.register(WebSocketFrameWriter.class, 462);
        LOGGER = LoggerFactory2.getLogger(WebSocketFrameWriter.class);
    }

    public WebSocketFrameWriter(boolean maskPayload) {
        super();

        this.maskPayload = maskPayload;
    }

    @Override
    protected void encode(ChannelContext3 ctx, ContentHolderBase message, List<Object> out) throws Exception {
        final ReferenceCountedBuffer2 data = message.content();

        byte opcode;
        if (message instanceof StringByteBuf) {
            opcode = 1;
        } else if (message instanceof PingFrame) {
            opcode = 9;
        } else if (message instanceof PongFrame) {
            opcode = 10;
        } else if (message instanceof PrefixedStringBuf) {
            opcode = 8;
        } else if (message instanceof BinaryFrame) {
            opcode = 2;
        } else if (message instanceof ContinuationFrame) {
            opcode = 0;
        } else {
            throw new UnsupportedOperationException(StringTable.decode(30955) + message.getClass().getName());
        }
        final int length = data.writerIndex();
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace(StringTable.decode(30953), opcode, length);
        }

        // Example: an autoRelease frame with size hint 0 and opcode 2 gives b0 = 128 | 0 | 2 =
        // 130. Only the low three bits of the size hint are kept, so a hint of 9 contributes 1 <<
        // 4 = 16.
        int b0 = 0;
        if (message.getAutoRelease()) {
            b0 |= 1 << 7;
        }
        b0 |= (message.getSizeHint() % (1 << 3)) << 4;
        b0 |= opcode % (1 << 7);
        // A ping frame (opcode 9) longer than 125 bytes is rejected before any buffer is
        // allocated.
        if (opcode == 9 && length > 125) {
            throw new TooLongFrameException(StringTable.decode(30954) + length);
        }

        ReferenceCountedBuffer2 buf = null;
        try {
            int maskLength = maskPayload ? 4 : 0;
            // Up to 125 bytes, the length fits the second byte directly. Up to 0xFFFF it uses the
            // marker 126 plus two big-endian bytes, and above that the marker 127 plus an
            // eight-byte long. Each marker gains the high bit 0x80 when masking. Example: a masked
            // 300-byte payload gives 0xFE, 0x01, 0x2C, with a buffer size of 2 + 4 + 2 + 300 =
            // 308.
            if (length <= 125) {
                int size = 2 + maskLength + length;
                buf = ctx.alloc().buffer(size);
                buf.ensureMin(b0);
                byte b = (byte) length;
                if (maskPayload) {
                    b |= (byte) 0x80;
                }
                buf.ensureMin(b);
            } else if (length <= 0xFFFF) {
                int size = 2 + maskLength + 2;
                // small payloads are copied into the header buffer
                if (maskPayload || length <= 1024) {
                    size += length;
                }
                buf = ctx.alloc().buffer(size);
                buf.ensureMin(b0);
                buf.ensureMin(maskPayload ? 0xFE : 126);
                buf.ensureMin((length >>> 8) & 0xFF);
                buf.ensureMin((length) & 0xFF);
            } else {
                int size = 2 + maskLength + 8;
                if (maskPayload) {
                    size += length;
                }
                buf = ctx.alloc().buffer(size);
                buf.ensureMin(b0);
                buf.ensureMin(maskPayload ? 0xFF : 127);
                buf.writeLong(length);
            }

            if (maskPayload) {
                // nextInt(Integer.MAX_VALUE) yields a non-negative mask, so its top bit is always
                // 0.
                int mask = UnsafeAccess.random().nextInt(Integer.MAX_VALUE);
                buf.ensureWritable(mask);

                if (data.isReadable()) {
                    final ByteOrder srcOrder = data.byteOrder();
                    final ByteOrder dstOrder = buf.byteOrder();

                    int counter = 0;
                    int i = data.writableOffset();
                    int lim = data.capacityLimit();
                    if (srcOrder == dstOrder) {

                        // Repeats the 32-bit mask in both halves of a long so eight payload bytes
                        // can be XORed per step, and reverses its bytes for little-endian buffers.
                        // Example: 0x11223344 becomes 0x1122334411223344, or 0x4433221144332211
                        // after reversal.
                        long longMask = mask & 0xFFFFFFFFL;
                        longMask |= longMask << 32;

                        if (srcOrder == ByteOrder.LITTLE_ENDIAN) {
                            longMask = Long.reverseBytes(longMask);
                        }

                        int bulkLimit = lim - 7;
                        for (; i < bulkLimit; i += 8) {
                            buf.writeLong(data.getUnsignedInt(i) ^ longMask);
                        }

                        if (i < lim - 3) {
                            buf.ensureWritable(data.getIntLEAt(i) ^ (int) longMask);
                            i += 4;
                        }
                    }
                    // The bulk and four-byte steps consume only multiples of four bytes, so
                    // starting counter at 0 for the remaining bytes keeps each byte paired with
                    // the right mask byte.
                    for (; i < lim; i++) {
                        buf.ensureMin(data.byteAt(i) ^ CryptoUtils4.extractByte(mask, counter++ & 3));
                    }
                }

                out.add(buf);
            } else {
                // Chosen by comparing the header buffer's readableBytes with the payload's
                // writerIndex. Either the payload goes into the header buffer and one buffer is
                // emitted, or the header and a retained payload are emitted as two buffers.
                if (buf.readableBytes() >= data.writerIndex()) {

                    buf.equalsBuffer(data);
                    out.add(buf);
                } else {
                    out.add(buf);
                    out.add(data.retain());
                }
            }
            // Clearing buf once it is in the out list means the finally block releases it only
            // when an exception struck earlier, so a failed encode does not leak the header
            // buffer.
            buf = null;
        } finally {
            if (buf != null) {
                buf.release();
            }
        }
    }
}
