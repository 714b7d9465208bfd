// netty's NioDatagramChannel, written from its callers
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.MembershipKey;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MulticastChannelImpl extends AbstractChannelWriter implements MulticastChannel {
    private static final CapacityConfig METADATA = new CapacityConfig(true);
    private final DatagramSocketConfig config;
    private Map<InetAddress, List<MembershipKey>> memberships;

    public MulticastChannelImpl() {
        this(newSocket(SelectorProvider.provider()));
    }

    public MulticastChannelImpl(DatagramChannel socket) {
        super(null, socket, SelectionKey.OP_READ);
        config = new DatagramSocketConfig(this, socket.socket());
    }

    private static DatagramChannel newSocket(SelectorProvider provider) {
        try {
            return provider.openDatagramChannel();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    protected DatagramChannel javaChannel() {
        return (DatagramChannel) super.javaChannel();
    }

    @Override
    public CapacityConfig config() {
        return METADATA;
    }

    @Override
    public DatagramSocketConfig2 allocator() {
        return config;
    }

    @Override
    public boolean isActive() {
        DatagramChannel ch = javaChannel();
        return ch.isOpen() && ch.socket().isBound();
    }

    @Override
    public boolean isOpen4() {
        return javaChannel().isConnected();
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public SocketAddress localAddress0() {
        return javaChannel().socket().getLocalSocketAddress();
    }

    @Override
    public SocketAddress remoteAddress0() {
        return javaChannel().socket().getRemoteSocketAddress();
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        javaChannel().bind(localAddress);
    }

    @Override
    protected boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        if (localAddress != null) {
            doBind(localAddress);
        }
        boolean success = false;
        try {
            javaChannel().connect(remoteAddress);
            success = true;
            return true;
        } finally {
            if (!success) {
                doClose();
            }
        }
    }

    @Override
    protected void doRead() throws Exception {
        throw new Error();
    }

    @Override
    public void doDisconnect() throws Exception {
        javaChannel().disconnect();
    }

    @Override
    protected void doClose() throws Exception {
        javaChannel().close();
    }

    @Override
    public int readMessages(List<Object> messages) throws Exception {
        ChannelReadiness handle = unsafe().recvBufAllocHandle();
        ReferenceCountedBuffer2 data = handle.allocate(config.getAllocator());
        handle.attempt(data.writableBytes());
        boolean free = true;
        try {
            ByteBuffer nioData = data.nioBuffer(data.writerIndex(), data.writableBytes());
            int pos = nioData.position();
            InetSocketAddress remote = (InetSocketAddress) javaChannel().receive(nioData);
            if (remote == null) {
                return 0;
            }
            handle.lastBytesRead(nioData.position() - pos);
            messages.add(new AddressedPacket3(data.setWriterIndex(data.writerIndex() + handle.lastBytesRead()), localAddress(), remote));
            free = false;
            return 1;
        } finally {
            if (free) {
                data.release();
            }
        }
    }

    @Override
    public boolean writeMessage(Object message, OutboundBuffer in) throws Exception {
        SocketAddress target = null;
        ReferenceCountedBuffer2 data;
        if (message instanceof DatagramHolder) {
            DatagramHolder<?, ?> envelope = (DatagramHolder<?, ?>) message;
            target = envelope.sender();
            data = (ReferenceCountedBuffer2) envelope.content();
        } else {
            data = (ReferenceCountedBuffer2) message;
        }
        int length = data.readableBytes();
        if (length == 0) {
            return true;
        }
        ByteBuffer nioData = data.nioBuffer(data.readerIndex(), length);
        int written = target != null ? javaChannel().send(nioData, target) : javaChannel().write(nioData);
        return written > 0;
    }

    private NetworkInterface localInterface() throws SocketException {
        return NetworkInterface.getByInetAddress(localAddress().getAddress());
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress) {
        return joinGroup(multicastAddress, newPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress, ChannelPromise promise) {
        try {
            return joinSourceGroup(multicastAddress, localInterface(), null, promise);
        } catch (SocketException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt joinGroup(InetSocketAddress multicastAddress, NetworkInterface networkInterface) {
        return joinGroup(multicastAddress, networkInterface, newPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(InetSocketAddress multicastAddress, NetworkInterface networkInterface, ChannelPromise promise) {
        return joinSourceGroup(multicastAddress.getAddress(), networkInterface, null, promise);
    }

    @Override
    public ChannelFutureExt joinSourceGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress source) {
        return joinSourceGroup(multicastAddress, networkInterface, source, newPromise());
    }

    @Override
    public ChannelFutureExt joinSourceGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress source, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, "multicastAddress");
        Preconditions2.checkNotNull(networkInterface, "networkInterface");
        try {
            MembershipKey key = source == null ? javaChannel().join(multicastAddress, networkInterface)
                    : javaChannel().join(multicastAddress, networkInterface, source);
            synchronized (this) {
                if (memberships == null) {
                    memberships = new HashMap<>();
                }
                List<MembershipKey> keys = memberships.get(multicastAddress);
                if (keys == null) {
                    keys = new ArrayList<>();
                    memberships.put(multicastAddress, keys);
                }
                keys.add(key);
            }
            promise.setSuccess();
        } catch (Throwable e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress) {
        return leaveGroup(multicastAddress, newPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, ChannelPromise promise) {
        try {
            return leaveSourceGroup(multicastAddress, localInterface(), null, promise);
        } catch (SocketException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress, NetworkInterface networkInterface) {
        return leaveGroup(multicastAddress, networkInterface, newPromise());
    }

    @Override
    public ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress, NetworkInterface networkInterface, ChannelPromise promise) {
        return leaveSourceGroup(multicastAddress.getAddress(), networkInterface, null, promise);
    }

    @Override
    public ChannelFutureExt leaveGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress source) {
        return leaveSourceGroup(multicastAddress, networkInterface, source, newPromise());
    }

    @Override
    public ChannelFutureExt leaveSourceGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress source, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, "multicastAddress");
        Preconditions2.checkNotNull(networkInterface, "networkInterface");
        synchronized (this) {
            List<MembershipKey> keys = memberships == null ? null : memberships.get(multicastAddress);
            if (keys != null) {
                Iterator<MembershipKey> it = keys.iterator();
                while (it.hasNext()) {
                    MembershipKey key = it.next();
                    if (networkInterface.equals(key.networkInterface())
                            && (source == null ? key.sourceAddress() == null : source.equals(key.sourceAddress()))) {
                        key.drop();
                        it.remove();
                    }
                }
                if (keys.isEmpty()) {
                    memberships.remove(multicastAddress);
                }
            }
        }
        promise.setSuccess();
        return promise;
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress, InetAddress sourceToBlock) {
        return joinGroup(multicastAddress, sourceToBlock, newPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress, InetAddress sourceToBlock, ChannelPromise promise) {
        try {
            return joinGroup(multicastAddress, localInterface(), sourceToBlock, promise);
        } catch (SocketException e) {
            promise.setFailure(e);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress sourceToBlock) {
        return joinGroup(multicastAddress, networkInterface, sourceToBlock, newPromise());
    }

    @Override
    public ChannelFutureExt joinGroup(InetAddress multicastAddress, NetworkInterface networkInterface, InetAddress sourceToBlock, ChannelPromise promise) {
        Preconditions2.checkNotNull(multicastAddress, "multicastAddress");
        Preconditions2.checkNotNull(sourceToBlock, "sourceToBlock");
        Preconditions2.checkNotNull(networkInterface, "networkInterface");
        synchronized (this) {
            List<MembershipKey> keys = memberships == null ? null : memberships.get(multicastAddress);
            if (keys != null) {
                for (MembershipKey key : keys) {
                    if (networkInterface.equals(key.networkInterface())) {
                        try {
                            key.block(sourceToBlock);
                        } catch (IOException e) {
                            promise.setFailure(e);
                            return promise;
                        }
                    }
                }
            }
        }
        promise.setSuccess();
        return promise;
    }
}
