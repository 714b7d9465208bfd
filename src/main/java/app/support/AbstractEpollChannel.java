/*
 * Base for a channel that drives a LinuxSocket through an EpollEventLoop, which it assumes
 * throughout by casting eventLoop() and accepting only that loop type. Epoll interest bits live in
 * activeFlags, which starts at edge-triggered; setFlag and clearFlag change one bit and then, if
 * the channel is open and registered, hand it back to the loop so the new mask applies. Local and
 * remote addresses are cached in volatile fields, set at construction and refreshed after bind and
 * connect. Helpers move bytes between buffers and the socket by memory address, iovec array or NIO
 * buffer. closeChannel ends a pending connect, deregisters the channel and closes the socket.
 */
package app.support;

import io.netty.channel.unix.IovArray;
import io.netty.channel.ChannelException;
import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;
import io.netty.channel.unix.Socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.UnresolvedAddressException;

public abstract class AbstractEpollChannel
        extends AbstractChannel
        implements FileDescriptorChannel {
    /**
     * One instance shared by every channel of this type; recvBufAllocHandle always returns it.
     */
    private static final CapacityConfig UNORDERED_CAPACITY =
            new CapacityConfig(false);

    protected final LinuxSocket socket;
    /**
     * Epoll interest mask, set to EPOLLET by each constructor; it changes through setFlag and
     * clearFlag, except that flushNow clears EPOLLIN directly while the channel is unregistered.
     */
    protected int activeFlags;
    boolean inputClosed;
    boolean fastOpen;
    SocketAddress requestedRemoteAddress;

    /**
     * Volatile so isActive sees writes made on another thread; closeChannel sets it false before
     * doing anything else.
     */
    protected volatile boolean active;
    volatile SocketAddress remoteAddress;
    /**
     * Written by the constructors, bind, connect2 and updateAddresses; read by localAddress()
     * without locking.
     */
    private volatile SocketAddress localAddress;

    /**
     * Pending connect state; closeChannel fails connectPromise with ClosedChannelException,
     * cancels connectTimeoutFuture without interrupting it, and nulls both.
     */
    ChannelPromise connectPromise;
    PendingFuture<?> connectTimeoutFuture;


    /**
     * For a socket that is already connected: the channel starts active, keeps the caller's remote
     * address and reads only the local address from the socket.
     */
    public AbstractEpollChannel(NetworkChannel2 parent, LinuxSocket fd, SocketAddress remoteAddress) {
        super(parent);
        activeFlags = Native.EPOLLET;
        this.socket = Preconditions2.checkNotNull(fd, StringTable.decode(43076));
        active = true;
        this.remoteAddress = remoteAddress;
        localAddress = fd.localAddress();
    }

    /**
     * Addresses are read from the socket only when active is true; otherwise both stay null until
     * bind or connect2 fills them.
     */
    AbstractEpollChannel(NetworkChannel2 parent, LinuxSocket fd, boolean active) {
        super(parent);
        activeFlags = Native.EPOLLET;
        this.socket = Preconditions2.checkNotNull(fd, StringTable.decode(43077));
        this.active = active;
        if (active) {
            localAddress = fd.localAddress();
            remoteAddress = fd.remoteAddress();
        }
    }

    public AbstractEpollChannel(LinuxSocket fd) {
        this(null, fd, false);
    }

    /**
     * The new buffer holds exactly the given number of bytes, copied from bus starting at
     * writableOffset(); msg is released quietly, so afterwards the caller should use only the
     * returned buffer.
     */
    private static ReferenceCountedBuffer2 copyIntoNewBuffer(
            Object msg, ReferenceCountedBuffer2 bus, Allocator alloc, int bytes) {
        ReferenceCountedBuffer2 availableBuffer = alloc.buffer(bytes);
        availableBuffer.writeSlice(bus, bus.writableOffset(), bytes);
        ReferenceCountUtil.releaseQuietly(msg);
        return availableBuffer;
    }

    /**
     * Rejects unresolved host names with UnresolvedAddressException before any socket call is
     * made.
     */
    protected static void checkResolved(
            InetSocketAddress remoteAddress) {
        if (remoteAddress.isUnresolved()) {
            throw new UnresolvedAddressException();
        }
    }

    /**
     * Reads SO_ERROR, where zero means no pending error; an IOException from that read becomes an
     * unchecked ChannelException.
     */
    static boolean hasNoSocketError(Socket fd) {
        try {
            return fd.getSoError() == 0;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Only the two config types can report splice support; any other message counts as not
     * compatible.
     */
    private static boolean isSpliceCompatible(Codec msg) {
        if (msg instanceof EpollDomainSocketConfig) {
            return ((EpollDomainSocketConfig) msg).isSpliceEnabled();
        }
        return (msg instanceof SettingsEditor &&
                ((SettingsEditor) msg).isSpliceEnabled());
    }

    /**
     * Re-submits the channel to the loop so the current activeFlags take effect; closed or
     * unregistered channels skip this, so their flag changes stay in the field only.
     */
    private void flushChannel() throws IOException {
        if (!isOpen() || !isRegistered()) {
            return;
        }
        ((EpollEventLoop) eventLoop()).addChannel(this);
    }

    @Override
    public SocketAddress remoteAddress() {
        return remoteAddress;
    }

    /**
     * Sets writePending on the unsafe and adds EPOLLIN interest; a read is scheduled only if one
     * was already pending.
     */
    @Override
    public final void resumeWrite() throws Exception {
        ConnectableChannelUnsafe unsafe = (ConnectableChannelUnsafe) unsafe();
        unsafe.writePending = true;
        setFlag(Native.EPOLLIN);

        if (unsafe.readPending) {
            unsafe.scheduleRead(config());
        }
    }

    @Override
    public final FileDescriptor fileDescriptor() {
        return socket;
    }

    @Override
    public void doClose() throws Exception {
        closeChannel();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    void updateAddresses() {
        localAddress = socket.localAddress();
        remoteAddress = socket.remoteAddress();
    }

    /**
     * Chooses how to write: isWritable() uses the buffer's memory address, readUnsignedMedium()
     * above 1 gathers through the loop's IovArray, and anything else is written as one NIO buffer.
     * A null remoteAddress writes on the connected socket; otherwise the sendTo variants pass its
     * address, port and fastOpen. Returns the count that the socket call reports.
     */
    final long writeBufferTo(
            final ReferenceCountedBuffer2 bytes, final InetSocketAddress remoteAddress,
            boolean fastOpen)
            throws IOException {
        final long written;
        if (bytes.isWritable()) {
            final long memoryAddress = bytes.peekLong();
            if (remoteAddress == null) {
                written = socket
                        .writeAddress(memoryAddress, bytes.writableOffset(), bytes.capacityLimit());
            } else {
                written = socket.sendToAddress(
                        memoryAddress, bytes.writableOffset(),
                        bytes.capacityLimit(), remoteAddress.getAddress(),
                        remoteAddress.getPort(), fastOpen
                );
            }
        } else {
            if (bytes.readUnsignedMedium() > 1) {
                final IovArray array = ((EpollEventLoop) eventLoop())
                        .iovArray();
                array.add(
                        bytes, bytes.writableOffset(),
                        bytes.writerIndex()
                );
                final int count = array.count();
                if (remoteAddress == null) {
                    written = socket
                            .writevAddresses(array.memoryAddress(0), count);
                } else {
                    written = socket.sendToAddresses(
                            array.memoryAddress(0), count,
                            remoteAddress.getAddress(),
                            remoteAddress.getPort(), fastOpen
                    );
                }
            } else {
                final ByteBuffer nioBuffer = bytes.nioBuffer(
                        bytes.writableOffset(), bytes.writerIndex());
                if (remoteAddress == null) {
                    written = socket
                            .write(nioBuffer, nioBuffer.position(), nioBuffer.limit());
                } else {
                    written = socket.sendTo(
                            nioBuffer, nioBuffer.position(), nioBuffer.limit(),
                            remoteAddress.getAddress(),
                            remoteAddress.getPort(), fastOpen
                    );
                }
            }
        }
        return written;
    }

    /**
     * Passes the buffer as both message and source, so it is released once its bytes have been
     * copied.
     */
    protected final ReferenceCountedBuffer2 writeMessage(ReferenceCountedBuffer2 bus) {
        return writeMessageSafely(bus, bus);
    }

    /**
     * Copies the readable bytes of the given buffer into another buffer and releases the original message.
     */
    protected final ReferenceCountedBuffer2 writeMessageSafely(
            final Object msg, final ReferenceCountedBuffer2 bytes) {
        // writerIndex() is taken as the byte count. Zero releases msg and returns the shared EMPTY
        // buffer without allocating; writerIndex 12, for example, copies 12 bytes starting at
        // writableOffset().
        int bytesRead = bytes.writerIndex();
        if (bytesRead == 0) {
            ReferenceCountUtil.release3(msg);
            return BufferFactory6.EMPTY;
        }
        final Allocator allocator = allocator();
        // Use the allocator when it prefers direct buffers or no thread-local buffer is available.
        if (allocator.isDirectPreferred()) {
            return copyIntoNewBuffer(msg, bytes, allocator, bytesRead);
        }
        ReferenceCountedBuffer2 availableBuffer = AsciiUtil.threadLocalBuffer();
        if (availableBuffer == null) {
            return copyIntoNewBuffer(msg, bytes, allocator, bytesRead);
        }

        availableBuffer.writeSlice(bytes, bytes.writableOffset(), bytesRead);
        ReferenceCountUtil.releaseQuietly(msg);
        return availableBuffer;
    }

    /**
     * Clears inputClosed on every registration, then adds the channel to the epoll loop.
     */
    @Override
    public void doRegister() throws Exception {
        inputClosed = false;
        ((EpollEventLoop) eventLoop()).registerChannel(this);
    }

    /**
     * Only an InetSocketAddress is checked for resolution; other address types go straight to the
     * socket. localAddress is re-read afterwards so it shows what the socket actually bound, such
     * as the assigned port when port 0 was requested.
     */
    @Override
    public void bind(SocketAddress address) throws Exception {
        if (address instanceof InetSocketAddress) {
            checkResolved((InetSocketAddress) address);
        }
        socket.bind(address);
        localAddress = socket.localAddress();
    }

    boolean isFlagSet(int i) {
        return (activeFlags & i) != 0;
    }

    /**
     * True only when socket input is shut down and either fastOpen is set or the data is not
     * splice-compatible.
     */
    final boolean canWriteMessage(Codec data) {
        return socket.isInputShutdown() && (fastOpen ||
                !isSpliceCompatible(data));
    }

    @Override
    public boolean isCompatible(BufferProvider loop) {
        return loop instanceof EpollEventLoop;
    }

    /**
     * Steps in order: validate local, validate remote when it is an InetSocketAddress, refuse if a
     * remote address is already cached, bind local if one is given, then connect. Returns true
     * only for an immediate connection; false means EPOLLOUT interest was added and the connect is
     * still in progress.
     */
    public boolean connect2(SocketAddress remote, SocketAddress local) throws Exception {
        if (local instanceof InetSocketAddress) {
            checkResolved((InetSocketAddress) local);
        }
        InetSocketAddress remAddress;
        if (remote instanceof InetSocketAddress) {
            remAddress = (InetSocketAddress) remote;
        } else {
            remAddress = null;
        }
        if (remAddress != null) {
            checkResolved(remAddress);
        }
        if (remoteAddress != null) {
            throw new AlreadyConnectedException();
        }

        if (local != null) {
            socket.bind(local);
        }

        boolean connected = tryConnect(remote);
        if (connected) {
            // On success an InetSocketAddress target is combined with the socket's peer address;
            // other address types are stored as passed.
            remoteAddress = remAddress != null ? SocketAddresses
                    .resolve(remAddress, socket.remoteAddress()) : remote;
        }
        // Refreshed even while the connect is pending, because connecting can bind the socket to a
        // local address implicitly.
        localAddress = socket.localAddress();
        return connected;
    }

    @Override
    public abstract EpollSocketConfig2 config();

    @Override
    public SocketAddress localAddress() {
        return localAddress;
    }

    @Override
    public void doDeregister() throws Exception {
        ((EpollEventLoop) eventLoop()).removeChannel(this);
    }

    @Override
    public abstract ConnectableChannelUnsafe connectableUnsafe();

    /**
     * Makes one write attempt from the buffer, by memory address or NIO buffer. Any progress is
     * reported to writeCtx and the method returns 1; when the socket accepts nothing it returns
     * Integer.MAX_VALUE.
     */
    protected final int writeSingle(
            Constants writeCtx, ReferenceCountedBuffer2 bytes)
            throws Exception {
        if (bytes.isWritable()) {
            int written = socket.writeAddress(
                    bytes.peekLong(), bytes.writableOffset(),
                    bytes.capacityLimit());
            if (written > 0) {
                writeCtx.progress(written);
                return 1;
            }
        } else {
            ByteBuffer buffer;
            if (bytes.readUnsignedMedium() == 1) {
                buffer = bytes.nioBuffer(
                        bytes.writableOffset(),
                        bytes.writerIndex());
            } else {
                buffer = bytes.asNioBuffer();
            }
            int written = socket
                    .write(
                            buffer, buffer.position(), buffer.limit());
            if (written > 0) {
                buffer.position(buffer.position() + written);
                writeCtx.progress(written);
                return 1;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Reads from the socket into bytes starting at capacityLimit(), and records readableBytes() as
     * the attempted size. Only a positive count moves the writer index: an offset of 16 with 100
     * bytes read gives 116. Zero or negative results are returned unchanged.
     */
    protected final int writeBytes(ReferenceCountedBuffer2 bytes) throws Exception {
        int offset = bytes.capacityLimit();
        int length = bytes.readableBytes();
        unsafe().recvBufAllocHandle().attemptedBytesRead(length);
        int writeBytes;
        if (bytes.isWritable()) {
            writeBytes = socket.readAddress(
                    bytes.peekLong(), offset,
                    bytes.maxCapacity());
        } else {
            final ByteBuffer nioBuf = bytes.nioBuffer(offset, length);
            writeBytes = socket.read(nioBuf, nioBuf.position(),
                    nioBuf.limit());
        }
        if (writeBytes > 0) {
            bytes.setWriterIndex(offset + writeBytes);
        }
        return writeBytes;
    }

    /**
     * Acts only when the bit is set, so repeated calls do not re-submit the channel.
     */
    void clearFlag(int i) throws IOException {
        if (isFlagSet(i)) {
            activeFlags &= ~i;
            flushChannel();
        }
    }

    /**
     * When connect returns false the connection is still in progress, so EPOLLOUT interest is
     * added. Any throwable, including one from setFlag, closes the channel before it is rethrown.
     */
    boolean tryConnect(SocketAddress remoteAddress2) throws Exception {
        boolean connected;
        try {
            connected = socket.connect(remoteAddress2);
            if (!connected) {
                setFlag(Native.EPOLLOUT);
            }
        } catch (Throwable e) {
            closeChannel();
            throw e;
        }
        return connected;
    }

    protected void setFlag(int i) throws IOException {
        if (!isFlagSet(i)) {
            activeFlags |= i;
            flushChannel();
        }
    }

    @Override
    public boolean isOpen() {
        return socket.isOpen();
    }

    @Override
    public CapacityConfig recvBufAllocHandle() {
        return UNORDERED_CAPACITY;
    }

    /**
     * Unregistered: clears EPOLLIN in the mask only. Registered: calls disableRead directly on the
     * loop thread, and otherwise queues a DeferredStartTask on the loop.
     */
    final void flushNow() {
        if (!isRegistered()) {
            activeFlags &= ~Native.EPOLLIN;
            return;
        }
        final BufferProvider loop = eventLoop();
        final ConnectableChannelUnsafe downstreamUnsafe = (ConnectableChannelUnsafe) unsafe();
        if (loop.inEventLoop()) {
            downstreamUnsafe.disableRead();
        } else {
            loop.execute(new DeferredStartTask(this, downstreamUnsafe));
        }
    }

    /**
     * active goes false first, so isActive reports closed during teardown. Deregistration runs
     * inline on the loop thread and as a TaskExceptionGuard task from any other thread. The
     * finally block closes the socket even if an earlier step throws.
     */
    @Override
    public void closeChannel() throws Exception {
        active = false;
        fastOpen = true;
        try {
            BatchListener promise = connectPromise;
            if (promise != null) {
                promise.tryFailure(new ClosedChannelException());
                connectPromise = null;
            }
            PendingFuture<?> future = connectTimeoutFuture;
            if (future != null) {
                future.cancel(false);
                connectTimeoutFuture = null;
            }
            if (isRegistered()) {
                BufferProvider holder = eventLoop();
                if (holder.inEventLoop()) {
                    doDeregister();
                } else {
                    holder.execute(new TaskExceptionGuard(this));
                }
            }
        } finally {
            socket.close();
        }
    }

}
