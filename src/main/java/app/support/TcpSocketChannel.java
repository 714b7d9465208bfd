/*
 * Socket channel built on a java.nio SocketChannel. It opens the socket through a selector
 * provider, binds and connects through SocketUtils, and writes outbound data with gathering writes
 * sized by an adaptive handle. Two volatile flags record whether input and output have been shut
 * down. shutdownWith and connectTo run their work at once on the event-loop thread and otherwise
 * hand a runnable to loop.execute. closeWith chains the futures from getNextOp and newFuture, and
 * propagatePromiseShutdown merges their results into the caller's promise.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;

public final class TcpSocketChannel extends HostFragment implements ChannelState {
    private static final InternalLogger logger2 = LoggerFactory2.getLogger(TcpSocketChannel.class);
    private static final SelectorProvider defaultProvider = SelectorProvider.provider();
    /**
     * Looked up once from SelectorProviderHelper, then passed to openChannel in newSocket.
     */
    private static final Method openMethod = SelectorProviderHelper
            .getProtocolFamilyMethod(StringTable.decode(22545));

    private final Codec allocHandle;
    /**
     * Set to true by shutdownInput0 and doShutdownOutput and never reset in this class; the status
     * methods read them.
     */
    private volatile boolean inputShutdown;
    private volatile boolean outputShutdown;

    public TcpSocketChannel() {
        this(defaultProvider);
    }

    public TcpSocketChannel(NetworkChannel2 parent, SocketChannel socket) {
        super(parent, socket);
        // API levels below 16 are rejected before the adaptive handle is built.
        if (UnsafeAccess.apiLevel() < 16) {
            throw new UnsupportedOperationException(StringTable.decode(22546));
        }
        allocHandle = new AdaptiveAllocHandle(this, this, socket);
    }

    public TcpSocketChannel(SocketChannel socket) {
        this(null, socket);
    }

    public TcpSocketChannel(SelectorProvider provider) {
        this(newSocket(provider));
    }

    static SocketChannel newSocket(SelectorProvider provider) {
        String errMsg = StringTable.decode(22547);
        if (UnsafeAccess.apiLevel() < 16) {
            throw new UnsupportedOperationException(StringTable.decode(22548));
        }
        try {
            // A null channel and an IOException both become a ChannelException with the same
            // message.
            SocketChannel socketChannel = (SocketChannel) SelectorProviderHelper.openChannel(openMethod, provider);
            if (socketChannel == null) {
                throw new ChannelException(errMsg);
            }
            return socketChannel;
        } catch (IOException e) {
            throw new ChannelException(errMsg, e);
        }
    }

    @Override
    protected SocketChannel javaChannel() {
        return (SocketChannel) super.javaChannel();
    }

    @Override
    public boolean isActive3() {
        // True once output is shut down, or when the socket is not both open and connected.
        return outputShutdown || !isActive();
    }

    @Override
    public boolean isActive() {
        SocketChannel ch = javaChannel();
        return ch.isOpen() && ch.isConnected();
    }

    @Override
    public boolean isOpen3() {
        // For an active socket, this is true only when both input and output are shut down; an
        // inactive socket always gives true.
        return (isClosed() && isActive3()) || !isActive();
    }

    @Override
    public boolean isClosed() {
        return inputShutdown || !isActive();
    }

    @Override
    public ChannelFutureExt getNextOp() {
        // Runs shutdownWith with a void promise.
        return shutdownWith(voidPromise());
    }

    @Override
    public ChannelFutureExt getFlushOp() {
        // Runs closeWith with a void promise.
        return closeWith(voidPromise());
    }

    @Override
    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    public SocketAddress remoteAddress0() {
        try {
            // Any exception, such as the one from a closed channel, is reported as a null address.
            return javaChannel().getRemoteAddress();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    public SocketAddress localAddress0() {
        try {
            return javaChannel().getLocalAddress();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @SuppressJava6Requirement(reason = "guarded by version check")
    protected void doShutdownOutput() throws Exception {
        javaChannel().shutdownOutput();
        // The flag is set only after shutdownOutput returns, so a failed shutdown leaves it false.
        outputShutdown = true;
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    private void shutdownInput0() throws Exception {
        javaChannel().shutdownInput();
        // The flag is set only after shutdownInput returns, so a failed shutdown leaves it false.
        inputShutdown = true;
    }

    @Override
    public Codec allocator() {
        return allocHandle;
    }

    @Override
    protected void doRead() throws Exception {
        // Completes a pending connect; a false result from finishConnect is turned into an Error.
        if (!javaChannel().finishConnect()) {
            throw new Error();
        }
    }

    @Override
    public int doWriteBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        final ChannelReadiness handle = unsafe().recvBufAllocHandle();
        // The receive handle is told how much the buffer can hold, and its guess caps how many
        // bytes are read from the channel.
        handle.attempt(buf.writableBytes());
        return buf.writeFromChannel((ScatteringByteChannel) javaChannel(), handle.guess());
    }

    @Override
    public int writeBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        final int expectedWrittenBytes = buf.readableBytes();
        // Asks for every readable byte; the returned count is what the channel accepted, which can
        // be smaller.
        return buf.writeToChannel((GatheringByteChannel) javaChannel(), expectedWrittenBytes);
    }

    @Override
    public long writeRegion(CountedBuffer region) throws Exception {
        long position = region.transferred();
        // Passes the region's transferred() count as the position to transferTo.
        return region.transferTo(javaChannel(), position);
    }

    @Override
    public void doWrite(OutboundBuffer in) throws Exception {
        SocketChannel ch = javaChannel();
        // Each successful buffer write uses one unit of the spin budget, and a writeCurrent pass
        // uses as many as it returns.
        int writeSpinCount = allocator().getWriteSpinCount();
        do {
            if (in.isEmpty()) {
                // Empty input clears write interest and ends the write with no flush request.
                clearWriteInterest();
                return;
            }

            int maxBytesPerGatheringWrite = ((AdaptiveAllocHandle) allocHandle).guess();
            // At most 1024 buffers and maxBytesPerGatheringWrite bytes are gathered per pass.
            ByteBuffer[] nioBuffers = in.nioBuffers(1024, maxBytesPerGatheringWrite);
            int nioBufferCnt = in.nioBufferCount();

            switch (nioBufferCnt) {
            case 0:
                // With no nio buffers, writeCurrent handles the current message.
                writeSpinCount -= writeCurrent(in);
                break;
            case 1: {
                ByteBuffer buffer = nioBuffers[0];
                int attemptedBytes = buffer.remaining();
                final int localWrittenBytes = ch.write(buffer);
                // Zero or fewer bytes written means the socket took nothing, so a flush is
                // requested with true and the method returns.
                if (localWrittenBytes <= 0) {
                    onFlushRequested(true);
                    return;
                }
                resizeBuffer(attemptedBytes, localWrittenBytes, maxBytesPerGatheringWrite);
                in.removeBytes(localWrittenBytes);
                --writeSpinCount;
                break;
            }
            default: {
                // The input's total byte count is cast to int for resizeBuffer.
                long attemptedBytes = in.totalBytes();
                final long localWrittenBytes = ch.write(nioBuffers, 0, nioBufferCnt);
                if (localWrittenBytes <= 0) {
                    onFlushRequested(true);
                    return;
                }
                resizeBuffer((int) attemptedBytes, (int) localWrittenBytes, maxBytesPerGatheringWrite);
                in.removeBytes(localWrittenBytes);
                --writeSpinCount;
                break;
            }
            }
        } while (writeSpinCount > 0);
        // True is passed only when writeCurrent drove the budget below zero.
        onFlushRequested(writeSpinCount < 0);
    }

    /**
     * A fully written attempt doubles the size: 8192 of 8192 gives 16384, applied only when that
     * exceeds the current maximum. An attempt over 4096 that wrote less than half is halved: 10000
     * with 3000 written resizes to 5000, but 6000 written leaves it unchanged. Exactly 4096 never
     * shrinks.
     */
    private void resizeBuffer(int attempted, int actual, int maxBytesPerGatheringWrite) {
        if (attempted == actual) {
            final int nextSize = attempted << 1;
            if (nextSize > maxBytesPerGatheringWrite) {
                ((AdaptiveAllocHandle) allocHandle).resize(nextSize);
            }
        } else if (attempted > 4 * 1024) {
            final int nextSize = attempted >>> 1;
            if (actual < nextSize) {
                ((AdaptiveAllocHandle) allocHandle).resize(nextSize);
            }
        }
    }

    @Override
    public ChannelFutureExt closeWith(final ChannelPromise promise) {
        // Starts getNextOp first; the promise completes only after that future and newFuture's
        // future are both done.
        final ChannelFutureExt f = getNextOp();
        if (f.isDone()) {
            // If the future is already done, the chain continues on this thread; otherwise a
            // listener continues it later.
            propagateShutdownAfter(f, promise);
        } else {
            f.addListener(new CompletionHandler2(this, promise));
        }
        return promise;
    }

    void propagateShutdownAfter(final ChannelFutureExt future, final ChannelPromise promise) {
        final ChannelFutureExt unsafeFuture = newFuture();
        if (unsafeFuture.isDone()) {
            propagatePromiseShutdown(future, unsafeFuture, promise);
        } else {
            unsafeFuture.addListener(new ChannelFlushListener2(this, future, promise));
        }
    }

    static void propagatePromiseShutdown(ChannelFutureExt future, ChannelFutureExt unsafeFuture,
                                                 ChannelPromise promise) {
        final Throwable cause = future.cause();
        final Throwable shutdownCause = unsafeFuture.cause();
        // The first operation's failure wins, and a second failure is only logged at debug; the
        // promise succeeds only when neither operation failed.
        if (cause != null) {
            if (shutdownCause != null) {
                logger2.debug(StringTable.decode(22549), shutdownCause);
            }
            promise.setFailure(cause);
        } else if (shutdownCause != null) {
            promise.setFailure(shutdownCause);
        } else {
            promise.setSuccess();
        }
    }

    @Override
    public ChannelFutureExt shutdownWith(final ChannelPromise promise) {
        final LoaderHolder loop = eventLoop();
        // On the loop thread this deregisters at once; elsewhere it schedules CallbackRunnable, so
        // the promise can complete after return.
        if (loop.inEventLoop()) {
            ((AbstractChannelUnsafe) unsafe()).deregister(promise);
        } else {
            loop.execute(new CallbackRunnable(this, promise));
        }
        return promise;
    }

    @Override
    public boolean isWriteEnabled() {
        // Same result as isClosed.
        return isClosed();
    }

    @Override
    public void doDisconnect() throws Exception {
        cleanupConnect();
    }

    @Override
    public void cleanupConnect() throws Exception {
        try {
            super.cleanupConnect();
        } finally {
            // The Java channel is closed in finally, even if the superclass cleanup throws.
            javaChannel().close();
        }
    }

    @Override
    public DatagramChannelTask read2() {
        return (DatagramChannelTask) super.read2();
    }

    /**
     * Any Throwable from shutdownInput0 goes into the promise; nothing reaches the caller.
     */
    void shutdownInputAndNotify(final ChannelPromise promise) {
        try {
            shutdownInput0();
            promise.setSuccess();
        } catch (Throwable t) {
            promise.setFailure(t);
        }
    }

    @Override
    protected boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        if (localAddress != null) {
            // The bind runs before the try, so a bind failure propagates without cleanupConnect.
            doBind(localAddress);
        }
        boolean success = false;
        try {
            boolean connected = SocketUtils.connectChannel(javaChannel(), remoteAddress);
            if (!connected) {
                // A connect that has not finished sets the key's interest set to OP_CONNECT alone
                // and returns false.
                getSelectionKey().interestOps(SelectionKey.OP_CONNECT);
            }
            success = true;
            return connected;
        } finally {
            // A failure in connect or interestOps runs cleanupConnect, closing the Java channel,
            // before the exception propagates.
            if (!success) {
                cleanupConnect();
            }
        }
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        SocketUtils.bindChannel(javaChannel(), localAddress);
    }

    @Override
    public ChannelFutureExt newFuture() {
        return connectTo(voidPromise());
    }

    @Override
    public ChannelFutureExt connectTo(final ChannelPromise promise) {
        final LoaderHolder loop = eventLoop();
        // Runs shutdownInputAndNotify directly on the loop thread; elsewhere OperationRunnable is
        // queued on the loop.
        if (loop.inEventLoop()) {
            shutdownInputAndNotify(promise);
        } else {
            loop.execute(new OperationRunnable(this, promise));
        }
        return promise;
    }

    @Override
    public WriteTask newUnsafe() {
        return new LazyExecutorProvider(this);
    }
}
