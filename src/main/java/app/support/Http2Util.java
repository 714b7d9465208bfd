/*
 * Static HTTP/2 helpers built on Netty. They write the 9-byte frame header, check frame sizes,
 * stream ids and settings counts, encode an exception message as a UTF-8 buffer, find an
 * Http2Exception in a cause chain, and throw protocol errors. The static block runs once at class
 * load and sets every label, the shared buffer and the timeout before any method can read them.
 * Callers reach the shared buffer only through retained duplicates.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import io.netty.util.AsciiString;
import io.netty.util.CharsetUtil;

import java.nio.CharBuffer;
import java.util.concurrent.TimeUnit;

public final class Http2Util {
    private Http2Util() {
    }

    /**
     * Both upgrade names are taken from Netty's codec constants, so they stay identical to Netty's
     * own values.
     */
    static final CharSequence UPGRADE_SETTINGS_HEADER = io.netty.handler.codec.http2.Http2CodecUtil.HTTP_UPGRADE_SETTINGS_HEADER;
    static final CharSequence UPGRADE_PROTOCOL = io.netty.handler.codec.http2.Http2CodecUtil.HTTP_UPGRADE_PROTOCOL_NAME;

    private static final int ZERO_INT_1 = 0;
    public static final short ZERO_SHORT_1 = 0;
    public static final int ZERO_INT_2 = 0;
    public static final int ZERO_INT_3 = 0;
    public static final int ZERO_INT_4 = 0;
    public static final int ZERO_INT_5 = 0;
    public static final short ZERO_SHORT_2 = 0;
    public static final long ZERO_LONG_1 = 0L;
    public static final char ZERO_CHAR_1 = '\0';
    public static final long ZERO_LONG_2 = 0L;
    public static final int ZERO_INT_6 = 0;
    public static final char ZERO_CHAR_2 = '\0';
    public static final char ZERO_CHAR_3 = '\0';
    public static final long ZERO_LONG_3 = 0L;
    public static final int ZERO_INT_7 = 0;
    public static final short ZERO_SHORT_3 = 0;
    public static final int ZERO_INT_8 = 0;
    public static final short ZERO_SHORT_4 = 0;
    public static final int ZERO_INT_9 = 0;
    public static final int ZERO_INT_10 = 0;
    public static final int ZERO_INT_11 = 0;
    public static final int ZERO_INT_12 = 0;
    public static final char ZERO_CHAR_4 = '\0';
    public static final int ZERO_INT_13 = 0;
    public static final int ZERO_INT_14 = 0;
    public static final int ZERO_INT_15 = 0;
    public static final long ZERO_LONG_4 = 0L;
    public static final long ZERO_LONG_5 = 0L;
    public static final int ZERO_INT_16 = 0;
    public static final int ZERO_INT_17 = 0;
    public static final int ZERO_INT_18 = 0;
    public static final long ZERO_LONG_6 = 0L;
    public static final char ZERO_CHAR_5 = '\0';
    public static final long ZERO_LONG_7 = 0L;
    public static final int ZERO_INT_19 = 0;
    public static final int ZERO_INT_20 = 0;
    public static final int ZERO_INT_21 = 0;
    public static final char ZERO_CHAR_6 = '\0';
    public static final int ZERO_INT_22 = 0;
    public static final int ZERO_INT_23 = 0;
    static final int ZERO_INT_24 = 0;
    public static final long ZERO_LONG_8 = 0L;
    static final int ZERO_INT_25 = 0;
    public static final int ZERO_INT_26 = 0;
    public static final int ZERO_INT_27 = 0;
    public static final int ZERO_INT_28 = 0;
    public static final int ZERO_INT_29 = 0;

    public static final CharSequence CACHED_LABEL;

    public static final CharSequence LABEL;

    public static final CharSequence ALTERNATE_LABEL;

    /**
     * Shared for the lifetime of the class; hand it out only through constantBufferCopy.
     */
    private static final ReferenceCountedBuffer2 CONSTANT_BUFFER;

    public static final long TIMEOUT_MILLIS;

    static {
        ClassRegistry.register(Http2Util.class, 111);
        CACHED_LABEL = AsciiString.of(StringTable.decode(43000));
        LABEL = StringTable.decode(43001);
        ALTERNATE_LABEL = StringTable.decode(43002);
        // The decoded text is encoded with the default charset into a direct buffer requested at
        // size 24, then wrapped and made read-only so later duplicates cannot write the shared
        // bytes.
        CONSTANT_BUFFER =
                BufferFactory6.unreleasableBuffer(
                                BufferFactory6.directBuffer(24)
                                        .writeArray(StringTable.decode(43003).getBytes(CharsetCoders.defaultCharset))
                        )
                        .toReadOnly();
        // Thirty seconds in milliseconds, so 30000.
        TIMEOUT_MILLIS =
                TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);
    }


    /**
     * Clearing bit 31 keeps the 31 bits an HTTP/2 stream id uses and never yields a negative: -1
     * (0xFFFFFFFF) gives 2147483647, while 5 stays 5.
     */
    public static int streamIdOf(ReferenceCountedBuffer2 buffer) {
        return buffer.arrayLength() & Integer.MAX_VALUE;
    }

    /**
     * Takes the smaller of capacity and length and floors it at zero: capacity 100 with length 250
     * gives 100, and a length of -5 gives 0.
     */
    public static int clampedSize(DataEvent frame) {
        return Math.max(
                0,
                (int) Math.min(frame.getCapacity(), frame.getLength())
        );
    }

    /**
     * Each call takes a retained duplicate, so callers never hold the shared buffer itself and
     * must release what they get.
     */
    public static ReferenceCountedBuffer2 constantBufferCopy() {
        return CONSTANT_BUFFER.retainedDuplicate();
    }

    /**
     * A null cause or a null message yields the shared empty buffer; otherwise the message is
     * UTF-8 encoded into a buffer from the context's allocator, which the caller then owns.
     */
    public static ReferenceCountedBuffer2 errorPayload(ChannelContext3 ctx, Throwable cause) {
        if (cause == null || cause.getMessage() == null) {
            return BufferFactory6.EMPTY;
        }

        return AsciiUtil.encodeString(ctx.allocator(), CharBuffer.wrap(cause.getMessage()), CharsetUtil.UTF_8);
    }

    /**
     * Searches from the outermost throwable inward, so a wrapping Http2Exception wins over one it
     * wraps; returns null when thrown is null or no link in the chain matches.
     */
    public static Http2Exception findHttp2Exception(Throwable thrown) {
        Throwable throwable = thrown;
        while (throwable != null) {
            if (throwable instanceof Http2Exception) {
                return ((Http2Exception) throwable);
            }
            throwable = throwable.getCause();
        }
        return null;
    }


    /**
     * Always throws a stream-level PROTOCOL_ERROR for streamId; headerListSize fills the message,
     * and decode says whether the limit was hit while decoding.
     */
    public static void throwHeaderListSizeError(int streamId, long headerListSize, boolean decode)
            throws Http2Exception {
        throw Http2Exception.headerListSizeError(
                streamId,
                Http2Error.PROTOCOL_ERROR,
                decode,
                StringTable.decode(43004),
                headerListSize
        );
    }

    /**
     * Always throws, failing the whole connection rather than one stream.
     */
    public static void throwConnectionError(long value)
            throws Http2Exception {

        throw Http2Exception.connectionError(
                Http2Error.PROTOCOL_ERROR,
                StringTable.decode(43005),
                value
        );
    }

    /**
     * Fields go in HTTP/2 frame header order: 24-bit big-endian length, frame type, flag bits,
     * then stream id, nine bytes in all; reordering them corrupts every frame.
     */
    static void writeFrameHeader(ReferenceCountedBuffer2 supply, int len, byte msgType, BitFlags flags, int streamId) {

        AsciiUtil.writeMediumBE(
                supply, len
        );
        supply.ensureMin(
                msgType
        );
        supply.ensureMin(
                flags.getBits()
        );
        supply.writeInt(
                streamId
        );
    }


    /**
     * This is the range HTTP/2 allows for a maximum frame size, 2^14 to 2^24 - 1: 16383 and
     * 16777216 fail, and both ends pass.
     */
    public static boolean isValidFrameSize(int size) {
        return size >= 16_384 && size <= 16_777_215;
    }


    public static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Needs a positive id of the expected parity: with expectEven true, 2 passes while 3 and 0
     * fail; with false, 1 passes.
     */
    public static boolean isValidStreamIdFor(boolean expectEven, int streamId) {
        return (streamId > 0) && expectEven == ((streamId & 1) == 0);
    }

    /**
     * Unlike isValidStreamIdFor, this lets zero pass as even: (0, true) gives true, while (0,
     * false) and (-2, true) give false.
     */
    static boolean isStreamIdMatching(int streamId, boolean expectEven) {
        return isNonNegative(streamId) && expectEven == ((streamId & 1) == 0);
    }

    /**
     * Example: 100 gives 125; 7 gives 8, since 7 >>> 2 is 1.
     */
    public static long withHeadroom(long base) {
        // Adds a quarter of the value on top
        return base + (base >>> 2);
    }


    /**
     * Accepts 0 to 256 inclusive; 257 or -1 throws, with the size and the limit filled into the
     * message.
     */
    public static void checkSettingsSize(int size) {
        if (size < 0 || size > 256) {
            String message = String.format(StringTable.decode(43006), size, 256);
            throw new IllegalArgumentException(message);
        }
    }


    /**
     * Passes the payload size plus the 9 header bytes to shrink (100 becomes 109), then writes
     * only the header; the caller writes the payload afterwards.
     */
    public static void writeFrameHeaderWithLength(ReferenceCountedBuffer2 supply,

                                                  int sz,
                                                  byte msgType,
                                                  BitFlags flags,
                                                  int streamId) {

        supply.shrink(
                sz +
                        9
        );

        writeFrameHeader(supply,
                sz,
                msgType,
                flags,
                streamId
        );
    }

}
