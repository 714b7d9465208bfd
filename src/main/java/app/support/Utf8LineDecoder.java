package app.support;

import io.netty.handler.codec.TooLongFrameException;

/**
 * Reads UTF-8 input from a {@link ReferenceCountedBuffer2} into a {@link GrowableCharBuffer}, accepting
 * either CR+LF or LF line terminators. Call {@link #reset()} (done automatically by {@link #readLine})
 * to make it ready for new data.
 */
public class Utf8LineDecoder implements ByteMatcher2 {
    /**
     * Upper bound on bytes per line, compared against bytesSeen; a 3-byte character counts 3
     * toward it.
     */
    private final int maxLength;
    private final GrowableCharBuffer buffer;

    /**
     * Counts the current line's bytes, CR included; the LF is never counted, and a CR never
     * triggers the length check.
     */
    private int bytesSeen;
    /** Buffered high bits of an in-progress multibyte character, or {@code 0} when not mid-character. */
    private char partialChar;
    /** {@code true} when the next byte is the middle byte of a 3-byte character. */
    private boolean expectingContinuation;

    Utf8LineDecoder(GrowableCharBuffer buffer, int maxLength) {
        this.buffer = Preconditions2.checkNotNull(buffer, StringTable.a(29452));
        this.maxLength = maxLength;
    }

    GrowableCharBuffer getBuffer() {
        return buffer;
    }

    /**
     * Reads one line (terminated by CR+LF or LF) from {@code in} into the
     * internal buffer, returning it as a {@link GrowableCharBuffer}. The
     * terminator bytes are not included in the decoded result. Returns
     * {@code null} if {@code in} doesn't yet contain a complete line.
     */
    GrowableCharBuffer readLine(ReferenceCountedBuffer2 in) {
        // Clears the shared buffer, so a line returned earlier is overwritten; copy it before
        // calling again.
        reset();
        int totalBytes = in.writeSegment(this);
        if (totalBytes == -1) {
            return null;
        }
        totalBytes++; // consume the final LF too
        in.asReadOnly(totalBytes);
        return buffer;
    }

    /**
     * Appends one decoded character to {@code buffer}. All characters decoded by
     * this class go through this method.
     */
    public void appendChar(GrowableCharBuffer buffer, char ch) {
        buffer.append(ch);
    }

    @Override
    public boolean matches(byte next) throws Exception {
        // Every CR is dropped wherever it appears, not only just before the LF.
        if (next == '\r') {
            bytesSeen++;
            return true; // skip data, keep reading
        }
        if (next == '\n') {
            return false; // end of line, stop here
        }
        if (++bytesSeen > maxLength) {
            throw new TooLongFrameException(StringTable.a(29453) + maxLength + StringTable.a(29454));
        }
        // Example for bytes E2 82 AC: the lead byte gives 0x2000, the middle byte ORs in 0x80, and
        // the last byte ORs in 0x2C, giving 0x20AC.
        if (expectingContinuation) {
            // middle byte of a 3-byte UTF-8 character
            partialChar |= (next & 0x3f) << 6;
            expectingContinuation = false;
        } else if (partialChar != 0) {
            // last byte of a 2-byte or 3-byte character completes it
            appendChar(buffer, (char) (partialChar | (next & 0x3f)));
            partialChar = 0;
        } else if (next >= 0) {
            // single-byte character (0x00-0x7F), no intermediate state needed
            appendChar(buffer, (char) next);
        } else if ((next & 0xe0) == 0xc0) {
            // two-byte sequence, keep just high char
            partialChar = (char) ((next & 0x1f) << 6);
        } else {
            // three-byte sequence, keep just high char
            partialChar = (char) ((next & 0xf) << 12);
            expectingContinuation = true;
        }
        return true;
    }

    /**
     * Puts the decoder back to a line start with no half-decoded character pending.
     */
    public void reset() {
        buffer.clear();
        bytesSeen = 0;
        partialChar = 0;
        expectingContinuation = false;
    }
}
