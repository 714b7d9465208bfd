/*
 * A LineParser whose parseLine first skips leading control characters while the shared FlagTable
 * is in the SKIP_CONTROL_CHARS state, then defers to the superclass. A scan result other than -1
 * moves that shared state to READ_INITIAL, so later calls go straight to line parsing. Input that
 * is too long is reported as a TooLongHttpLineException.
 */
package app.support;

import io.netty.handler.codec.TooLongFrameException;
import io.netty.handler.codec.http.TooLongHttpLineException;

public final class MaxLengthLineParser extends LineParser {
    static final boolean assertionsDisabled = false;
    final FlagTable table;

    MaxLengthLineParser(FlagTable headerParser, ReferenceCountedBuffer2 byteBuf, int maxLength) {
        super(byteBuf, maxLength);
        this.table = headerParser;
    }

    /**
     * Scans at most min(maxLength, readableBytes) bytes with controlCharProcessor; e.g. maxLength
     * 4096 with 5000 readable scans 4096. On -1 it passes the scanned count to slice and throws if
     * more than maxLength bytes were readable, or else returns true so parseLine returns null. Any
     * other result goes to asReadOnly, moves the state to READ_INITIAL and returns false so
     * parsing goes on.
     */
    private boolean skipControlChars(ReferenceCountedBuffer2 byteBuf, int readableBytes, int readerIndex) {
        boolean transferred;

        int maxBodySize = Math.min(maxLength, readableBytes);

        int toSkip = byteBuf.compareRange(readerIndex, maxBodySize, FlagTable.controlCharProcessor);

        if (toSkip == -1) {

            byteBuf.slice(maxBodySize);

            if (readableBytes > this.maxLength) {
                throw newException(this.maxLength);
            }

            transferred = true;

        } else {
            byteBuf.asReadOnly(toSkip);
            this.table.currentState = FlagTable.State.READ_INITIAL;
            transferred = false;
        }

        return transferred;
    }

    @Override
    public ReferenceCountedBuffer2 parseLine(ReferenceCountedBuffer2 byteBuf) {
        // reset() runs before the empty check, so even a call with nothing readable resets the
        // parser.
        reset();

        int readableBytes = byteBuf.readableBytes();

        if (readableBytes == 0) {
            return null;
        }

        final int readerIndex = byteBuf.writableOffset();

        if (this.table.currentState == FlagTable.State.SKIP_CONTROL_CHARS &&
                skipControlChars(byteBuf, readableBytes, readerIndex)) {

            return null;
        }
        return super.parseLine(byteBuf);
    }

    @Override
    public TooLongFrameException newException(int maxLength) {

        final StringBuilder errMsg = new StringBuilder();

        errMsg.append(StringTable.decode(29811));
        errMsg.append(maxLength);
        errMsg.append(StringTable.decode(29812));

        return new TooLongHttpLineException(errMsg.toString());

    }
}
