/*
 * A domain-socket channel that keeps its own local and remote DomainSocketAddress fields and
 * returns them from the internal address accessors. The fields are set by the socket-wrapping
 * constructor, by bind and by a successful doConnect. doWrite handles a FileDescriptor at the head
 * of the outbound queue itself, and filterMessage lets such messages through unchanged. Every
 * other message goes to the superclass. Each unsafe() call creates a new
 * FileDescriptorReadHandler, and pipeline() hands back the config object.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;
import io.netty.channel.unix.DomainSocketAddress;
import io.netty.channel.unix.FileDescriptor;

import java.io.IOException;
import java.net.SocketAddress;

public final class BsdDomainSocketChannel extends AbstractSocketChannel implements DomainSocketEndpoint {
    private final DomainSocketChannelConfigImpl config;

    /**
     * Volatile so that addresses written by bind or doConnect are seen by threads that later call
     * the address accessors.
     */
    private volatile DomainSocketAddress local;
    private volatile DomainSocketAddress remote;

    public BsdDomainSocketChannel() {
        super(null, BsdSocket.b(), false);
        config = new DomainSocketChannelConfigImpl(this);
    }

    public BsdDomainSocketChannel(int fd) {
        this(null, new BsdSocket(fd));
    }

    /**
     * Unlike the public no-argument constructor, this one passes true to the superclass and fills
     * both address fields from the given socket right away.
     */
    BsdDomainSocketChannel(BuilderContext parent, BsdSocket fd) {
        super(parent, fd, true);
        config = new DomainSocketChannelConfigImpl(this);
        local = fd.U();
        remote = fd.ai();
    }

    @Override
    public int doWrite(ResultListener in) throws Exception {
        Object msg = in.current();
        // If the descriptor write returns zero or less, the message stays in the queue and falls
        // through to super.doWrite.
        if (msg instanceof FileDescriptor && socket.k(((FileDescriptor) msg).P()) > 0) {
            // File descriptor was written, so remove it.
            in.remove();
            return 1;
        }
        return super.doWrite(in);
    }

    @Override
    public Object filterMessage(Object msg) {
        if (msg instanceof FileDescriptor) {
            return msg;
        }
        return super.filterMessage(msg);
    }

    @Override
    public void bind(SocketAddress local) throws Exception {
        socket.b(local);
        this.local = (DomainSocketAddress) local;
    }

    @Override
    public boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        if (super.doConnect(remoteAddress, localAddress)) {
            // With no explicit local address, the local field is taken from the socket after the
            // connect succeeds; on failure neither field changes.
            local = localAddress != null ? (DomainSocketAddress) localAddress : socket.U();
            remote = (DomainSocketAddress) remoteAddress;
            return true;
        }
        return false;
    }

    @Override
    protected DomainSocketAddress localAddressInternal() {
        return local;
    }

    @Override
    protected DomainSocketAddress remoteAddressInternal() {
        return remote;
    }

    @Override
    public DomainSocketChannelConfigImpl config() {
        return config;
    }

    public PeerCredentialsInfo peerCredentials() throws IOException {
        return socket.a();
    }

    @Override
    public ChannelUnsafe unsafe() {
        return new FileDescriptorReadHandler(this);
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress) super.localAddress();
    }

    @Override
    public ChannelSettings pipeline() {
        return config();
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress) super.remoteAddress();
    }
}
