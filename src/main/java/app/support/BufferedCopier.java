/*
 * Read loop for a socket channel. It receives into a fixed 26-byte buffer until end of stream or
 * until the read handle says stop, and fires each chunk down the pipeline. It then signals read
 * completion and any caught error, and calls readFinally.
 */
package app.support;

public final class BufferedCopier extends ChannelUnsafe {
    final AbstractBsdSocketChannel source;
    private final byte[] buffer = new byte[26];

    BufferedCopier (AbstractBsdSocketChannel source) {
        super(source);
        this.source = source;
    }

    @Override
    public void copy (final DelayedFrameWindow aio) {
        final SocketChannelOptions config = source.config();
        // When shouldBreakRead is true, the read filter is cleared and the method returns without
        // reading anything.
        if (source.shouldBreakRead(config)) {
            clearReadFilter();
            return;
        }

        final Pipeline pipeline = source.pipeline();
        aio.reset(config);
        aio.attemptedReads(1);

        Throwable error = null;
        readBefore();
        try {
            for (; ; ) {
                int number = source.socket.receive(buffer);
                if (number == -1) {
                    aio.lastRead(-1);
                    break;
                }
                // Each receive counts as one message; the lastRead value is 1, not the byte count.
                aio.lastRead(1);
                aio.incMessagesRead(1);
                readPending = false;
                // The byte count, the buffer, offset 1 and the first byte buffer[0] are passed
                // separately to newBuffer.
                pipeline.fireRead(source.newBuffer(number, buffer, 1, buffer[0]));
                if (!aio.continueReading()) {
                    break;
                }
            }
        } catch (Throwable ex) {
            error = ex;
        }
        // Completion is fired before the error, and the finally block makes readFinally run even
        // if these callbacks throw.
        try {
            aio.readComplete();
            pipeline.fireReadComplete();
            if (error != null) pipeline.fireError(error);
        } finally {
            readFinally(config);
        }
    }
}
