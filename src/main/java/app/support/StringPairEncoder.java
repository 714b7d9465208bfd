/*
 * Encodes a pair of char sequences into a ReferenceCountedBuffer2 as a single line.
 * writeTwoStrings reserves room for both strings plus four separator bytes, writes everything at
 * absolute indexes starting from capacityLimit(), and only at the end moves the writer index past
 * the last byte.
 */
package app.support;

import io.netty.util.AsciiString;

/**
 * Writes two char sequences into a buffer as {@code first: second\r\n}.
 */
public final class StringPairEncoder {

    private static final int DEFAULT_VALUE = 0;

    static {
        // Runs once, when the class is first initialised.
        NativeBridge.register(StringPairEncoder.class, 2323);
    }

    private StringPairEncoder() { }

    private static void writeChars(ReferenceCountedBuffer2 out, int writerIndex, CharSequence sequence) {
        if (sequence instanceof AsciiString) {
            // AsciiString content is copied from its index 0; any other sequence is encoded as
            // US-ASCII.
            AsciiUtil.copyAscii((AsciiString) sequence, DEFAULT_VALUE, out, writerIndex, sequence.length());
        } else {
            out.setCharSequence(writerIndex, sequence, CharsetCoders.US_ASCII);
        }
    }

    static void writeTwoStrings(CharSequence first, CharSequence second, ReferenceCountedBuffer2 out) {
        // Example: "Host" and "a" need 4 + 1 + 4 = 9 bytes.
        int size = first.length() + second.length() + 4;
        out.shrink(size);
        int writerIndex = out.capacityLimit();
        writeChars(out, writerIndex, first);
        writerIndex = writerIndex + first.length();
        // ':' followed by ' '
        AsciiUtil.setShort(out, writerIndex, 14880);
        writerIndex += 2;
        writeChars(out, writerIndex, second);
        writerIndex = writerIndex + second.length();
        // '\r' followed by '\n'
        AsciiUtil.setShort(out, writerIndex, 3338);
        writerIndex += 2;
        // Only this step moves the writer index, because all the writes above use absolute
        // positions.
        out.setWriterIndex(writerIndex);
    }

}
