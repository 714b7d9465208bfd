/*
 * Epoll stream channel over a Unix domain socket that can send FileDescriptor messages through the
 * socket as well as ordinary outbound data. Local and remote DomainSocketAddress values are cached
 * in volatile fields. They are read from the socket when the channel is built around a socket with
 * a parent, set on bind, and set on a successful connect2. localAddressValue and
 * remoteAddressValue return those cached values, and config returns the single
 * EpollDomainSocketConfig created with the channel.
 */
package app.support;

import io.netty.channel.unix.PeerCredentials;
import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.unix.DomainSocketAddress;
import io.netty.channel.unix.FileDescriptor;

import java.io.IOException;
import java.net.SocketAddress;

public final class DomainSocketChannel4 extends AbstractEpollStreamChannel implements DomainSocketEndpoint {

    public DomainSocketChannel4() {
        super(LinuxSocket.p(), false);
    }

    public DomainSocketChannel4(int fd) {
        super(fd);
    }

    public DomainSocketChannel4(int fd, boolean active) {
        super(new LinuxSocket(fd), active);
    }

    public DomainSocketChannel4(NetworkChannel2 parent, LinuxSocket fd) {
        super(parent, fd);
        // Both addresses come from the given socket here; the constructors without a parent leave
        // them unset until bind or connect2.
        this.localAddress3 = fd.U();
        this.remoteAddress4 = fd.ai();
    }

    DomainSocketChannel4(NetworkChannel2 parent, FileDescriptor fd) {
        this(parent, new LinuxSocket(fd.P()));
    }

    @Override
    public int writeMessageBatch(Constants in) throws Exception {
        // When socket.k returns zero or less, or the head message is not a FileDescriptor, the
        // superclass writes the batch instead.
        Object msg = in.l();
        if (msg instanceof FileDescriptor && socket.k(((FileDescriptor) msg).P()) > 0) {
            // File descriptor was written, so remove it.
            in.b();
            return 1;
        }

        return super.writeMessageBatch(in);
    }

    @Override
    public Object filterOutboundMessage(Object msg) {
        // Descriptors pass through unchanged so writeMessageBatch can still recognise them; every
        // other message goes through the superclass filter.
        if (msg instanceof FileDescriptor) {
            return msg;
        }
        return super.filterOutboundMessage(msg);
    }

    @Override
    public void bind(SocketAddress local) throws Exception {
        socket.b(local);
        // The address is recorded only after socket.b returns, so a bind that throws leaves the
        // previous address in place.
        this.localAddress3 = (DomainSocketAddress) local;
    }

    @Override
    public boolean connect2(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        if (super.connect2(remoteAddress, localAddress)) {
            // With no local address given, it is read back from the socket; a false result leaves
            // both fields unchanged.
            this.localAddress3 = localAddress != null ? (DomainSocketAddress) localAddress
                    : socket.U();
            this.remoteAddress4 = (DomainSocketAddress) remoteAddress;
            return true;
        }
        return false;
    }

    @Override
    public ConnectableChannelUnsafe newUnsafe() {
        return new FileDescriptorUnsafe(this);
    }

    @Override
    public ChannelPipeline getConfig() {
        return config();
    }

    @Override
    public EpollDomainSocketConfig config() {
        return config;
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress) super.localAddress();
    }

    @Override
    protected DomainSocketAddress localAddressValue() {
        return localAddress3;
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress) super.remoteAddress();
    }

    @Override
    protected DomainSocketAddress remoteAddressValue() {
        return remoteAddress4;
    }

    public PeerCredentials peerCredentials() throws IOException {
        return socket.ak();
    }

    private final EpollDomainSocketConfig config = new EpollDomainSocketConfig(this);

    private volatile DomainSocketAddress localAddress3;

    private volatile DomainSocketAddress remoteAddress4;
}
