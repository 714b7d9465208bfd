package app.support;

import io.netty.util.AsciiString;
import io.netty.util.CharsetUtil;
import io.netty.util.IllegalReferenceCountException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * Byte-level helpers for writing text and short values into buffers, and the accessibility check
 * done before a buffer's content is handed out.
 */
public final class AsciiUtil {

    private AsciiUtil() {
    }

    /** The bytes from index from up to index to, as a new array (netty's ByteBufUtil.getBytes). */
    public static byte[] toAscii(ReferenceCountedBuffer2 buffer, int from, int to, boolean copy) {
        byte[] bytes = new byte[to - from];
        buffer.setBytesAt(from, bytes);
        return bytes;
    }

    /** Returns the buffer, or throws when it has already been released. */
    public static ReferenceCountedBuffer2 ensureAccessible(ReferenceCountedBuffer2 buffer) {
        if (buffer.refCnt() <= 0) {
            throw new IllegalReferenceCountException(buffer.refCnt());
        }
        return buffer;
    }

    /** Reads the four bytes of an IPv4 address at the reader index. */
    public static byte[] readIpv4Bytes(ReferenceCountedBuffer2 buffer) {
        byte[] bytes = new byte[4];
        buffer.setBytesAt(buffer.readerIndex(), bytes).skipBytes(bytes.length);
        return bytes;
    }

    /** Sets the two bytes at index to value, high byte first. */
    public static void setShort(ReferenceCountedBuffer2 buffer, int index, int value) {
        buffer.setShort(index, value);
    }

    /** Appends value as two bytes, high byte first. */
    public static void writeShort(ReferenceCountedBuffer2 buffer, int value) {
        buffer.writeShort(value);
    }

    /** Appends the text one byte per char. */
    public static int writeAscii(ReferenceCountedBuffer2 buffer, CharSequence text) {
        return buffer.writeCharSequence(text, CharsetUtil.US_ASCII);
    }

    /** Appends the text one byte per char. */
    public static int write(ReferenceCountedBuffer2 buffer, CharSequence text) {
        return writeAscii(buffer, text);
    }

    /** Appends value as two bytes, high byte first (the SOCKS5 reply's port). */
    public static void write(ReferenceCountedBuffer2 buffer, int value) {
        writeShortBE(buffer, value);
    }

    /** A new buffer from alloc holding src's remaining chars encoded in charset. */
    public static ReferenceCountedBuffer2 encodeString(Allocator alloc, CharBuffer src, Charset charset) {
        ByteBuffer encoded;
        try {
            encoded = CharsetUtil.encoder(charset).encode(src);
        } catch (CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        return alloc.heapBuffer(bytes.length).writeBytesRange(bytes, 0, bytes.length);
    }

    /**
     * A new buffer from alloc holding src's remaining chars encoded in charset, with room for
     * extraCapacity more bytes after them.
     */
    public static ReferenceCountedBuffer2 encode(Allocator alloc, CharBuffer src, Charset charset, int extraCapacity) {
        ByteBuffer encoded;
        try {
            encoded = CharsetUtil.encoder(charset).encode(src);
        } catch (CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        return alloc.heapBuffer(bytes.length + extraCapacity).writeBytesRange(bytes, 0, bytes.length);
    }

    /** Copies length bytes of src, from srcIndex, into dst at dstIndex. */
    public static void copyAscii(AsciiString src, int srcIndex, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        if (srcIndex < 0 || length < 0 || srcIndex + length > src.length()) {
            throw new IndexOutOfBoundsException();
        }
        dst.setBytesRangeAt(dstIndex, src.array(), srcIndex + src.arrayOffset(), length);
    }

    /** value with its two bytes swapped. */
    public static short swapShort(short value) {
        return Short.reverseBytes(value);
    }

    /** Appends value as two bytes, high byte first, whatever the buffer's byte order. */
    public static void writeShortBE(ReferenceCountedBuffer2 buffer, int value) {
        buffer.writeShort(buffer.byteOrder() == java.nio.ByteOrder.BIG_ENDIAN ? value : Short.reverseBytes((short) value));
    }

    /** Appends the low three bytes of value, high byte first, whatever the buffer's byte order. */
    public static void writeMediumBE(ReferenceCountedBuffer2 buffer, int value) {
        buffer.writeByte(value >>> 16);
        buffer.writeByte(value >>> 8);
        buffer.writeByte(value);
    }

    /** Two lowercase hex digits for each of the length bytes from index. */
    public static String hexDump(ReferenceCountedBuffer2 buffer, int index, int length) {
        StringBuilder out = new StringBuilder(length << 1);
        for (int i = index; i < index + length; i++) {
            out.append(io.netty.util.internal.StringUtil.byteToHexStringPadded(buffer.byteAt(i)));
        }
        return out.toString();
    }

    /**
     * The index in haystack at which the readable bytes of needle first occur among haystack's
     * readable bytes, or -1 (netty's ByteBufUtil.indexOf(ByteBuf, ByteBuf)).
     */
    public static int indexOf(ReferenceCountedBuffer2 needle, ReferenceCountedBuffer2 haystack) {
        int needleStart = needle.readerIndex();
        int needleLength = needle.readableBytes();
        int start = haystack.readerIndex();
        int last = start + haystack.readableBytes() - needleLength;
        for (int i = start; i <= last; i++) {
            if (emptyPayload(haystack, i, needle, needleStart, needleLength)) {
                return i;
            }
        }
        return -1;
    }

    /** True when length bytes of a from aIndex equal length bytes of b from bIndex. */
    public static boolean emptyPayload(ReferenceCountedBuffer2 a, int aIndex, ReferenceCountedBuffer2 b, int bIndex, int length) {
        for (int i = 0; i < length; i++) {
            if (a.byteAt(aIndex + i) != b.byteAt(bIndex + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The largest thread-local direct buffer kept for reuse (netty's THREAD_LOCAL_BUFFER_SIZE, by
     * default 0: none is kept).
     */
    static final int RECYCLE_THRESHOLD = 0;

    /**
     * A thread-local direct buffer a heap buffer is copied into before it is written (netty's
     * threadLocalDirectBuffer). With RECYCLE_THRESHOLD at 0, as netty's default, none is kept: null,
     * and the callers write the buffer they have.
     */
    static ReferenceCountedBuffer2 threadLocalBuffer() {
        return null;
    }

    private static final ByteArrayCache TEMP_ARRAYS = new ByteArrayCache();

    static byte[] tempArray(int length) {
        return length <= 1024 ? TEMP_ARRAYS.get() : UnsafeAccess.allocateBytes(length);
    }

    static void copyToStream(Allocator alloc, ByteBuffer buffer, int position, int length, OutputStream out) throws IOException {
        if (buffer.hasArray()) {
            out.write(buffer.array(), position + buffer.arrayOffset(), length);
            return;
        }
        byte[] tmp = tempArray(Math.min(length, 8192));
        ((Buffer) buffer).clear().position(position);
        while (length > 0) {
            int len = Math.min(tmp.length, length);
            buffer.get(tmp, 0, len);
            out.write(tmp, 0, len);
            length -= len;
        }
    }
}
