package app.support;

import io.netty.handler.codec.TooLongFrameException;
import io.netty.handler.codec.http.TooLongHttpHeaderException;

/**
 * Stands in for netty's HttpObjectDecoder.HeaderParser: cuts one CRLF- or LF-ended line out of the
 * input into seq, counting the bytes of a message's lines against maxLength.
 */
public class LineParser {
    protected final ReferenceCountedBuffer2 seq;
    protected final int maxLength;
    int size;

    LineParser(ReferenceCountedBuffer2 seq, int maxLength) {
        this.seq = seq;
        this.maxLength = maxLength;
    }

    /** The line without its end in seq, or null while no whole line is readable. */
    public ReferenceCountedBuffer2 parseLine(ReferenceCountedBuffer2 buffer) {
        final int readableBytes = buffer.readableBytes();
        final int readerIndex = buffer.readerIndex();
        final int maxBodySize = maxLength - size;
        final int toProcess = (int) Math.min(maxBodySize + 2L, readableBytes);
        final int indexOfLf = buffer.indexOfByte(readerIndex, readerIndex + toProcess, '\n');
        if (indexOfLf == -1) {
            if (readableBytes > maxBodySize) {
                throw newException(maxLength);
            }
            return null;
        }
        final int endOfSeq = indexOfLf > readerIndex && buffer.byteAt(indexOfLf - 1) == '\r'
                ? indexOfLf - 1 : indexOfLf;
        final int newSize = endOfSeq - readerIndex;
        seq.resetAll();
        if (newSize > 0) {
            int total = size + newSize;
            if (total > maxLength) {
                throw newException(maxLength);
            }
            size = total;
            seq.writeBytes(buffer, readerIndex, newSize);
        }
        buffer.asReadOnly(indexOfLf + 1);
        return seq;
    }

    public void reset() {
        size = 0;
    }

    public TooLongFrameException newException(int maxLength) {
        return new TooLongHttpHeaderException("HTTP header is larger than " + maxLength + " bytes.");
    }
}
