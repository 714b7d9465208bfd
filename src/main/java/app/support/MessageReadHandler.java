/*
 * Reads bytes from a socket channel in a loop and passes each filled buffer down the pipeline. A
 * run ends with a read-complete event, or with an exception event on failure. read drives the
 * allocation handle through reset, the per-buffer reads and readComplete, and finishes with
 * afterRead in every case. handleReadFailure deals with whatever buffer was in flight when an
 * error struck and decides whether to shut the input down.
 */
package app.support;

import java.io.IOException;
import java.util.concurrent.Executor;

public class MessageReadHandler extends ChannelUnsafe {
    final AbstractSocketChannel ctx;

    MessageReadHandler(AbstractSocketChannel channel) {
        super(channel);
        ctx = channel;
    }

    /**
     * Called only from read's catch block, where autoReadToggled receives read's close flag. Input
     * is shut down when end of stream had been seen, or when the error is an OutOfMemoryError or
     * IOException. If failPendingConnect returns true, no read-complete or exception events are
     * fired.
     */
    private void handleReadFailure(final Pipeline pipeline, final ReferenceCountedBuffer2 buffer, final Throwable cause, final boolean autoReadToggled, final DelayedFrameWindow allocHandle) {
        if (buffer != null) {
            // A buffer with readable bytes is still delivered downstream; an empty one is
            // released here.
            if (buffer.isReadable()) {
                readPending = false;
                pipeline.fireChannelRead(buffer);
            } else {
                buffer.release();
            }
        }
        if (!failPendingConnect(cause)) {
            allocHandle.readComplete();
            pipeline.fireReadComplete();
            pipeline.fireExceptionCaught(cause);
            if (autoReadToggled || cause instanceof OutOfMemoryError || cause instanceof IOException) {
                shutdownInput(false);
            }
        }
    }

    @Override
    public void read(DelayedFrameWindow allocHandle) {
        final Codec codec = ctx.config();
        // When the channel should not read, the read flag is cleared and nothing is allocated or
        // fired.
        if (ctx.shouldStopReading(codec)) {
            clearReadFlag();
            return;
        }

        final Pipeline pipeline = ctx.pipeline();
        final Allocator allocator = codec.getAllocator();
        allocHandle.reset(codec);
        beforeRead();

        ReferenceCountedBuffer2 byteBuf = null;
        boolean close = false;
        try {
            do {
                byteBuf = allocHandle.readFrame(allocator);
                allocHandle.setLastBytesRead(ctx.readBytes(byteBuf));
                if (allocHandle.lastBytesRead() <= 0) {
                    byteBuf.release();
                    byteBuf = null;
                    // a negative count means the peer closed the input
                    close = allocHandle.lastBytesRead() < 0;
                    if (close) {
                        readPending = false;
                    }
                    break;
                }
                allocHandle.incMessagesRead(1);

                readPending = false;

                pipeline.fireChannelRead(byteBuf);
                // Clearing the reference after handing the buffer downstream means a later failure
                // neither re-delivers nor releases a buffer the pipeline now holds.
                byteBuf = null;

                if (ctx.shouldStopReading(codec)) {
                    break;
                }
            } while (allocHandle.continueReading());

            allocHandle.readComplete();
            pipeline.fireReadComplete();

            if (close) {
                shutdownInput(false);
            }
        } catch (Throwable t) {
            handleReadFailure(pipeline, byteBuf, t, close, allocHandle);
        } finally {
            afterRead(codec);
        }
    }

    @Override
    public Executor closeExecutor() {
        return super.closeExecutor();
    }
}
