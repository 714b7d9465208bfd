/*
 * Datagram channel over a kqueue BsdSocket that keeps its own bound and connected flags, converts
 * outbound messages in filterOutboundMessage and sends them in doWriteMessage. doBind, doConnect,
 * doDisconnect and doClose update those flags, which isRegistered and isOpen4 read. Every
 * group-membership and blocking method, through whatever chain of overloads, ends in block,
 * leaveSourceGroup or the four-argument leaveGroup, which null-check their arguments and then fail
 * the promise with UnsupportedOperationException; no join or leave reaches the socket.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;
import io.netty.channel.socket.InternetProtocolFamily;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.UnresolvedAddressException;

/**
 * Multicast datagram channel implementation which uses a kqueue {@link BsdSocket}
 * for its operation.
 */
public final class KqueueMulticastDatagramChannel extends AbstractKqueueDatagramChannel implements MulticastChannel {
    /**
     * Suffix for the unsupported-type error thrown by filterOutboundMessage, assembled once from
     * string-table pieces and the simple names of the accepted message and buffer types.
     */
    private static final String typeErrorMessage = StringTable.get(48699) +
            TypeNames.simpleClassName(AddressedPacket3.class) +
            StringTable.get(48700) +
            TypeNames.simpleClassName(DatagramHolder.class) + '<' +
            TypeNames.simpleClassName(ReferenceCountedBuffer2.class) +
            StringTable.get(48700) +
            TypeNames.simpleClassName(InetSocketAddress.class) +
            StringTable.get(48701) +
            TypeNames.simpleClassName(ReferenceCountedBuffer2.class) + ')';
    /**
     * Config bound to this channel; allocator returns it and isRegistered reads its loopback mode.
     */
    private final SocketConfig multicastConfig = new SocketConfig(this);
    /**
     * Set only by a successful doConnect and cleared by doDisconnect and doClose; volatile so
     * isOpen4 sees writes made on other threads.
     */
    private volatile boolean connected;

    public KqueueMulticastDatagramChannel() {
        // No parent, a fresh datagram socket, and not yet active; the protocol-family overload
        // differs only in the socket's family.
        super(null, BsdSocket.newSocketDgram(), false);
    }

    public KqueueMulticastDatagramChannel(InternetProtocolFamily protocol) {
        super(null, BsdSocket.newSocketDgram(protocol), false);
    }

    /**
     * Create a new instance which starts with the {@link BsdSocket} provided by the {@code fd}.
     */
    public KqueueMulticastDatagramChannel(int fd) {
        // Wrapping an existing descriptor marks the channel active from the start, unlike the two
        // constructors above.
        this(new BsdSocket(fd), true);
    }

    KqueueMulticastDatagramChannel(BsdSocket socket, boolean active) {
        super(null, socket, active);
    }

    /**
     * Rejects a message whose sender is an InetSocketAddress that is still unresolved; any other
     * sender type, including null, passes.
     */
    private static void checkResolved(AddressedMessage<?, ?> message) {
        if (message.sender() instanceof InetSocketAddress
                && ((InetSocketAddress) message.sender()).isUnresolved()) {
            throw new UnresolvedAddressException();
        }
    }

    private static void checkResolved(DatagramHolder<?, ?> holder) {
        if (holder.sender() instanceof InetSocketAddress) {
            InetSocketAddress remote = (InetSocketAddress) holder.sender();
            if (remote.isUnresolved()) {
                throw new UnresolvedAddressException();
            }
        }
    }

    @Override
    public void doDisconnect() throws Exception {
        socket.disconnect();
        // bound and connected are cleared together, so isOpen4 reports false and isRegistered no
        // longer counts the channel as bound; resetState runs only after both flags are cleared.
        bound = connected = false;
        resetState();
    }

    @Override
    public boolean isRegistered() {
        // True only while the socket is open and either the channel is bound or loopback mode is
        // on and the channel is active; && binds tighter than ||, so the loopback branch also
        // needs isActive.
        return socket.isOpen() && (multicastConfig.isLoopbackMode() && isActive()
                || bound);
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress) {
        // Passes on to the two-argument leaveGroup with a void promise, which ends in block and a
        // failed promise.
        return leaveGroup(multicastAddress, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, ChannelPromise promise) {
        // The interface is the one owning the local address. A lookup failure fails the promise.
        try {
            // getByInetAddress can return null when no interface owns the address, and that null
            // then meets block's interface check.
            return block(
                    multicastAddress,
                    NetworkInterface.getByInetAddress(localAddress().getAddress()), null, promise);
        } catch (SocketException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, InetAddress source) {
        return leaveGroup(multicastAddress, source, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, InetAddress source, ChannelPromise promise) {
        try {
            // Uses the interface owning the remote address; catching Throwable means any exception
            // here, runtime ones included, fails the promise rather than propagating, unlike the
            // SocketException-only catch in the two-argument overload.
            return leaveGroup(
                    multicastAddress, NetworkInterface.getByInetAddress(remoteAddress().getAddress()),
                    source, promise);
        } catch (Throwable e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, NetworkInterface networkInterface,
                                       InetAddress source) {
        return leaveSourceGroup(multicastAddress, networkInterface, source, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, NetworkInterface networkInterface,
                                       InetAddress source, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, StringTable.get(48702));
        Preconditions2.checkNotNull(source, StringTable.get(48703));
        Preconditions2.checkNotNull(networkInterface, StringTable.get(48704));

        // Reached only after all three null checks pass; the operation is reported as unsupported
        // through the promise, not thrown.
        promise.setFailure(new UnsupportedOperationException(StringTable.get(48705)));
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress, NetworkInterface networkInterface) {
        // Routes to the three-argument joinGroup, which ends in leaveSourceGroup.
        return joinGroup(multicastAddress, networkInterface, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress,
                                       NetworkInterface networkInterface, ChannelPromise promise) {
        // Only the InetAddress part of the socket address is used; the port is dropped.
        return block(multicastAddress.getAddress(), networkInterface, null, promise);
    }

    @Override
    public Object filterOutboundMessage(Object msg) {
        // Each accepted form is checked for an unresolved sender before any conversion; when
        // BufferUtil.isDirect reports true the content is replaced with the buffer from
        // newDirectBuffer, otherwise the original message is returned unchanged.
        if (msg instanceof AddressedPacket3) {
            AddressedPacket3 envelope = (AddressedPacket3) msg;
            checkResolved(envelope);
            ReferenceCountedBuffer2 content = (ReferenceCountedBuffer2) envelope.content();
            return BufferUtil.isDirect(content) ?
                    new AddressedPacket3(newDirectBuffer(envelope, content),
                            (InetSocketAddress) envelope.sender()) : msg;
        }

        // A bare buffer has no destination and goes through the same isDirect test.
        if (msg instanceof ReferenceCountedBuffer2) {
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) msg;
            return BufferUtil.isDirect(buf) ? newDirectBuffer(buf) : buf;
        }

        if (msg instanceof DatagramHolder) {
            DatagramHolder holder = (DatagramHolder) msg;
            checkResolved(holder);
            // Only holders whose content is a buffer and whose sender is null or an
            // InetSocketAddress are accepted; others fall through to the exception below, as do
            // all other message types.
            if (holder.content() instanceof ReferenceCountedBuffer2 && (holder.sender() == null
                    || holder.sender() instanceof InetSocketAddress)) {

                ReferenceCountedBuffer2 content = (ReferenceCountedBuffer2) holder.content();
                return BufferUtil.isDirect(content) ?
                        new AddressedPacket3(
                                newDirectBuffer(holder, content), (InetSocketAddress) holder.sender()) : msg;
            }
        }
        throw new UnsupportedOperationException(
                StringTable.get(48706) +
                        TypeNames.simpleClassName(msg) +
                        typeErrorMessage);
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        super.doBind(localAddress);
        // Marked bound only after the superclass bind returns; if that bind throws, the flag keeps
        // its old value.
        bound = true;
    }

    @Override
    public boolean doConnect(
            SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        // connected follows the superclass result; a false return leaves the flag unchanged.
        if (super.doConnect(remoteAddress, localAddress)) {
            connected = true;
            return true;
        }
        return false;
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetAddress multicastAddress, ChannelPromise promise) {
        try {
            // Uses the configured interface and falls back to the one owning the local address.
            NetworkInterface iface = allocator().getNetworkInterface();
            if (iface == null) {
                iface = NetworkInterface.getByInetAddress(localAddress().getAddress());
            }
            // Group-wide join with no source: the null third argument reaches leaveSourceGroup,
            // whose checks cover only the address and interface.
            return leaveSourceGroup(multicastAddress, iface, null, promise);
        } catch (SocketException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetAddress multicastAddress, NetworkInterface networkInterface,
            InetAddress source) {
        return leaveGroup(multicastAddress, networkInterface, source, voidPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetSocketAddress multicastAddress, NetworkInterface networkInterface) {
        return leaveGroup(multicastAddress, networkInterface, voidPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetSocketAddress multicastAddress, NetworkInterface networkInterface,
            ChannelPromise promise) {
        return leaveSourceGroup(multicastAddress.getAddress(), networkInterface, null, promise);
    }

    @Override
    public SocketConfig allocator() {
        return multicastConfig;
    }

    @Override
    public boolean doWriteMessage(Object msg) throws Exception {
        final ReferenceCountedBuffer2 data;
        InetSocketAddress remoteAddress;
        if (msg instanceof DatagramHolder) {
            DatagramHolder packet = (DatagramHolder) msg;
            data = (ReferenceCountedBuffer2) packet.content();
            remoteAddress = (InetSocketAddress) packet.sender();
        } else {
            data = (ReferenceCountedBuffer2) msg;
            remoteAddress = null;
        }

        // writerIndex gives the length to send; an empty buffer is reported as written without
        // touching the socket.
        final int dataLen = data.writerIndex();
        if (dataLen == 0) {
            return true;
        }

        final long writtenBytes;
        // Three send paths: a buffer with a memory address is sent straight from that address, one
        // whose readUnsignedMedium is above 1 is gathered through the IoVector, and any other is
        // sent from an NIO view; each uses the write form when no destination is set and the
        // sendTo form otherwise.
        if (data.hasMemoryAddress()) {
            final long address = data.peekLong();
            if (remoteAddress == null) {
                writtenBytes = socket.writeAddress(address, data.writableOffset(), data.capacityLimit());
            } else {
                writtenBytes = socket.sendToAddress(address, data.writableOffset(), data.capacityLimit(),
                        remoteAddress.getAddress(), remoteAddress.getPort());
            }
        } else if (data.readUnsignedMedium() > 1) {
            // The IoVector comes from the channel's ioBuffers holder and receives the range from
            // writableOffset to writerIndex.
            IoVector array = ((IoBufferHolder) ioBuffers()).getIoVector();
            array.add(data, data.writableOffset(), data.writerIndex());
            int cnt = array.count();

            // Adding a non-empty buffer must yield at least one vector entry, since the gather
            // call gets memoryAddress(0) and this count.
            assert cnt != 0;

            if (remoteAddress == null) {
                writtenBytes = socket.writevAddresses(array.memoryAddress(0), cnt);
            } else {
                writtenBytes = socket.sendToAddresses(array.memoryAddress(0), cnt,
                        remoteAddress.getAddress(), remoteAddress.getPort());
            }
        } else {
            ByteBuffer nioData = data.nioBuffer(data.writableOffset(), data.writerIndex());
            if (remoteAddress == null) {
                writtenBytes = socket.write(nioData, nioData.position(), nioData.limit());
            } else {
                writtenBytes = socket.sendTo(nioData, nioData.position(), nioData.limit(),
                        remoteAddress.getAddress(), remoteAddress.getPort());
            }
        }
        // Any positive byte count means the message was written; zero or less returns false.
        return writtenBytes > 0;
    }

    @Override
    public ChannelFutureExt block(
            InetAddress multicastAddress, NetworkInterface networkInterface,
            InetAddress sourceToBlock) {
        return block(multicastAddress, networkInterface, sourceToBlock, voidPromise());
    }

    @Override
    public ChannelFutureExt block(
            InetAddress multicastAddress, NetworkInterface networkInterface,
            InetAddress sourceToBlock, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, StringTable.get(48710));
        Preconditions2.checkNotNull(networkInterface, StringTable.get(48711));

        // Source blocking is not performed; the promise fails after the address and interface
        // checks, and sourceToBlock is not checked, so the null passed by the two-argument
        // leaveGroup is accepted.
        promise.setFailure(
                new UnsupportedOperationException(StringTable.get(48712)));
        return promise;
    }

    @Override
    public ChannelFutureExt leaveSourceGroup(InetAddress multicastAddress,
                                             NetworkInterface networkInterface, InetAddress source, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, StringTable.get(48707));
        Preconditions2.checkNotNull(networkInterface, StringTable.get(48708));

        // Fails every join that reaches it; source may be null here because the joinGroup
        // overloads pass null for group-wide joins.
        promise.setFailure(new UnsupportedOperationException(StringTable.get(48709)));
        return promise;
    }

    @Override
    public boolean isOpen4() {
        // Reports the connected flag kept by doConnect, not a socket query.
        return connected;
    }

    @Override
    public InetSocketAddress remoteAddress() {
        // Narrows the superclass address; a value that is not an InetSocketAddress would throw
        // ClassCastException.
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public AbstractKqueueUnsafe newUnsafe() {
        // A new KqueueMulticastUnsafe bound to this channel is made on each call.
        return new KqueueMulticastUnsafe(this);
    }

    @Override
    public InetSocketAddress localAddress() {
        // Same narrowing as remoteAddress, with the same ClassCastException for another address
        // type.
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public void doClose() throws Exception {
        super.doClose();
        // connected is cleared after the superclass close, so if that close throws the flag keeps
        // its old value.
        connected = false;
    }

}
