/*
 * Listening kqueue socket channel that binds a BSD socket, applies options from its own
 * SocketChannelConfig, and creates a child KqueueSocketChannel for each accepted descriptor. Each
 * constructor builds a fresh config around this channel. bind is what sets the channel active
 * after the socket is bound.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * {@link ListeningChannel} 实现的 {@link AbstractBsdSocketChannel}.
 */
public final class BsdServerSocketChannel extends AbstractBsdSocketChannel implements ListeningChannel {

    private final SocketChannelConfig config;

    public BsdServerSocketChannel() {
        super(BsdSocket.k(), false);
        this.config = new SocketChannelConfig(this);
    }

    public BsdServerSocketChannel(int fd) {
        this(new BsdSocket(fd));
    }

    public BsdServerSocketChannel(BsdSocket socket) {
        super(socket);
        this.config = new SocketChannelConfig(this);
    }

    public BsdServerSocketChannel(BsdSocket socket, boolean active) {
        super(socket, active);
        this.config = new SocketChannelConfig(this);
    }

    @Override
    public NetworkChannel2 newChildChannel(int fd, byte[] remote,
                                           int remotePort, int remoteScopeId) throws Exception {
        // The child's parent is this channel, and its remote address is rebuilt from the raw
        // address bytes, the port and the scope id.
        return new KqueueSocketChannel(this,
                new BsdSocket(fd), SocketAddressCodec.toSocketAddress(
                remote, remotePort, remoteScopeId));
    }

    @Override
    public void bind(SocketAddress localAddress) throws Exception {
        super.bind(localAddress);
        // The backlog and fast-open setting are passed to the socket only after the superclass
        // bind returns. If that bind throws, active is left unchanged.
        socket.d(config.getBacklog());

        if (config.isTcpFastOpen()) {
            socket.a(true);
        }

        active = true;
    }

    @Override
    public boolean isCompatible(IoEventLoop loop) {
        // Only a KqueueIoEventLoop can host this channel.
        return loop instanceof KqueueIoEventLoop;
    }

    @Override
    public SocketChannelConfig config() {
        return config;
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }
}
