/*
 * Implements a stream channel over a Linux socket that drains its outbound queue in doWriteLoop.
 * Each entry is routed by type to a buffer, file-region, splice or splice-task writer, and each
 * write is charged to a per-flush spin budget. Each writer returns 0 when it only removed a
 * finished entry, 1 after one write that moved bytes, or Integer.MAX_VALUE when nothing moved.
 * doWriteLoop uses that result to stop, to repost flushTask, or to set a flag. Splice requests
 * wait in a lazily built spliceQueue that doCloseResources fails on close. closeWith runs
 * shutdownWith first, then connectTo, and merges both outcomes into one promise.
 */
package app.support;

import io.netty.channel.epoll.EpollMode;
import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.Queue;
import java.util.concurrent.Executor;

public abstract class AbstractEpollStreamChannel extends AbstractEpollChannel implements ChannelState {
    static final boolean $assertionsDisabled = false;
    /**
     * Tail of the message thrown by filterOutboundMessage for unsupported types; it names
     * ReferenceCountedBuffer2 and FileChannelRegion by simple class name.
     */
    private static final String SUPPORTED_TYPES_SUFFIX = StringTable.decode(42681) + TypeNames.simpleClassName(ReferenceCountedBuffer2.class) + StringTable.decode(42682) + TypeNames.simpleClassName(FileChannelRegion.class) + ")";
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(AbstractEpollStreamChannel.class);
    /**
     * Pipe descriptors that doCloseResources closes quietly; a null value is skipped.
     */
    FileDescriptor inPipe;
    FileDescriptor outPipe;
    /**
     * Created on first use by addPendingWrite and drained by failPendingWrites; volatile so the
     * unlocked null check in addPendingWrite sees a queue published under the lock.
     */
    volatile Queue<AbstractSpliceReader> spliceQueue;
    /**
     * Posted to the event loop by doWriteLoop when the spin budget ends at exactly zero.
     */
    private final Runnable flushTask = new InitTask(this);
    /**
     * Built on the first writeFileRegion call and then reused as the transferTo target for every
     * later region.
     */
    private WritableByteChannel writeChannel;
    /**
     * One static config shared by every instance and returned by config2.
     */
    private static final CapacityConfig CONFIG = new CapacityConfig(false, 16);

    public AbstractEpollStreamChannel(int fd) {
        this(new LinuxSocket(fd));
    }

    protected AbstractEpollStreamChannel(NetworkChannel2 parent, int fd) {
        this(parent, new LinuxSocket(fd));
    }

    public AbstractEpollStreamChannel(NetworkChannel2 parent, LinuxSocket fd) {
        super(parent, fd, true);
        // Constructors that call a superclass constructor directly all add the same Native flag to
        // activeFlags; the others delegate to one of them.
        this.activeFlags |= Native.r;
    }

    public AbstractEpollStreamChannel(NetworkChannel2 parent, LinuxSocket fd, SocketAddress remote) {
        super(parent, fd, remote);
        this.activeFlags |= Native.r;
    }

    public AbstractEpollStreamChannel(LinuxSocket fd) {
        // Whether the channel starts active comes from hasNoSocketError on the socket.
        this(fd, AbstractEpollChannel.hasNoSocketError(fd));
    }

    public AbstractEpollStreamChannel(LinuxSocket fd, boolean active) {
        super(null, fd, active);
        this.activeFlags |= Native.r;
    }

    /**
     * Writes the prepared IoRegion in one socket call, starting from memoryAddress(0) with count()
     * entries. A positive result feeds adjustWriteBufferSize with size() as the attempted bytes
     * and maxBytes() as the cap, then drops the written bytes from the queue and returns 1. Zero
     * or a negative result returns Integer.MAX_VALUE, which ends the spinning in doWriteLoop.
     */
    private int writeRegion(ResultListener in, IoRegion region) throws IOException {
        long numWritten;
        long attemptedBytes = region.size();
        int regionCount = region.count();
        numWritten = this.socket.a(region.memoryAddress(0), regionCount);
        if (numWritten > 0) {
            adjustWriteBufferSize(attemptedBytes, numWritten, region.maxBytes());
            in.removeBytes(numWritten);
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Uses writerIndex() as the byte count; an empty buffer is removed without I/O and costs no
     * spin. A buffer for which isWritable() is true or readUnsignedMedium() returns 1 goes to
     * writeSingle. Any other buffer is split with nioBuffersAll and written with the current
     * sendBufferSize as the cap.
     */
    private int writeMessage(ResultListener in, ReferenceCountedBuffer2 msg) throws Exception {
        int readableBytes = msg.writerIndex();
        if (readableBytes == 0) {
            in.remove();
            return 0;
        } else if (msg.isWritable() || msg.readUnsignedMedium() == 1) {
            return writeSingle(in, msg);
        } else {
            ByteBuffer[] nioBuffers = msg.nioBuffersAll();
            return writeBuffers(in, nioBuffers, nioBuffers.length, readableBytes, config().sendBufferSize());
        }
    }

    /**
     * Transfers the rest of a CountedBuffer through writeChannel, starting at transferred().
     * Progress is reported for any positive amount, but the entry stays queued until transferred()
     * reaches count(). A partial transfer therefore returns 1 and the next loop pass continues it,
     * while no progress returns Integer.MAX_VALUE.
     */
    private int writeFileRegion(ResultListener in, CountedBuffer region) throws Exception {
        // A region whose transferred bytes reach its count counts as finished and is removed
        // before any transfer.
        if (region.transferred() >= region.count()) {
            in.remove();
            return 0;
        }
        if (this.writeChannel == null) {
            this.writeChannel = new ChannelInputBuffer(this);
        }
        long flushedAmount = region.transferTo(this.writeChannel, region.transferred());
        if (flushedAmount > 0) {
            in.progress(flushedAmount);
            if (region.transferred() >= region.count()) {
                in.remove();
            }
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Sends a FileChannelRegion from its channel() to the socket, asking for count() minus
     * position() bytes; position 100 with count 250 requests 150 bytes. The entry is removed only
     * once position() reaches count(). A transfer of exactly zero calls checkFileSize with the
     * starting offset before returning Integer.MAX_VALUE, and a negative result returns
     * Integer.MAX_VALUE without that check.
     */
    private int spliceFileRegion(ResultListener in, FileChannelRegion region) throws Exception {
        long offset = region.position();
        long length = region.count();
        if (offset >= length) {
            in.remove();
            return 0;
        }
        long flushedAmount = this.socket.a(region, region.channel(), offset, length - offset);
        if (flushedAmount > 0) {
            in.progress(flushedAmount);
            if (region.position() >= length) {
                in.remove();
            }
            return 1;
        } else if (flushedAmount == 0) {
            checkFileSize(region, offset);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Caps the attempt at maxBytesPerGatheringWrite, so 300000 readable bytes with a 131072 cap
     * try 131072 in one call over the first nioBufferCnt buffers. Success adjusts the send buffer
     * size and removes the written bytes; no progress returns Integer.MAX_VALUE.
     */
    private int writeBuffers(ResultListener in, ByteBuffer[] nioBuffers, int nioBufferCnt, long expectedWrittenBytes, long maxBytesPerGatheringWrite) throws IOException {
        if (expectedWrittenBytes > maxBytesPerGatheringWrite) {
            expectedWrittenBytes = maxBytesPerGatheringWrite;
        }
        long attemptedBytes = expectedWrittenBytes;
        long actualWrittenBytes = this.socket.a(nioBuffers, 0, nioBufferCnt, attemptedBytes);
        if (actualWrittenBytes > 0) {
            adjustWriteBufferSize(attemptedBytes, actualWrittenBytes, maxBytesPerGatheringWrite);
            in.removeBytes(actualWrittenBytes);
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    // Grows the send buffer size after a full write, shrinks it after a write of less than half.
    private void adjustWriteBufferSize(long attemptedWriteBytes, long actualWriteBytes, long maxBytesPerGatheringWrite) {
        // Growth needs twice the attempt to exceed the cap: 65536 fully written with a cap of
        // 100000 sets 131072, while a cap of 131072 leaves it unchanged. Shrinking needs more than
        // 4096 attempted: 10000 attempted with 3000 written sets 5000, and an attempt of 4096 or
        // less never shrinks.
        if (attemptedWriteBytes == actualWriteBytes) {
            if ((attemptedWriteBytes << 1) > maxBytesPerGatheringWrite) {
                config().setSendBufferSize(attemptedWriteBytes << 1);
            }
        } else if (attemptedWriteBytes > 4096 && actualWriteBytes < (attemptedWriteBytes >>> 1)) {
            config().setSendBufferSize(attemptedWriteBytes >>> 1);
        }
    }

    /**
     * Creates spliceQueue with double-checked locking. The volatile field is read once without a
     * lock, and only a null result takes the monitor on this, re-reads it and publishes a new
     * queue, so concurrent first callers add to the same queue. The add itself runs outside the
     * lock.
     */
    private void addPendingWrite(AbstractSpliceReader fc) {
        Queue<AbstractSpliceReader> pendingWrites = this.spliceQueue;
        if (pendingWrites == null) {
            synchronized (this) {
                pendingWrites = this.spliceQueue;
                if (pendingWrites == null) {
                    pendingWrites = UnsafeAccess.newQueue();
                    this.spliceQueue = pendingWrites;
                }
            }
        }
        pendingWrites.add(fc);
    }

    /**
     * Starts connectTo with a fresh promise; chainFlushPromise uses this as the second step of
     * closeWith.
     */
    @Override
    public ChannelFutureExt newFuture() {
        return connectTo(newPromise());
    }

    public final ChannelFutureExt spliceTo(AbstractEpollStreamChannel ch, int len) {
        return spliceTo(ch, len, newPromise());
    }

    @Override
    public boolean isClosed() {
        return this.socket.Q();
    }

    /**
     * Checks run in this order: same event loop as ch (IllegalArgumentException), len not
     * negative, both channels in LEVEL_TRIGGERED mode (IllegalStateException), then a non-null
     * promise. A closed channel fails the promise at once and queues nothing. Otherwise a
     * SpliceHandler is queued and failPromiseIfClosed checks again, so a close that happened after
     * the first isOpen check still fails the promise.
     */
    public final ChannelFutureExt spliceTo(AbstractEpollStreamChannel ch, int len, ChannelPromise promise) {
        if (ch.eventLoop() != eventLoop()) {
            throw new IllegalArgumentException(StringTable.decode(42689));
        }
        Preconditions2.checkPositiveOrZero(len, StringTable.decode(42686));
        EpollMode srcMode = ch.config().epollMode();
        EpollMode dstMode = EpollMode.LEVEL_TRIGGERED;
        if (srcMode != dstMode || config().epollMode() != dstMode) {
            throw new IllegalStateException(StringTable.decode(42688) + dstMode);
        }
        Preconditions2.checkNotNull(promise, StringTable.decode(42687));
        if (!isOpen()) {
            promise.tryFailure(new ClosedChannelException());
        } else {
            addPendingWrite(new SpliceHandler(this, ch, len, promise));
            failPromiseIfClosed(promise);
        }
        return promise;
    }

    @Override
    public boolean isOpen3() {
        return this.socket.R();
    }

    public final ChannelFutureExt spliceFrom(FileDescriptor ch, int offset, int len) {
        return spliceFrom(ch, offset, len, newPromise());
    }

    /**
     * Checks that len and offset are not negative and needs only this channel in LEVEL_TRIGGERED
     * mode. It then follows the same closed check, enqueue and recheck as spliceTo, queuing a
     * ZeroCopySplicer over the descriptor.
     */
    public final ChannelFutureExt spliceFrom(FileDescriptor ch, int offset, int len, ChannelPromise promise) {
        Preconditions2.checkPositiveOrZero(len, StringTable.decode(42690));
        Preconditions2.checkPositiveOrZero(offset, StringTable.decode(42691));
        EpollMode epollMode = config().epollMode();
        EpollMode dstMode = EpollMode.LEVEL_TRIGGERED;
        if (epollMode != dstMode) {
            throw new IllegalStateException(StringTable.decode(42693) + dstMode);
        }
        Preconditions2.checkNotNull(promise, StringTable.decode(42692));
        if (!isOpen()) {
            promise.tryFailure(new ClosedChannelException());
        } else {
            addPendingWrite(new ZeroCopySplicer(this, ch, offset, len, promise));
            failPromiseIfClosed(promise);
        }
        return promise;
    }

    /**
     * Starts shutdownWith with a fresh promise; closeWith treats it as the first step of its
     * sequence.
     */
    @Override
    public ChannelFutureExt getNextOp() {
        return shutdownWith(newPromise());
    }

    /**
     * Starts the combined closeWith sequence with a fresh promise.
     */
    @Override
    public ChannelFutureExt getFlushOp() {
        return closeWith(newPromise());
    }

    /**
     * A supported buffer is replaced by the result of the one-argument writeMessage, and an
     * unsupported one passes through unchanged. CountedBuffer and SpliceTask entries pass
     * untouched, and every other type throws UnsupportedOperationException naming its simple class
     * name.
     */
    @Override
    public Object filterOutboundMessage(Object msg) {
        if (msg instanceof ReferenceCountedBuffer2) {
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) msg;
            return BufferChecks.isSupportedBuffer(buf) ? writeMessage(buf) : buf;
        } else if ((msg instanceof CountedBuffer) || (msg instanceof SpliceTask)) {
            return msg;
        } else {
            throw new UnsupportedOperationException(StringTable.decode(42685) + TypeNames.simpleClassName(msg) + SUPPORTED_TYPES_SUFFIX);
        }
    }

    /**
     * Supplies a ByteReadLoop; connectTo casts unsafe() back to ByteReadLoop to reach its
     * closeExecutor.
     */
    @Override
    public ChannelUnsafe newUnsafe() {
        return new ByteReadLoop(this);
    }

    /**
     * When the unsafe offers a closeExecutor, a ServiceTask is run there. Otherwise doShutdown
     * runs directly if already on the event loop thread, or a ReadCompleteTask is posted to the
     * loop. The promise is returned at once and may complete later.
     */
    @Override
    public ChannelFutureExt connectTo(ChannelPromise promise) {
        Executor closeExecutor = ((ByteReadLoop) unsafe()).closeExecutor();
        if (closeExecutor != null) {
            closeExecutor.execute(new ServiceTask(this, promise));
        } else {
            BufferProvider loop = eventLoop();
            if (loop.inEventLoop()) {
                doShutdown(promise);
            } else {
                loop.execute(new ReadCompleteTask(this, promise));
            }
        }
        return promise;
    }

    @Override
    public boolean isActive3() {
        return this.socket.ab();
    }

    /**
     * Merges the two outcomes. A shutdownFuture failure wins, and a disconnectFuture failure at
     * the same time is only logged at debug level. Otherwise a disconnect failure is used, and the
     * promise succeeds only when both succeeded.
     */
    static void completeFlushPromise(ChannelFutureExt shutdownFuture, ChannelFutureExt disconnectFuture, ChannelPromise flushPromise) {
        Throwable shutdownCause = shutdownFuture.cause();
        Throwable disconnectCause = disconnectFuture.cause();
        if (shutdownCause != null) {
            if (disconnectCause != null) {
                LOGGER.debug(StringTable.decode(42684), disconnectCause);
            }
            flushPromise.setFailure(shutdownCause);
        } else if (disconnectCause != null) {
            flushPromise.setFailure(disconnectCause);
        } else {
            flushPromise.setSuccess();
        }
    }

    /**
     * An IOException from the descriptor is logged as a warning and swallowed, so doCloseResources
     * can go on to the second pipe and the pending writes.
     */
    static void closeDescriptorQuietly(FileDescriptor fd) {
        if (fd != null) {
            try {
                fd.g();
            } catch (IOException e) {
                LOGGER.warn(StringTable.decode(42683), e);
            }
        }
    }

    /**
     * Spends writeSpinCount on queued entries. More than one entry with a ReferenceCountedBuffer2
     * first is written as one gathered batch, and any other non-empty queue sends its current
     * entry through writeMessageBatch. An empty queue clears a Native flag and returns. With a
     * budget of 16, sixteen writes returning 1 end at 0, clear the flag and post flushTask. A
     * writer returning Integer.MAX_VALUE with 5 left drives the count below zero and sets the flag
     * instead.
     */
    @Override
    public void doWriteLoop(ResultListener in) throws Exception {
        int writeSpinCount = config().writeSpinCount();
        do {
            int msgCount = in.size();
            if (msgCount > 1 && (in.current() instanceof ReferenceCountedBuffer2)) {
                writeSpinCount -= writeSocketBuffer(in);
            } else if (msgCount == 0) {
                clearFlag(Native.b);
                return;
            } else {
                writeSpinCount -= writeMessageBatch(in);
            }
        } while (writeSpinCount > 0);
        if (writeSpinCount == 0) {
            clearFlag(Native.b);
            eventLoop().execute(this.flushTask);
            return;
        }
        setFlag(Native.b);
    }

    /**
     * Runs getNextOp first. If that future is already done it goes straight to chainFlushPromise;
     * otherwise a ChannelCallback listener holding the promise is attached to it.
     */
    @Override
    public ChannelFutureExt closeWith(ChannelPromise promise) {
        ChannelFutureExt shutdownFuture = getNextOp();
        if (shutdownFuture.isDone()) {
            chainFlushPromise(shutdownFuture, promise);
        } else {
            shutdownFuture.addListener(new ChannelCallback(this, promise));
        }
        return promise;
    }

    /**
     * Calls the unsafe's shutdown directly when on the event loop, otherwise posts a
     * PendingDispatchTask; the cast requires unsafe() to be an AbstractChannelUnsafe.
     */
    @Override
    public ChannelFutureExt shutdownWith(ChannelPromise promise) {
        BufferProvider loop = eventLoop();
        if (loop.inEventLoop()) {
            ((AbstractChannelUnsafe) unsafe()).shutdown(promise);
        } else {
            loop.execute(new PendingDispatchTask(this, promise));
        }
        return promise;
    }

    /**
     * Starts newFuture, then merges it with the finished shutdownFuture immediately, or through a
     * ForwardingCallback once it completes.
     */
    void chainFlushPromise(ChannelFutureExt shutdownFuture, ChannelPromise flushPromise) {
        ChannelFutureExt disconnectFuture = newFuture();
        if (disconnectFuture.isDone()) {
            completeFlushPromise(shutdownFuture, disconnectFuture, flushPromise);
        } else {
            disconnectFuture.addListener(new ForwardingCallback(this, shutdownFuture, flushPromise));
        }
    }

    @Override
    public CapacityConfig config2() {
        return CONFIG;
    }

    /**
     * The finally block closes both pipes and fails queued splices even when the superclass
     * cleanup throws. Passing null lets failPendingWrites create the exception only if something
     * is queued.
     */
    @Override
    public void doCloseResources() throws Exception {
        try {
            super.doCloseResources();
        } finally {
            closeDescriptorQuietly(this.inPipe);
            closeDescriptorQuietly(this.outPipe);
            failPendingWrites(null);
        }
    }

    /**
     * Only fails a promise that is not yet done. A ClosedChannelTask is posted only if this
     * tryFailure won, so a promise completed elsewhere in the meantime triggers no task.
     */
    private void failPromiseIfClosed(ChannelPromise promise) {
        if (!isOpen() && !promise.isDone()) {
            ClosedChannelException closedChannelException = new ClosedChannelException();
            if (promise.tryFailure(closedChannelException)) {
                eventLoop().execute(new ClosedChannelTask(this, closedChannelException));
            }
        }
    }

    @Override
    protected final void doClose() throws Exception {
        this.socket.a(false, true);
    }

    /**
     * A queue that was never created means nothing was queued, so the method returns at once.
     * Otherwise it polls until the queue is empty, and all entries share one
     * ClosedChannelException, created when the first entry is found if none was given.
     */
    void failPendingWrites(ClosedChannelException cause) {
        Queue<AbstractSpliceReader> pendingWrites = this.spliceQueue;
        if (pendingWrites == null) {
            return;
        }
        while (true) {
            AbstractSpliceReader pendingWrite = pendingWrites.poll();
            if (pendingWrite == null) {
                return;
            }
            if (cause == null) {
                cause = new ClosedChannelException();
            }
            pendingWrite.promise.tryFailure(cause);
        }
    }

    /**
     * Writes only the current entry and returns its spin cost. A SpliceTask whose transfer()
     * reports false stays queued and returns Integer.MAX_VALUE, and one that reports true is
     * removed and costs 1. Any other type ends in an Error.
     */
    public int writeMessageBatch(ResultListener in) throws Exception {
        Object msg = in.current();
        if (msg instanceof ReferenceCountedBuffer2) {
            return writeMessage(in, (ReferenceCountedBuffer2) msg);
        }
        // FileChannelRegion is tested before CountedBuffer, so a message matching both takes the
        // splice path.
        if (msg instanceof FileChannelRegion) {
            return spliceFileRegion(in, (FileChannelRegion) msg);
        }
        if (msg instanceof CountedBuffer) {
            return writeFileRegion(in, (CountedBuffer) msg);
        }
        if (msg instanceof SpliceTask) {
            if (!((SpliceTask) msg).transfer()) {
                return Integer.MAX_VALUE;
            }
            in.remove();
            return 1;
        }
        throw new Error();
    }

    /**
     * Fills the event loop's shared IoRegion with flushed entries up to sendBufferSize bytes and
     * writes it through writeRegion; the cast needs the loop to be an IoEventLoop. When nothing
     * was added, removeBytes(0) is called and 0 is returned, spending no budget.
     */
    private int writeSocketBuffer(ResultListener in) throws Exception {
        long maxBytesPerGatheringWrite = config().sendBufferSize();
        IoRegion array = ((IoEventLoop) eventLoop()).ioRegion();
        array.setMaxBytes(maxBytesPerGatheringWrite);
        in.addFlushedTo(array);
        int cnt = array.count();
        if (cnt >= 1) {
            return writeRegion(in, array);
        }
        in.removeBytes(0L);
        return 0;
    }

    /**
     * Reports the socket call's outcome on the promise; any Throwable, not only IOException,
     * becomes a failure instead of propagating.
     */
    private void doShutdown(ChannelPromise promise) {
        try {
            this.socket.a(true, false);
            promise.setSuccess();
        } catch (Throwable cause) {
            promise.setFailure(cause);
        }
    }
}
