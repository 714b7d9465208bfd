/*
 * Splits incoming bytes into frames that end at \n or \r\n, with a maxLength limit on the frame
 * body. findLineEnd resumes from searchOffset so bytes already scanned without a newline are not
 * scanned again. stripDelimiter decides whether the frame keeps its line ending. A line over the
 * limit switches decode into discarding mode, which counts that line's bytes in discardedLength
 * until its end arrives. failFast chooses whether the TooLongFrameException fires as soon as the
 * limit is passed or once the line's end is found.
 */
package app.support;

import io.netty.handler.codec.TooLongFrameException;

import java.util.List;

public class LineFrameDecoder extends FrameDecoderBase {

    private final int maxLength;

    private final boolean failFast;

    private final boolean stripDelimiter;

    /**
     * True while an over-long line is being passed over; its bytes so far are counted in
     * discardedLength.
     */
    private boolean discarding;

    private int discardedLength;

    /**
     * Offset at which the next newline search resumes; it is reset to 0 once a newline is found or
     * buffered bytes are given up.
     */
    private int searchOffset;

    public LineFrameDecoder(int maxLength) {
        // Defaults to stripping the delimiter and to reporting an over-long line only after its
        // end is seen.
        this(maxLength, true, false);
    }

    public LineFrameDecoder(int maxLength, boolean stripDelimiter, boolean failFast) {
        this.maxLength = maxLength;
        this.failFast = failFast;
        this.stripDelimiter = stripDelimiter;
    }

    private void failTooLong(ChannelContext3 ctx, int bytesConsumed) {
        failWith(ctx, String.valueOf(bytesConsumed));
    }

    private void failWith(ChannelContext3 ctx, String length) {
        ctx.fireExceptionCaught(new TooLongFrameException(
                StringTable.decode(55423) + length + StringTable.decode(55424) + maxLength + ")"));
    }

    private int findLineEnd(ReferenceCountedBuffer2 buffer) {
        final int totalLength = buffer.writerIndex();

        final int i = buffer.indexOfByte(buffer.writableOffset() + searchOffset,
                buffer.writableOffset() + totalLength,
                (byte) '\n');
        if (i >= 0) {
            searchOffset = 0;
            // A preceding \r moves the line end back onto the \r: for "ab\r\n" at offset 0 this
            // returns 2 instead of 3, and decode detects the two-byte delimiter by checking that
            // byte.
            if (i > 0 && buffer.byteAt(i - 1) == '\r') {
                return i - 1;
            }
        } else {
            // No newline yet, so the next call resumes where this scan stopped instead of
            // rescanning.
            searchOffset = totalLength;
        }
        return i;
    }

    public Object decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer) throws Exception {
        int eol = findLineEnd(buffer);

        if (!discarding) {
            if (eol >= 0) {
                final ReferenceCountedBuffer2 frame;
                final int length = eol - buffer.writableOffset();
                // delimLength is 2 only when eol points at the \r of a \r\n pair, and 1 otherwise.
                final int delimLength = buffer.byteAt(eol) == '\r' ? 2 : 1;

                // An over-long line that has fully arrived calls asReadOnly past its delimiter,
                // reports its length and yields no frame: with maxLength 5, "abcdefg\n" reports 7.
                if (length > maxLength) {
                    buffer.asReadOnly(eol + delimLength);
                    failTooLong(ctx, length);
                    return null;
                }

                // With stripDelimiter the frame holds only the body and the delimiter bytes go to
                // slice: "hi\r\n" gives a 2-byte frame, or 4 bytes when the delimiter is kept.
                if (stripDelimiter) {
                    frame = buffer.skipBytes(length);
                    buffer.slice(delimLength);
                } else {
                    frame = buffer.skipBytes(length + delimLength);
                }

                return frame;
            } else {
                final int length = buffer.writerIndex();
                // Without a newline, more than maxLength buffered bytes switches to discarding
                // mode; exactly maxLength bytes still waits for more data.
                if (length > maxLength) {
                    discardedLength = length;
                    buffer.asReadOnly(buffer.capacityLimit());
                    discarding = true;
                    searchOffset = 0;
                    if (failFast) {
                        // In fail-fast mode the error fires now, with the discarded count appended
                        // to a decoded literal; otherwise the report waits for the line's end.
                        failWith(ctx, StringTable.decode(55425) + discardedLength);
                    }
                }
                return null;
            }
        } else {
            if (eol >= 0) {
                // The reported length is the bytes counted earlier plus the tail before the
                // delimiter: 10 discarded bytes and then "abc\n" report 13.
                final int length = discardedLength + eol - buffer.writableOffset();
                final int delimLength = buffer.byteAt(eol) == '\r' ? 2 : 1;
                buffer.asReadOnly(eol + delimLength);
                discardedLength = 0;
                discarding = false;
                // Only the non-fail-fast case reports here, because fail-fast already reported
                // when discarding began, so each over-long line is reported once.
                if (!failFast) {
                    failTooLong(ctx, length);
                }
            } else {
                // Still no line end, so this chunk is added to the running count and the search
                // restarts at offset 0.
                discardedLength += buffer.writerIndex();
                buffer.asReadOnly(buffer.capacityLimit());
                searchOffset = 0;
            }
            return null;
        }
    }

    @Override
    public final void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        final Object decoded = decode(ctx, in);
        // A null result, meaning more data is needed or a line was passed over, adds nothing to
        // out.
        if (decoded != null) {
            out.add(decoded);
        }
    }
}
