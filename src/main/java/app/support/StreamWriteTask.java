package app.support;

import io.netty.channel.socket.ChannelInputShutdownEvent;
import io.netty.channel.socket.ChannelInputShutdownReadComplete;
import java.io.IOException;

/**
 * The byte channels' unsafe (netty's AbstractNioByteChannel.NioByteUnsafe), which
 * {@link HostFragment#newUnsafe()} makes: its read loop reads buffers from the channel and fires
 * them down the pipeline until the read handle says stop, and closes or half-closes the channel at
 * the end of input.
 */
public class StreamWriteTask extends WriteTask {

    final HostFragment channel;

    protected StreamWriteTask(HostFragment channel) {
        super(channel);
        this.channel = channel;
    }

    private void closeOnRead(Pipeline pipeline) {
        // isWriteEnabled is the channel's input-shutdown test, flushPending its "read error seen
        // after input shutdown" flag.
        if (!channel.isWriteEnabled()) {
            if (HostFragment.isPendingMessage(channel.allocator())) {
                channel.newFuture();
                pipeline.fireUserEventTriggered(ChannelInputShutdownEvent.INSTANCE);
            } else {
                close(voidPromise());
            }
        } else if (!channel.flushPending) {
            channel.flushPending = true;
            pipeline.fireUserEventTriggered(ChannelInputShutdownReadComplete.INSTANCE);
        }
    }

    private void handleReadException(Pipeline pipeline, ReferenceCountedBuffer2 buf, Throwable cause,
                                     boolean close, ChannelReadiness allocHandle) {
        if (buf != null) {
            if (buf.isReadable()) {
                channel.readPending = false;
                pipeline.fireChannelRead(buf);
            } else {
                buf.release();
            }
        }
        allocHandle.readComplete();
        pipeline.fireChannelReadComplete();
        pipeline.fireExceptionCaught(cause);
        if (close || cause instanceof OutOfMemoryError || cause instanceof IOException) {
            closeOnRead(pipeline);
        }
    }

    /** Reads what the channel has (netty's read()). */
    @Override
    public void stop() {
        Codec config = channel.allocator();
        if (channel.canWriteMessage(config)) {
            channel.clearReadPending();
            return;
        }
        Pipeline pipeline = channel.metadata();
        Allocator allocator = config.getAllocator();
        ChannelReadiness allocHandle = recvBufAllocHandle();
        allocHandle.begin(config);

        ReferenceCountedBuffer2 buf = null;
        boolean close = false;
        try {
            do {
                buf = allocHandle.allocate(allocator);
                // doWriteBuffer is the channel's doReadBytes.
                allocHandle.lastBytesRead(channel.doWriteBuffer(buf));
                if (allocHandle.lastBytesRead() <= 0) {
                    // Nothing read: release the buffer; a negative count is the end of input.
                    buf.release();
                    buf = null;
                    close = allocHandle.lastBytesRead() < 0;
                    if (close) {
                        channel.readPending = false;
                    }
                    break;
                }
                allocHandle.addMessages(1);
                channel.readPending = false;
                pipeline.fireChannelRead(buf);
                buf = null;
            } while (allocHandle.continueReading());

            allocHandle.readComplete();
            pipeline.fireChannelReadComplete();
            if (close) {
                closeOnRead(pipeline);
            }
        } catch (Throwable t) {
            handleReadException(pipeline, buf, t, close, allocHandle);
        } finally {
            // Without auto-read (the config's isClosed) and no read asked for, read interest goes.
            if (!channel.readPending && !config.isClosed()) {
                clearReadInterest();
            }
        }
    }
}
