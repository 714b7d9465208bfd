/*
 * Implements a non-blocking TCP channel over a java.nio SocketChannel for an event-loop framework.
 * It opens or wraps the socket, binds and connects it, writes outbound data with single or
 * gathering writes, and reads inbound bytes into buffers. Input shutdown and deregistration run on
 * the channel's event loop; calls from other threads are queued there as tasks, and results arrive
 * through ChannelPromise objects. After each write the send buffer size is tuned from how many
 * bytes the socket accepted. On Java versions below 7, half-close uses the Socket instead of the
 * channel.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.socket.InternetProtocolFamily;
import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;

public class NioSocketChannel extends AbstractWriteChannel implements ConnectionInfo {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(NioSocketChannel.class);
    private static final SelectorProvider PROVIDER = SelectorProvider.provider();

    /**
     * Reflective handle for the family-specific open, resolved once when the class loads.
     */
    private static final Method channelMethod =
        SelectorProviderHelper.getProtocolFamilyMethod(StringTable.decode(14306));

    private static SocketChannel openChannel(SelectorProvider provider,
                                             InternetProtocolFamily family) {
        try {
            SocketChannel ch = (SocketChannel) SelectorProviderHelper.openChannelForFamily(channelMethod,
                    provider, family);
            // If the family-specific open yields null, the provider's default openSocketChannel is
            // used instead.
            return ch == null ? provider.openSocketChannel() : ch;
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked ChannelException, so the constructors
            // need not declare it.
            throw new ChannelException(StringTable.decode(14307), e);
        }
    }

    /**
     * Configuration built around the underlying Socket. allocator() returns it, and it is cast to
     * NioSocketChannelConfig to read the gathering-write limit and set the send buffer size.
     */
    private final SettingsEditor unsafe;


    public NioSocketChannel() {
        this(PROVIDER);
    }

    public NioSocketChannel(NetworkChannel2 parent, SocketChannel socket) {
        super(parent, socket);
        // The config is built from socket.socket(), so socket must not be null here.
        unsafe = new NioSocketChannelConfig(this, this, socket.socket());
    }

    public NioSocketChannel(SocketChannel socket) {
        this(null, socket);
    }

    public NioSocketChannel(SelectorProvider provider) {
        this(provider, null);
    }

    public NioSocketChannel(SelectorProvider provider, InternetProtocolFamily family) {
        this(openChannel(provider, family));
    }

    /**
     * Resizes the send buffer after a write. If every attempted byte was written, the doubled size
     * is applied when it exceeds the current limit: 8192 attempted and written with a limit of
     * 8192 sets 16384. If fewer were written and more than 4096 were attempted, half the attempt
     * is applied when the write fell short of it: 10000 attempted and 3000 written sets 5000,
     * while 6000 written leaves the size alone.
     */
    private void adjustBufferSize(int attempted, int written, int bufferSize) {
        if (attempted == written) {
            int newSize = attempted << 1;
            if (newSize > bufferSize) {
                ((NioSocketChannelConfig) unsafe).setSendBufferSize(newSize);
            }
        } else {
            if (attempted > 4096) {
                int newSize = attempted >>> 1;
                if (written < newSize) {
                    ((NioSocketChannelConfig) unsafe).setSendBufferSize(newSize);
                }
            }
        }
    }

    /**
     * Completes originalPromise once the input-shutdown future from newFuture is done, either at
     * once or through a listener. Its outcome is combined with that of the encapsulating future.
     */
    void notifyPromise(final ChannelFutureExt encapsulating,
                               final ChannelPromise originalPromise) {
        final ChannelFutureExt future = newFuture();
        if (future.isDone()) {
            propagateResult(encapsulating, future, originalPromise);
        } else {
            future.addListener(new ChannelFlushListener2(this, encapsulating, originalPromise));
        }
    }

    /**
     * Must run on the event loop. Any throwable from the shutdown becomes a promise failure
     * instead of propagating.
     */
    private void closeAndNotify(ChannelPromise promise) {
        try {
            shutdownInput2();
            promise.setSuccess();
        } catch (Throwable t) {
            promise.setFailure(t);
        }
    }

    /**
     * A failure of the encapsulating future takes priority, and a failure of the original future
     * is then only logged at debug level. With no failure on either side, the promise succeeds.
     */
    static void propagateResult(ChannelFutureExt encapsulating, ChannelFutureExt original,
                                ChannelPromise originalPromise) {
        Throwable cause = encapsulating.cause();
        Throwable cause2 = original.cause();
        if (cause != null) {
            if (cause2 != null) {
                LOG.debug(StringTable.decode(14308), cause2);
            }

            originalPromise.setFailure(cause);
        } else if (cause2 != null) {
            originalPromise.setFailure(cause2);
        } else {
            originalPromise.setSuccess();
        }
    }

    private void doBind(SocketAddress address) throws Exception {
        if (UnsafeAccess.javaVersion() >= 7) {
            SocketUtils.bindChannel(javaChannel(), address);
        } else {
            SocketUtils.connectSocket(javaChannel().socket(), address);
        }
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    private void shutdownInput2() throws Exception {
        if (UnsafeAccess.javaVersion() >= 7) {
            javaChannel().shutdownInput();
        } else {
            javaChannel().socket().shutdownInput();
        }
    }

    @Override
    public ChannelFutureExt newFuture() {
        return shutdownInput(voidPromise());
    }

    @Override
    public boolean isInputShutdown() {
        // Also reports shut down whenever the channel is not both open and connected.
        return javaChannel().socket().isInputShutdown() || !isRegistered();
    }

    @Override
    public boolean isShutdown() {
        Socket socket = javaChannel().socket();
        // && binds tighter than ||. The result is true when both directions are shut, or when the
        // channel is not open and connected.
        return socket.isInputShutdown() && socket.isOutputShutdown() || !isRegistered();
    }

    @Override
    public ChannelFutureExt deregister() {
        return deregister(voidPromise());
    }

    @Override
    public ChannelFutureExt close() {
        return close(voidPromise());
    }

    @Override
    public SocketAddress remoteSocketAddress() {
        return javaChannel().socket().getRemoteSocketAddress();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public void closeNow() throws Exception {
        doClose();
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    @Override
    protected final void shutdownOutputSocket() throws Exception {
        if (UnsafeAccess.javaVersion() >= 7) {
            javaChannel().shutdownOutput();
        } else {
            javaChannel().socket().shutdownOutput();
        }
    }

    @Override
    public boolean isRegistered() {
        SocketChannel ch = javaChannel();
        // Here "registered" means open and connected; selector registration is not checked.
        return ch.isOpen() && ch.isConnected();
    }

    @Override
    public int doWriteBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        // Records the buffer's writable space as the attempted read size, then reads up to that
        // many bytes from the socket into the buffer.
        ChannelReadiness allocHandle = unsafe().recvBufAllocHandle();
        allocHandle.setAttemptedBytesRead(buf.writableBytes());
        return buf.writeFromChannel((ScatteringByteChannel) javaChannel(),
                allocHandle.getAttemptedBytesRead());
    }

    @Override
    public long writeRegion(CountedBuffer region) throws Exception {
        long count = region.transferred();
        return region.transferTo(javaChannel(), count);
    }

    @Override
    public void bind(SocketAddress localAddress) throws Exception {
        doBind(localAddress);
    }

    @Override
    protected boolean doConnect(SocketAddress remoteAddress,
                                SocketAddress localAddress) throws Exception {
        // When a local address is given, it is bound before connecting, which fixes the source
        // address.
        if (localAddress != null) {
            doBind(localAddress);
        }
        try {
            boolean success = SocketUtils.connectChannel(
                    javaChannel(), remoteAddress);
            // A non-blocking connect still in progress registers OP_CONNECT interest, so the
            // selector can report when it completes.
            if (!success) {
                getSelectionKey().interestOps(SelectionKey.OP_CONNECT);
            }
            return success;
        } catch (Throwable t) {
            doClose();
            throw t;
        }
    }

    @Override
    public SocketAddress localSocketAddress() {
        return javaChannel().socket().getLocalSocketAddress();
    }

    @Override
    public SettingsEditor allocator() {
        return unsafe;
    }

    @Override
    public ReadOperation read2() {
        return (ReadOperation) super.read2();
    }

    @Override
    public ChannelFutureExt shutdownInput(final ChannelPromise promise) {
        final LoaderHolder loop = eventLoop();
        // On the event loop the shutdown runs immediately; otherwise a ShutdownInputTask is queued
        // to that thread. The promise is returned either way and may complete later.
        if (loop.inEventLoop()) {
            closeAndNotify(promise);
        } else {
            loop.execute(new ShutdownInputTask(this, promise));
        }
        return promise;
    }

    @Override
    public boolean isOutputShutdown() {
        return javaChannel().socket().isOutputShutdown() || !isRegistered();
    }

    @Override
    public int writeBuffer(ReferenceCountedBuffer2 buf) throws Exception {
        // Offers all readable bytes; the returned count from writeToChannel may be smaller.
        int expectedWrittenBytes = buf.readableBytes();
        return buf.writeToChannel((GatheringByteChannel) javaChannel(), expectedWrittenBytes);
    }

    @Override
    public void doWrite(Constants in) throws Exception {
        // Flushes the outbound queue in up to writeSpinCount rounds, each taking up to 1024 NIO
        // buffers capped at the gathering-write byte limit. With no NIO buffers, writeCurrent
        // handles the head entry and its return is subtracted from the spin count. One buffer uses
        // a plain write, and several use a gathering write. After each successful write the
        // written bytes are removed from the queue and the send buffer size is adjusted.
        SocketChannel ch = javaChannel();
        int writeSpinCount = allocator().getWriteSpinCount();
        do {
            // An empty queue means nothing is left, so write interest is cleared and the method
            // returns.
            if (in.isEmpty()) {
                clearWriteInterest();
                return;
            }
            int maxBytesPerGatheringWrite = ((NioSocketChannelConfig) unsafe).getMaxBytesPerGatheringWrite();
            ByteBuffer[] nioBuffers = in.nioBuffers(1024,
                    maxBytesPerGatheringWrite);
            int nioBufferCnt = in.nioBufferCount();
            switch (nioBufferCnt) {
                case 0:
                    writeSpinCount -= writeCurrent(in);
                    break;
                case 1:
                    ByteBuffer buffer = nioBuffers[0];
                    int attemptedBytes = buffer.remaining();
                    final int localWrittenBytes = ch.write(buffer);
                    // The socket accepted nothing, so the loop stops at once and onFlushRequested
                    // receives true.
                    if (localWrittenBytes <= 0) {
                        onFlushRequested(true);
                        return;
                    }
                    adjustBufferSize(attemptedBytes, localWrittenBytes, maxBytesPerGatheringWrite);
                    in.splitBytes(localWrittenBytes);
                    --writeSpinCount;
                    break;
                default:
                    long attemptedBytes1 = in.totalBytes();
                    final long localWrittenBytes1 = ch.write(nioBuffers, 0, nioBufferCnt);
                    if (localWrittenBytes1 <= 0L) {
                        onFlushRequested(true);
                        return;
                    }
                    // Byte totals are cast to int for buffer sizing.
                    adjustBufferSize((int) attemptedBytes1, (int) localWrittenBytes1, maxBytesPerGatheringWrite);
                    in.splitBytes(localWrittenBytes1);
                    --writeSpinCount;
            }
        } while (writeSpinCount > 0);

        // Reached only when the spin count is used up. The flag is true only if writeCurrent
        // pushed the count below zero.
        onFlushRequested(writeSpinCount < 0);
    }

    @Override
    public ChannelFutureExt close(ChannelPromise promise) {
        // Closing first deregisters through the void promise. The caller's promise is then
        // completed via notifyPromise, either immediately or from a ResultConsumer listener.
        ChannelFutureExt closeFuture = deregister();
        if (closeFuture.isDone()) {
            notifyPromise(closeFuture, promise);
        } else {
            closeFuture.addListener(new ResultConsumer(this, promise));
        }
        return promise;
    }

    @Override
    public ChannelFutureExt deregister(ChannelPromise promise) {
        LoaderHolder loop = eventLoop();
        // Deregistration runs on the event loop. Other threads queue a DispatchTask3 that carries
        // the promise.
        if (loop.inEventLoop()) {
            ((AbstractChannelUnsafe) unsafe()).deregister(promise);
        } else {
            loop.execute(new DispatchTask3(this, promise));
        }
        return promise;
    }

    @Override
    public WriteTask newUnsafe() {
        return new LazyExecutorProvider(this);
    }

    @Override
    protected SocketChannel javaChannel() {
        return (SocketChannel) super.javaChannel();
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public boolean isReadShutdown() {
        return isInputShutdown();
    }

    @Override
    public void doClose() throws Exception {
        // The superclass cleanup runs before the underlying SocketChannel itself is closed.
        super.doClose();
        javaChannel().close();
    }

    @Override
    protected void finishConnect() throws Exception {
        // A false result means the connection has not completed, and it is raised as an Error.
        if (!javaChannel().finishConnect()) {
            throw new Error();
        }
    }
}
