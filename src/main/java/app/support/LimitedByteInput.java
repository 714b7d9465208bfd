package app.support;

import java.io.IOException;

import org.jboss.marshalling.ByteInput;

/**
 * A marshalling {@link ByteInput} which limits the number of bytes that can be read from the underlying input
 */
public class LimitedByteInput implements ByteInput {

    private final ByteInput delegate;

    private final long limit;

    private long bytesRead;

    /**
     * One instance is thrown for every overflow, so its stack trace always comes from class
     * initialisation.
     */
    private static final TooBigObjectException TOO_BIG = new TooBigObjectException();


    /**
     * Construct a new instance limited to the given number of bytes.  If the
     * limit is exceeded, a {@link TooBigObjectException} will be thrown.
     *
     * @param delegate the delegate byte input
     * @param limit    the limit of bytes to unmarshall
     */
    LimitedByteInput(final ByteInput delegate, final long limit) {
        this.delegate = delegate;
        // A negative limit is rejected. A zero limit makes every read throw.
        this.limit = Preconditions2.checkNonNegative(limit, StringTable.decode(29079));
    }

    /* (non-Javadoc)
     * @see org.jboss.marshalling.ByteInput#read()
     */
    public int read() throws IOException {

        // Reads only while at least one byte of budget remains. Otherwise it throws instead of
        // returning end of stream.
        if (clampToRemaining(1) > 0) {
            int current = delegate.read();
            bytesRead++;
            return current;
        }

        throw TOO_BIG;
    }

    private int clampToRemaining(int wanted) {
        // The remaining budget is a long. Taking the minimum with an int keeps the cast in range.
        // For example, with limit 10, 7 bytes read and 8 wanted, the result is 3.
        long remaining = limit - bytesRead;
        return (int) Math.min(wanted, remaining);
    }

    /* (non-Javadoc)
     * @see org.jboss.marshalling.ByteInput#read(byte[])
     */
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /* (non-Javadoc)
     * @see org.jboss.marshalling.ByteInput#read(byte[], int, int)
     */
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // Also throws for a zero-length request, because the clamp then returns 0.
        int theory = clampToRemaining(len);
        if (theory <= 0)
            throw TOO_BIG;

        int read = delegate.read(b, off, theory);
        bytesRead += read;
        return read;
    }

    /* (non-Javadoc)
     * @see org.jboss.marshalling.ByteInput#skip(long)
     */
    public long skip(final long n) throws IOException {
        // Skipping is capped at the remaining budget. Once the limit is reached, skip throws
        // instead of returning 0.
        int theory = clampToRemaining((int) n);

        if (theory <= 0)
            throw TOO_BIG;

        long skipped = delegate.skip(theory);
        bytesRead += skipped;
        return skipped;
    }

    /**
     * Does nothing; the underlying input is left open.
     */
    public void close() throws IOException {

    }

    /* (non-Javadoc)
     * @see org.jboss.marshalling.ByteInput#available()
     */
    public int available() throws IOException {
        // Never reports more than the remaining budget.
        return clampToRemaining(delegate.available());
    }

    static final class TooBigObjectException extends IOException {
        static {
            NativeBridge.register(LimitedByteInput.TooBigObjectException.class, 2279);
        }

        private static final long serialVersionUID = 0L;

        public TooBigObjectException() {
        }
    }
}
