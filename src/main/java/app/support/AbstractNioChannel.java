/*
 * Base for channels backed by a non-blocking Java SelectableChannel that is registered with the
 * selector of a LoaderHolder event loop. The constructor switches the channel to non-blocking
 * mode. doRegister then attaches this object to a selection key with no interest ops, and
 * doBeginRead later adds readInterestOp to that key. readPending records an outstanding read
 * request, and changes to it made outside the event loop are posted to the loop as tasks. Connect
 * state lives in connectPromise and connectTimeoutFuture, which cleanupConnect fails and cancels.
 */
package app.support;

import io.netty.channel.ChannelException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

public abstract class AbstractNioChannel extends BaseChannel {
    private static final InternalLogger logger;
    /**
     * Interest bits this channel adds to its selection key when reading starts; the subclass
     * passes them to the constructor.
     */
    protected final int readInterestOp;
    /**
     * Task that resetReadPending posts when it is called off the event loop; created once in the
     * constructor.
     */
    private final Runnable readTask;
    private final SelectableChannel javaChannel;
    PendingFuture<?> connectTimeoutFuture;
    ChannelPromise connectPromise;
    SocketAddress requestedRemoteAddress;
    /**
     * Set by doRegister; volatile so a key written there is visible to threads that read it later.
     */
    volatile SelectionKey selectionKey;
    boolean readPending;

    final void clearReadPending() {
        // Clearing the flag also removes read interest through the channel's unsafe, which is cast
        // to WriteTask here.
        this.readPending = false;
        ((WriteTask)this.unsafe()).clearReadInterest();
    }


    void applyReadPending(boolean bl) {
        this.readPending = bl;
        // Only clearing has a side effect; setting true records the flag without adding read
        // interest, which is left to doBeginRead.
        if (!bl) {
            ((WriteTask)this.unsafe()).clearReadInterest();
        }
    }

    @Override
    public LoaderHolder eventLoop() {
        return (LoaderHolder)super.eventLoop();
    }

    @Override
    public void doBeginRead() throws Exception {
        SelectionKey selectionKey = this.selectionKey;
        // A cancelled or closed key makes this a no-op, and readPending keeps its old value.
        if (!selectionKey.isValid()) {
            return;
        }
        this.readPending = true;
        int n = selectionKey.interestOps();
        // Interest is added only when missing; for example, ops of 4 with a readInterestOp of 1
        // become 5.
        if ((n & this.readInterestOp) == 0) {
            selectionKey.interestOps(n | this.readInterestOp);
        }
    }

    @Deprecated
    protected boolean isReadPending() {
        return this.readPending;
    }

    // Copies the buffer into a pooled or thread-local buffer when one is available, releasing the holder.
    protected final ReferenceCountedBuffer2 filterOutbound(ReferenceCounted referenceCounted, ReferenceCountedBuffer2 referenceCountedBuffer2) {
        int n = referenceCountedBuffer2.writerIndex();
        // An empty buffer yields the shared EMPTY buffer, and the holder is still released.
        if (n == 0) {
            ReferenceCountUtil.releaseQuietly(referenceCounted);
            return BufferFactory6.EMPTY;
        }
        Allocator byteBufAllocator = this.pipeline();
        if (byteBufAllocator.isDirectBufferPooled()) {
            ReferenceCountedBuffer2 referenceCountedBuffer22 = byteBufAllocator.allocate(n);
            referenceCountedBuffer22.writeSlice(referenceCountedBuffer2, referenceCountedBuffer2.writableOffset(), n);
            ReferenceCountUtil.releaseQuietly(referenceCounted);
            return referenceCountedBuffer22;
        }
        ReferenceCountedBuffer2 referenceCountedBuffer23 = AsciiUtil.threadLocalBuffer();
        if (referenceCountedBuffer23 != null) {
            referenceCountedBuffer23.writeSlice(referenceCountedBuffer2, referenceCountedBuffer2.writableOffset(), n);
            ReferenceCountUtil.releaseQuietly(referenceCounted);
            return referenceCountedBuffer23;
        }
        // When nothing could take a copy, the original buffer is returned; if it differs from the
        // holder, it is retained first so it keeps a reference after the holder is released.
        if (referenceCounted != referenceCountedBuffer2) {
            referenceCountedBuffer2.retain();
            ReferenceCountUtil.releaseQuietly(referenceCounted);
        }
        return referenceCountedBuffer2;
    }

    @Override
    public void doRegister() throws Exception {
        boolean bl = false;
        while (true) {
            try {
                // Registers with interest ops 0 and this channel as the key attachment; read
                // interest is added later by doBeginRead.
                this.selectionKey = this.javaChannel().register(this.eventLoop().selector(), 0, this);
                return;
            }
            catch (CancelledKeyException cancelledKeyException) {
                if (bl) {
                    // A second CancelledKeyException in a row is rethrown, so registration is
                    // tried at most twice.
                    throw cancelledKeyException;
                }
                // let the selector drop the cancelled key once, then retry
                this.eventLoop().getCount();
                bl = true;
            }
        }
    }

    @Override
    public boolean isCompatible(BufferProvider eventLoop) {
        // Only LoaderHolder event loops are accepted, which matches the cast in eventLoop.
        return eventLoop instanceof LoaderHolder;
    }

    protected abstract boolean doConnect(SocketAddress var1, SocketAddress var2) throws Exception;

    @Override
    public void doDeregister() throws Exception {
        this.eventLoop().cancel(this.getSelectionKey());
    }

    protected abstract void doRead() throws Exception;

    /**
     * Same copy rules as filterOutbound, with the buffer as its own holder: it is released after a
     * copy and returned as is, with no extra retain, when no copy is made.
     */
    protected final ReferenceCountedBuffer2 filterOutboundBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        int n = referenceCountedBuffer2.writerIndex();
        if (n == 0) {
            ReferenceCountUtil.releaseQuietly(referenceCountedBuffer2);
            return BufferFactory6.EMPTY;
        }
        Allocator byteBufAllocator = this.pipeline();
        if (byteBufAllocator.isDirectBufferPooled()) {
            ReferenceCountedBuffer2 referenceCountedBuffer22 = byteBufAllocator.allocate(n);
            referenceCountedBuffer22.writeSlice(referenceCountedBuffer2, referenceCountedBuffer2.writableOffset(), n);
            ReferenceCountUtil.releaseQuietly(referenceCountedBuffer2);
            return referenceCountedBuffer22;
        }
        ReferenceCountedBuffer2 referenceCountedBuffer23 = AsciiUtil.threadLocalBuffer();
        if (referenceCountedBuffer23 != null) {
            referenceCountedBuffer23.writeSlice(referenceCountedBuffer2, referenceCountedBuffer2.writableOffset(), n);
            ReferenceCountUtil.releaseQuietly(referenceCountedBuffer2);
            return referenceCountedBuffer23;
        }
        return referenceCountedBuffer2;
    }

    @Deprecated
    protected void setReadPending(boolean bl) {
        // While the channel is inactive the flag is set directly; once it is active the change
        // must happen on the event loop thread, so callers off the loop post a DelayedInvoker.
        if (this.isActive()) {
            LoaderHolder loaderHolder = this.eventLoop();
            if (loaderHolder.inEventLoop()) {
                this.applyReadPending(bl);
            } else {
                loaderHolder.execute(new DelayedInvoker(this, bl));
            }
        } else {
            this.readPending = bl;
        }
    }

    protected SelectionKey getSelectionKey() {
        return this.selectionKey;
    }

    @Override
    public boolean isOpen() {
        return this.javaChannel.isOpen();
    }

    protected SelectableChannel javaChannel() {
        return this.javaChannel;
    }

    protected final void resetReadPending() {
        // Same thread rule as setReadPending, but using the shared readTask instead of a new task.
        if (this.isActive()) {
            LoaderHolder loaderHolder = this.eventLoop();
            if (loaderHolder.inEventLoop()) {
                this.clearReadPending();
            } else {
                loaderHolder.execute(this.readTask);
            }
        } else {
            this.readPending = false;
        }
    }

    @Override
    public ChannelHandler2 unsafe() {
        return (ChannelHandler2)super.unsafe();
    }

    @Override
    public void cleanupConnect() throws Exception {
        BatchListener batchListener = this.connectPromise;
        if (batchListener != null) {
            // The promise is failed with ClosedChannelException and both fields are nulled, so a
            // second call does nothing.
            batchListener.tryFailure(new ClosedChannelException());
            this.connectPromise = null;
        }
        PendingFuture<?> pendingFuture = this.connectTimeoutFuture;
        if (pendingFuture != null) {
            // cancel(false) stops the timeout without interrupting it if it is already running.
            pendingFuture.cancel(false);
            this.connectTimeoutFuture = null;
        }
    }

    /** Closing ends a pending connect; the transport then closes its socket. */
    @Override
    protected void doClose() throws Exception {
        cleanupConnect();
    }

    static {
        logger = LoggerFactory2.getLogger(AbstractNioChannel.class);
    }

    public AbstractNioChannel(NetworkChannel2 networkChannel2, SelectableChannel selectableChannel, int n) {
        super(networkChannel2);
        this.readTask = new ReadTask(this);
        this.javaChannel = selectableChannel;
        this.readInterestOp = n;
        try {
            // Non-blocking mode is set here; on failure the channel is closed, any close error is
            // only logged, and the original IOException is wrapped in a ChannelException.
            selectableChannel.configureBlocking(false);
            return;
        }
        catch (IOException iOException) {
            try {
                selectableChannel.close();
            }
            catch (IOException iOException2) {
                logger.warn(StringTable.decode(78122), (Throwable)iOException2);
            }
            throw new ChannelException(StringTable.decode(78123), (Throwable)iOException);
        }
    }
}
