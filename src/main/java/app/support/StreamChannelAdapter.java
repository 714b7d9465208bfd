package app.support;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.WritableByteChannel;

/**
 * Abstract channel that reads from an {@link InputStream} and writes to an
 * {@link OutputStream} supplied through {@link #connect}; once closed, both
 * are replaced by empty streams.
 */
@Deprecated
public abstract class StreamChannelAdapter extends BlockingByteChannel {

    /**
     * Empty input stream.
     */
    private static final InputStream EMPTY_INPUT =
        new EmptyInputStream();
    
    /**
     * Null output stream.
     */
    private static final OutputStream EMPTY_OUTPUT =
        new NullOutputStream();
    
    /**
     * Transferable channel.
     */
    private WritableByteChannel channel;

    /**
     * Output stream.
     */
    private OutputStream output;
    
    /**
     * Input stream.
     */
    private InputStream input;

    /**
     * Creates a new channel which is the child of the specified channel.
     *
     * @param parent the parent
     */
    public StreamChannelAdapter(final NetworkChannel2 parent) {
        super(parent);
    }

    @Override
    public boolean isActive() {
        
        // Active only when non-null and non-empty
        return input != null &&
               input != EMPTY_INPUT &&
               output != null &&
               output != EMPTY_OUTPUT;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int doReadBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        final ChannelReadiness allocHandle =
            unsafe().recvBufAllocHandle();
        allocHandle.attempt(
            Math.max(1, Math.min(available(), buf.capacityLimit() - buf.writerIndex())));
        return buf.writeFromStream(input, allocHandle.attemptedBytes());
    }

    protected final void connect(final InputStream in,
                                 final OutputStream out) {
        // Connect is allowed once. After close the fields hold the empty streams, so a reconnect
        // also throws.
        if (input != null) {
            throw new IllegalStateException(StringTable.decode(28338));
        }
        if (output != null) {
            throw new IllegalStateException(StringTable.decode(28337));
        }
        input = Preconditions2.checkNotNull(in, StringTable.decode(28335));
        output = Preconditions2.checkNotNull(out, StringTable.decode(28336));
        // A read requested before connecting is scheduled now, and the flag is cleared.
        if (activated) {
            eventLoop().execute(readTask);
            activated = false;
        }
    }

    @Override
    public void doWriteBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        final OutputStream out = this.output;
        if (out == null) {
            throw new NotYetConnectedException();
        } else {
            buf.writeToStream(out, buf.readableBytes());
        }
    }

    @Override
    public void writeRegion(CountedBuffer region) throws Exception {
        final OutputStream out = this.output;
        if (out == null) {
            throw new NotYetConnectedException();
        }
        // The wrapper is created once and reused for later regions.
        if (channel == null) {
            channel = Channels.newChannel(out);
        }
        
        long written = 0;
        do {
            long localWritten = region.transferTo(channel, written);
            // -1 ends the transfer. It is an error only if fewer bytes than the count were transferred.
            if (localWritten == -1) {
                checkEOF(region);
                break;
            }
            written += localWritten;
        } while (written < region.count());
    }

    private static void checkEOF(final CountedBuffer region) throws IOException {
        if (region.bytesTransferred() < region.count()) {
            throw new EOFException(StringTable.decode(28333) +
                                   region.count() + StringTable.decode(28334) +
                                   region.bytesTransferred());
        }
    }

    /**
     * Returns an estimate of the number of bytes that can be read from the
     * input stream without blocking.
     *
     * @return the estimate, or {@code 0} if the stream fails to report it.
     */
    @Override
    public int available() {
        try {
            // Throws NullPointerException before connect. Only IOException maps to 0.
            return input.available();
        }
        catch (IOException exception) {
            return 0;
        }
    }

    @Override
    public void doClose() throws Exception {
        final InputStream in = this.input;
        final OutputStream out = this.output;
        // Swapped before closing, so isActive is false even if a close throws.
        this.input = EMPTY_INPUT;
        this.output = EMPTY_OUTPUT;

        if (in != null) {
            try {
                in.close();
            }
            finally {
                // The output is still closed when closing the input throws.
                if (out != null) {
                    out.close();
                }
            }
        }
        else if (out != null) {
            out.close();
        }
    }
}
