/*
 * Datagram channel over a blocking java.net.MulticastSocket, polled through readMessages and
 * written through doWrite. The socket and one reusable DatagramPacket are shared by reads and
 * writes, and a 1000 ms receive timeout set in the constructor keeps readMessages from blocking
 * indefinitely. joinGroup and the address-plus-interface leaveGroup pass straight to the socket
 * and report the outcome through the promise, joinGroup first requiring isRegistered.
 * Source-specific joins and leaves and all block calls fail with UnsupportedOperationException.
 * Open, connected and bound state are all read from the socket itself.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.channel.ChannelException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.UnresolvedAddressException;
import java.util.List;
import java.util.Locale;

/**
 * Datagram channel which uses {@link MulticastSocket} internally. This can be used to join a multicast
 * group.
 *
 * @see MulticastChannel
 */
@Deprecated
public class MulticastDatagramChannel extends AbstractDatagramChannel implements MulticastChannel {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(MulticastDatagramChannel.class);
    /**
     * One CapacityConfig instance, returned by config2 for every channel of this class.
     */
    private static final CapacityConfig defaultConfig = new CapacityConfig(true);
    private final MulticastSocket socket;
    /**
     * Reused by every receive and send; each use sets its address and data before the socket call.
     */
    private final DatagramPacket packet = new DatagramPacket(EmptyArrays.EMPTY_BYTES, 0);
    /**
     * MulticastUnsafe built over this channel and socket; allocator returns it and isRegistered
     * reads its SINGLE_THREADED option.
     */
    private final NetworkConfigBuilder channelUnsafe;

    /**
     * Throws when a holder's sender is an unresolved InetSocketAddress; null and other address
     * types pass.
     */
    private static void checkResolved(DatagramHolder<?, ?> holder) {
        if (holder.sender() instanceof InetSocketAddress) {
            InetSocketAddress remote = (InetSocketAddress) holder.sender();
            if (remote.isUnresolved()) {
                throw new UnresolvedAddressException();
            }
        }
    }

    private static MulticastSocket newSocket() {
        try {
            // A null bind address creates the socket unbound, so doBind or doConnect can bind it
            // later.
            return new MulticastSocket(null);
        } catch (Exception e) {
            throw new ChannelException(StringTable.get(66150), e);
        }
    }

    private void checkActive() {
        // Guard used by the joinGroup overloads that reach the socket; the leaveGroup overloads do
        // not call it.
        if (!isRegistered()) {
            throw new IllegalStateException(MulticastChannel.class.getName() + StringTable.get(66149));
        }
    }

    public MulticastDatagramChannel() {
        this(newSocket());
    }

    public MulticastDatagramChannel(MulticastSocket socket) {
        super(null);
        // success stays false on any exception, not only SocketException, so the finally block
        // closes the socket before the error leaves the constructor.
        boolean success = false;
        try {
            // A 1000 ms timeout makes receive end with SocketTimeoutException, which readMessages
            // turns into a zero result.
            socket.setSoTimeout(1000);
            socket.setBroadcast(false);
            success = true;
        } catch (SocketException e) {
            throw new ChannelException(StringTable.get(66148), e);
        } finally {
            if (!success) {
                socket.close();
            }
        }

        this.socket = socket;
        channelUnsafe = new MulticastUnsafe(this, socket);
    }

    @Override
    public SocketAddress remoteSocketAddress() {
        return socket.getRemoteSocketAddress();
    }

    @Override
    public void doDisconnect() throws Exception {
        socket.disconnect();
    }

    @Override
    public boolean isRegistered() {
        // True while the socket is open and either bound, or SINGLE_THREADED is set and the
        // channel is active.
        return isOpen() && (channelUnsafe.getOption(SocketOption2.SINGLE_THREADED) && isActive() || socket.isBound());
    }

    @Override
    public int readMessages(List<Object> msgs) throws Exception {
        Codec allocHandle = allocator();
        ChannelReadiness handle = unsafe().readHandle();
        // Buffer sized by the read handle's guess; the packet then receives straight into its
        // backing array.
        ReferenceCountedBuffer2 data = allocHandle.getAllocator().buffer(handle.guess());
        // the buffer is only handed on when a packet was read; every other path releases it
        boolean free = true;
        try {
            packet.setAddress(null);
            // Receive target is the buffer's array from ensureCapacityValue, for up to maxCapacity
            // bytes.
            packet.setData(data.array(), data.ensureCapacityValue(), data.maxCapacity());
            socket.receive(packet);
            InetSocketAddress sender = (InetSocketAddress) packet.getSocketAddress();

            // For example a 120-byte datagram records 120 as last bytes read, sets the buffer's
            // writer index to 120, adds one packet carrying that buffer, remoteAddress() and the
            // sender, and returns 1.
            handle.lastBytesRead(packet.getLength());
            msgs.add(new AddressedPacket3(data.setWriterIndex(handle.lastBytesRead()), remoteAddress(), sender));
            free = false;
            return 1;
        } catch (SocketTimeoutException e) {
            // we are just blocking for the timeout so just return 0 which will let the loop
            // continue
            return 0;
        } catch (SocketException e) {
            // We treat this as if we read -1 bytes which means the socket was closed.
            if (e.getMessage().toLowerCase(Locale.US).contains(StringTable.get(66152))) {
                // Only a message containing the string-table text ends the read with -1; any other
                // SocketException is rethrown by the next statement.
                return -1;
            }
            throw e;
        } catch (Throwable t) {
            // Any other throwable leaves through throwUnchecked, with the buffer still released in
            // finally.
            UnsafeAccess.throwUnchecked(t);
        } finally {
            if (free) {
                data.release();
            }
        }
        return -1;
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetAddress multicastAddress) {
        return joinGroup(multicastAddress, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, ChannelPromise promise) {
        try {
            // No isRegistered check is made here, unlike joinGroup; an IOException becomes a
            // failed promise.
            socket.leaveGroup(multicastAddress);
            promise.setSuccess();
        } catch (IOException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, InetAddress source) {
        return fail(new UnsupportedOperationException());
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress, InetAddress source, ChannelPromise promise) {

        promise.setFailure(new UnsupportedOperationException());
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, NetworkInterface networkInterface,
                                       InetAddress source) {
        return fail(new UnsupportedOperationException());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, NetworkInterface networkInterface,
                                       InetAddress source, ChannelPromise promise) {
        promise.setFailure(new UnsupportedOperationException());
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress,
                                       NetworkInterface networkInterface) {
        return leaveGroup(multicastAddress, networkInterface, voidPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress,
                                       NetworkInterface networkInterface, ChannelPromise promise) {
        try {
            // Interface-aware socket call; the whole socket address, port included, is passed on.
            socket.leaveGroup(multicastAddress, networkInterface);
            promise.setSuccess();
        } catch (IOException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public Object filterOutboundMessage(Object msg) {
        // Accepted messages are returned unchanged once their sender is resolved; no copy or
        // conversion happens here, and doWrite handles non-contiguous buffers.
        if (msg instanceof AddressedPacket3) {
            checkResolved((AddressedPacket3) msg);
            return msg;
        }
        if (msg instanceof ReferenceCountedBuffer2) {
            return msg;
        }
        // A holder is accepted only when its content is a buffer; the resolution check runs first,
        // so an unresolved sender throws UnresolvedAddressException even for unsupported content.
        if (msg instanceof DatagramHolder) {
            DatagramHolder holder = (DatagramHolder) msg;
            checkResolved(holder);
            if (holder.content() instanceof ReferenceCountedBuffer2) {
                return msg;
            }
        }

        throw new UnsupportedOperationException(
                StringTable.get(66153) + TypeNames.simpleClassName(msg) +
                        typeErrorMessage);
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        socket.bind(localAddress);
    }

    @Override
    protected void doConnect(
            SocketAddress remoteSocketAddr, SocketAddress localSocketAddr) throws Exception {
        // The bind runs outside the try, so a bind failure propagates without closing the socket.
        if (localSocketAddr != null) {
            socket.bind(localSocketAddr);
        }

        boolean success = false;
        try {
            socket.connect(remoteSocketAddr);
            success = true;
        } finally {
            // A failed connect closes the socket; a failure of that close is only logged, so the
            // connect exception is the one that propagates.
            if (!success) {
                try {
                    socket.close();
                } catch (Throwable e1) {
                    LOGGER.warn(StringTable.get(66151), e1);
                }
            }
        }
    }

    @Override
    public SocketAddress localSocketAddress() {
        return socket.getLocalSocketAddress();
    }

    @Override
    public ChannelFutureExt leaveGroup(
            InetAddress multicastAddress) {
        return leaveGroup(multicastAddress, voidPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetAddress multicastAddress, ChannelPromise promise) {
        // Throws IllegalStateException instead of failing the promise when the channel is neither
        // bound nor active with SINGLE_THREADED set.
        checkActive();
        try {
            socket.joinGroup(multicastAddress);
            promise.setSuccess();
        } catch (IOException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetAddress multicastAddress, NetworkInterface networkInterface,
            InetAddress source) {
        return fail(new UnsupportedOperationException());
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetSocketAddress multicastAddress, NetworkInterface networkInterface) {
        return joinGroup(multicastAddress, networkInterface, voidPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(
            InetSocketAddress multicastAddress, NetworkInterface networkInterface,
            ChannelPromise promise) {
        checkActive();
        try {
            socket.joinGroup(multicastAddress, networkInterface);
            promise.setSuccess();
        } catch (IOException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt block(InetAddress multicastAddress,
                                  NetworkInterface networkInterface, InetAddress source) {
        return fail(new UnsupportedOperationException());
    }

    @Override
    public ChannelFutureExt block(InetAddress multicastAddress,
                                  NetworkInterface networkInterface, InetAddress source,
                                  ChannelPromise promise) {
        promise.setFailure(new UnsupportedOperationException());
        return promise;
    }

    /**
     * Suffix for the unsupported-type message in filterOutboundMessage, assembled once from
     * string-table pieces and the simple names of the accepted types.
     */
    private static final String typeErrorMessage = StringTable.get(66145)+
                TypeNames.simpleClassName(AddressedPacket3.class)
            + StringTable.get(66146) +
            TypeNames.simpleClassName(
                    DatagramHolder.class) + '<' +
            TypeNames.simpleClassName(
                    ReferenceCountedBuffer2.class) + StringTable.get(66146) +
            TypeNames.simpleClassName(
                    SocketAddress.class) + StringTable.get(66147) +
            TypeNames.simpleClassName(
                    ReferenceCountedBuffer2.class) + ')';

    @Override
    public void doWrite(Constants in) throws Exception {
        // Drains the outbound queue one message at a time until nextMessage returns null; each
        // message is marked either written or failed, so one failure does not stop the loop.
        for (;;) {
            Object msg = in.nextMessage();
            if (msg == null) {
                break;
            }

            final DatagramHolder holder;
            final SocketAddress removeAddress;
            final ReferenceCountedBuffer2 data;
            if (msg instanceof DatagramHolder) {
                holder = (DatagramHolder) msg;
                removeAddress = holder.sender();
                data = (ReferenceCountedBuffer2) holder.content();
            } else {
                data = (ReferenceCountedBuffer2) msg;
                removeAddress = null;
            }
            // writerIndex is taken as the payload length, counted from writableOffset.
            int length = data.writerIndex();
            try {
                // A holder's sender is the destination; a bare buffer needs a connected socket,
                // otherwise NotYetConnectedException is thrown and reported through messageFailed.
                if (removeAddress != null) {
                    packet.setSocketAddress(removeAddress);
                } else {
                    if (!isOpen4()) {
                        throw new NotYetConnectedException();
                    }
                    // Just fill in some nonsense, since the address will not be used for a connected socket
                    packet.setAddress(null);
                }
                // A contiguous buffer is sent from its backing array without copying, offset by
                // ensureCapacityValue plus writableOffset; any other buffer has its range copied
                // into a new byte array first.
                if (data.isContiguous()) {
                    packet.setData(data.array(), data.ensureCapacityValue()
                            + data.writableOffset(), length);
                } else {
                    packet.setData(AsciiUtil.copyBytes(data, data.writableOffset(), length));
                }
                // Exceptions from send, like those above, go to messageFailed for this message
                // only.
                socket.send(packet);
                in.messageWritten();
            } catch (Exception e) {
                in.messageFailed(e);
            }
        }
    }

    @Override
    public ChannelFutureExt leaveSourceGroup(
            InetAddress multicastAddress, NetworkInterface networkInterface,
            InetAddress sourceToBlock, ChannelPromise promise) {

        promise.setFailure(new UnsupportedOperationException());
        return promise;
    }

    @Override
    public boolean isOpen4() {
        // Connected state comes from the socket, so after doDisconnect bare-buffer writes fail
        // with NotYetConnectedException.
        return socket.isConnected();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public boolean isOpen() {
        // Open until doClose closes the socket; a closed MulticastSocket cannot be reopened.
        return !socket.isClosed();
    }

    @Override
    public DatagramSocketConfig2 allocator() {
        return channelUnsafe;
    }

    @Override
    public CapacityConfig config2() {
        return defaultConfig;
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public void doClose() throws Exception {
        socket.close();
    }
}
