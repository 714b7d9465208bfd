/*
 * Epoll socket channel that adds TCP MD5 signature keys and TCP Fast Open. bind applies the
 * configured fast-open value when the native layer reports support, then hands the MD5 keys from
 * its config to the socket and marks the channel active. setTcpMd5Keys recomputes, under the
 * instance lock, the addresses keys were applied to. doWriteBytes wraps a native descriptor and
 * peer address bytes in a new BoundSocketChannel, passing this channel in.
 */
package app.support;

import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.epoll.Native;
import io.netty.channel.socket.InternetProtocolFamily;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * {@link AbstractEpollSocket} implementation which takes advantage of native features of Epoll Transport.
 */
public final class EpollSocketWithMd5 extends AbstractEpollSocket implements TcpMd5Capable {
    /**
     * Starts as an empty list and is replaced by assignment in setTcpMd5Keys; volatile lets
     * getRemoteAddresses read it without taking the lock.
     */
    private volatile Collection<InetAddress> remoteAddresses = Collections.emptyList();

    private final EpollSocketConfig config = new EpollSocketConfig(this);

    public EpollSocketWithMd5() {
        // The cast picks the InternetProtocolFamily constructor; a bare null would match both it
        // and the LinuxSocket constructor.
        this((InternetProtocolFamily) null);
    }

    public EpollSocketWithMd5(int fd) {
        this(new LinuxSocket(fd));
    }

    public EpollSocketWithMd5(LinuxSocket fd) {
        super(fd);
    }

    public EpollSocketWithMd5(LinuxSocket fd, boolean active) {
        super(fd, active);
    }

    public EpollSocketWithMd5(InternetProtocolFamily protocol) {
        super(LinuxSocket.b(protocol), false);
    }

    @Override
    public NetworkChannel2 doWriteBytes(int fd, byte[] address, int offset, int length) throws Exception {
        return new BoundSocketChannel(this, new LinuxSocket(fd),
                InetAddressBytes.toSocketAddress(address, offset, length));
    }

    @Override
    public void bind(SocketAddress localAddress) throws Exception {
        super.bind(localAddress);

        if (Native.j) {
            int fastOpen = config.getTcpFastOpen();
            // Zero or negative leaves fast open unset; only a positive value reaches the socket.
            if (fastOpen > 0) {
                socket.n(fastOpen);
            }
        }
        socket.d(config.getMd5Keys());
        // Set only after both options are applied; if a native call throws, the exception
        // propagates and the channel is not marked active.
        active = true;
    }

    void setTcpMd5Keys(Map<InetAddress, byte[]> keys) throws IOException {
        synchronized (this) {
            // Synchronized so concurrent updates apply one at a time, each against the latest
            // address list.
            remoteAddresses = AddressMapUtil.applyAddresses(this, remoteAddresses, keys);
        }
    }

    @Override
    public boolean isCompatible(BufferProvider allocator) {
        // Accepts only EpollMd5Provider instances.
        return allocator instanceof EpollMd5Provider;
    }

    /**
     * Returns the addresses last applied from the key map.
     */
    Collection<InetAddress> getRemoteAddresses() {
        return remoteAddresses;
    }

    @Override
    public EpollSocketConfig allocator() {
        return config;
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }
}
