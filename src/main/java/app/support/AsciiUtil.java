package app.support;

import io.netty.util.AsciiString;
import io.netty.util.CharsetUtil;
import io.netty.util.IllegalReferenceCountException;

/**
 * Byte-level helpers for writing text and short values into buffers, and the accessibility check
 * done before a buffer's content is handed out.
 */
public final class AsciiUtil {

    private AsciiUtil() {
    }

    /** Returns the buffer, or throws when it has already been released. */
    public static ReferenceCountedBuffer2 ensureAccessible(ReferenceCountedBuffer2 buffer) {
        if (buffer.refCnt() <= 0) {
            throw new IllegalReferenceCountException(buffer.refCnt());
        }
        return buffer;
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

    /** Copies length bytes of src, from srcIndex, into dst at dstIndex. */
    public static void copyAscii(AsciiString src, int srcIndex, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        if (srcIndex < 0 || length < 0 || srcIndex + length > src.length()) {
            throw new IndexOutOfBoundsException();
        }
        dst.setBytesRangeAt(dstIndex, src.array(), srcIndex + src.arrayOffset(), length);
    }
}
