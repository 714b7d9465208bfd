/*
 * Runs one read pass for an epoll stream channel, either draining queued splice readers or reading
 * bytes into buffers that are fired down the pipeline one at a time. doRead takes the read
 * configuration from the channel and uses a per-read handle to allocate buffers, count reads and
 * decide whether to loop. Any thrown error goes through handleReadFailure. While the splice queue
 * has a head reader, ordinary buffer reads are skipped.
 */
package app.support;

import io.netty.channel.epoll.Native;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.Executor;

public class ByteReadLoop extends ConnectableChannelUnsafe {

    final AbstractEpollStreamChannel config3;


    ByteReadLoop(AbstractEpollStreamChannel config3) {
        super(config3);
        this.config3 = config3;
    }


    @Override
    public ReadableChannelHandler newRecvBuffer(SuFilter filter) {
        return new ConditionalTask(filter);
    }


    /**
     * A partly filled buffer is delivered before the error is reported, so bytes already read are
     * not lost; an empty one is released. Out-of-memory and I/O errors call closeOrShutdown even
     * when close is false.
     */
    private void handleReadFailure(Pipeline pipeline, ReferenceCountedBuffer2 buffer, Throwable cause, boolean close, ReadableChannelHandler handle) {
        if (buffer != null) {
            if (buffer.isReadable()) {
                writePending = false;
                pipeline.fireChannelRead(buffer);
            } else {
                buffer.release();
            }
        }
        handle.finishRead();
        pipeline.fireChannelReadComplete();
        pipeline.fireExceptionCaught(cause);

        if (close || cause instanceof OutOfMemoryError || cause instanceof IOException) {
            closeOrShutdown(false);
        }
    }


    @Override
    public void doRead() {
        final Codec codec = config3.readConfig();
        if (config3.shouldStop(codec)) {
            // no read wanted now
            disableRead();
            return;
        }
        final ReadableChannelHandler handle = newReadHandle();
        handle.setReadable(config3.isFlagSet(Native.p));

        final Pipeline pipeline = config3.pipeline();
        final Allocator allocator = codec.getAllocator();
        handle.configure(codec);
        resetPending();

        ReferenceCountedBuffer2 buffer = null;
        boolean close = false;
        Queue<AbstractSpliceReader> spliceQueue = null;
        try {
            do {
                // The queue is kept in the local after the first non-null lookup, so the finally
                // block can tell that splicing happened in this pass.
                if (spliceQueue != null || (spliceQueue = config3.spliceQueue) != null) {
                    final AbstractSpliceReader spliceReader = spliceQueue.peek();
                    if (spliceReader != null) {
                        final boolean bookings = spliceReader.hasMore(handle);
                        if (handle.isEnded()) {
                            // We just received an EOF
                            closeOrShutdown(true);
                        }
                        if (!bookings) {
                            break;
                        }
                        // The head reader is dropped only once the channel reports its splice
                        // done; until then it is peeked again on the next iteration.
                        if (config3.isSpliceDone()) {
                            spliceQueue.remove();
                        }
                        // Inside a do-while, continue jumps to the drainAll condition, so the
                        // handle still decides whether to go round again.
                        continue;
                    }
                }
                buffer = handle.writeMessage(allocator);
                handle.setLastBytesRead(config3.readBytes(buffer));
                // A negative count marks EOF and sets close, while zero just ends the pass: -1
                // gives close true, 0 gives close false.
                if (handle.lastBytesRead() <= 0) {
                    // nothing was read -> release the buffer and break.
                    buffer.release();
                    buffer = null;
                    close = handle.lastBytesRead() < 0;
                    if (close) {
                        // There is nothing left to read as we received an EOF.
                        writePending = false;
                    }
                    break;
                }
                handle.addReadCount(1);
                writePending = false;
                // call chanelRead(...) method of ChannelHandler that
                // may be able to handle it.
                pipeline.fireChannelRead(buffer);

                // The pipeline now owns the buffer, so the reference is cleared to keep the catch
                // path from firing or releasing it again.
                buffer = null;

                if (config3.shouldStop(codec)) {
                    // Check if has been closed.
                    break;
                }
            } while (handle.drainAll());

            handle.finishRead();
            pipeline.fireChannelReadComplete();

            if (close) {
                closeOrShutdown(false);
            }
        } catch (Throwable problem) {
            handleReadFailure(pipeline, buffer, problem, close, handle);
        } finally {
            // After a splicing pass, pending output is flushed unless the codec is closed;
            // otherwise the receive state is updated from the codec.
            if (spliceQueue != null) {
                if (!codec.isClosed()) {
                    config3.flushNow();
                }
            } else {
                updateRecv(codec);
            }
        }
    }

    @Override
    public Executor executor() {
        return super.executor();
    }

}
