package app.support;

import io.netty.channel.socket.ChannelInputShutdownEvent;
import io.netty.channel.socket.ChannelInputShutdownReadComplete;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * Stand-in for netty's blocking byte-channel base (AbstractOioByteChannel with its base
 * AbstractOioChannel, which stands nowhere else in the tree): each channel runs on a loop of its
 * own ({@link EventLoopWorker}), a read runs {@link #readTask} on that loop and blocks in
 * {@link #doReadBuffer}, gathering consecutive reads into one buffer, and a write blocks until all
 * of a buffer or region is written. {@link StreamChannelAdapter} named it AbstractChannel, the name
 * the epoll channel gives netty's AbstractChannel, which is {@link BaseChannel}.
 */
@Deprecated
public abstract class BlockingByteChannel extends BaseChannel {

    /** Set while a read is scheduled on the loop (netty's readPending). */
    boolean readPending;
    /** A read asked for before the channel was active; the subclass schedules it once active. */
    boolean activated;
    final Runnable readTask = new Runnable() {
        @Override
        public void run() {
            doRead();
        }
    };

    protected BlockingByteChannel(NetworkChannel2 parent) {
        super(parent);
    }

    @Override
    protected ChannelHandle newUnsafe() {
        return new BlockingUnsafe(this);
    }

    @Override
    protected boolean isCompatible(BufferProvider loop) {
        return loop instanceof EventLoopWorker;
    }

    @Override
    protected void doBeginRead() throws Exception {
        if (readPending) {
            return;
        }
        if (!isActive()) {
            activated = true;
            return;
        }
        readPending = true;
        eventLoop().execute(readTask);
    }

    /** Connects the blocking socket; runs on the channel's loop. */
    protected abstract void doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception;

    protected abstract boolean isInputShutdown();

    protected abstract ChannelFutureExt shutdownInput();

    /** Bytes that can be read without blocking. */
    public abstract int available();

    /** Reads into the buffer, returning the bytes read or -1 at the end of input. */
    public abstract int doReadBuffer(ReferenceCountedBuffer2 buf) throws Exception;

    /** Writes the buffer's readable bytes. */
    public abstract void doWriteBuffer(ReferenceCountedBuffer2 buf) throws Exception;

    /** Writes the whole region. */
    public abstract void writeRegion(CountedBuffer region) throws Exception;

    private void closeOnRead(Pipeline pipeline) {
        if (isOpen()) {
            if (Boolean.TRUE.equals(allocator().getOption(SocketOption2.ALLOW_HALF_CLOSURE))) {
                shutdownInput();
                pipeline.fireUserEventTriggered(ChannelInputShutdownEvent.INSTANCE);
            } else {
                unsafe().close(unsafe().voidPromise());
            }
            pipeline.fireUserEventTriggered(ChannelInputShutdownReadComplete.INSTANCE);
        }
    }

    private void handleReadException(Pipeline pipeline, ReferenceCountedBuffer2 buf, Throwable cause,
                                     boolean close, ChannelReadiness allocHandle) {
        if (buf != null) {
            if (buf.isReadable()) {
                readPending = false;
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

    void doRead() {
        final Codec config = allocator();
        // The task may have been scheduled and the read given up since.
        if (isInputShutdown() || !readPending) {
            return;
        }
        // Cleared even if nothing is read, so that another read can be scheduled.
        readPending = false;

        final Pipeline pipeline = metadata();
        final Allocator allocator = config.getAllocator();
        final ChannelReadiness allocHandle = unsafe().recvBufAllocHandle();
        allocHandle.begin(config);

        ReferenceCountedBuffer2 buf = null;
        boolean close = false;
        boolean readData = false;
        try {
            buf = allocHandle.allocate(allocator);
            do {
                allocHandle.lastBytesRead(doReadBuffer(buf));
                if (allocHandle.lastBytesRead() <= 0) {
                    if (!buf.isReadable()) {
                        buf.release();
                        buf = null;
                        close = allocHandle.lastBytesRead() < 0;
                        if (close) {
                            readPending = false;
                        }
                    }
                    break;
                } else {
                    readData = true;
                }

                final int available = available();
                if (available <= 0) {
                    break;
                }

                // Consecutive reads go into one buffer; a full buffer at its limit is passed on.
                if (!buf.isWritable()) {
                    final int capacity = buf.capacity();
                    final int maxCapacity = buf.capacityLimit();
                    if (capacity == maxCapacity) {
                        allocHandle.addMessages(1);
                        readPending = false;
                        pipeline.fireChannelRead(buf);
                        buf = allocHandle.allocate(allocator);
                    } else {
                        buf.ensureWritable(Math.min(available, maxCapacity - buf.writerIndex()));
                    }
                }
            } while (allocHandle.continueReading());

            if (buf != null) {
                if (buf.isReadable()) {
                    readPending = false;
                    pipeline.fireChannelRead(buf);
                } else {
                    buf.release();
                }
                buf = null;
            }

            if (readData) {
                allocHandle.readComplete();
                pipeline.fireChannelReadComplete();
            }

            if (close) {
                closeOnRead(pipeline);
            }
        } catch (Throwable t) {
            handleReadException(pipeline, buf, t, close, allocHandle);
        } finally {
            // Reading nothing may be a socket timeout: read again.
            if (readPending || config.isClosed() || !readData && isActive()) {
                read();
            }
        }
    }

    @Override
    protected void doWrite(OutboundBuffer in) throws Exception {
        for (;;) {
            Object msg = in.current();
            if (msg == null) {
                break;
            }
            if (msg instanceof ReferenceCountedBuffer2) {
                ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) msg;
                int readableBytes = buf.readableBytes();
                while (readableBytes > 0) {
                    doWriteBuffer(buf);
                    int newReadableBytes = buf.readableBytes();
                    in.progress(readableBytes - newReadableBytes);
                    readableBytes = newReadableBytes;
                }
                in.remove();
            } else if (msg instanceof CountedBuffer) {
                CountedBuffer region = (CountedBuffer) msg;
                long transferred = region.bytesTransferred();
                writeRegion(region);
                in.progress(region.bytesTransferred() - transferred);
                in.remove();
            } else {
                in.remove(new UnsupportedOperationException(
                        "unsupported message type: " + TypeNames.simpleClassName(msg)));
            }
        }
    }

    /** The blocking channels' unsafe (netty's AbstractOioChannel.DefaultOioUnsafe): connects inline. */
    static final class BlockingUnsafe extends AbstractChannelUnsafe {
        final BlockingByteChannel channel;

        BlockingUnsafe(BlockingByteChannel channel) {
            super(channel);
            this.channel = channel;
        }

        @Override
        public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
            if (!promise.setUncancellable() || !validatePromise(promise)) {
                return;
            }
            try {
                boolean wasActive = channel.isActive();
                channel.doConnect(remoteAddress, localAddress);
                boolean active = channel.isActive();
                safeSetSuccess(promise);
                if (!wasActive && active) {
                    channel.metadata().fireChannelActive();
                }
            } catch (Throwable t) {
                failPromise(promise, annotateException(t, remoteAddress));
                closeOnFailure();
            }
        }
    }
}
