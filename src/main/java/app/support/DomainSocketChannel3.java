/*
 * Listening Unix domain socket channel on epoll. doBind binds and listens, then stores the address
 * that localAddressInternal2 reports from then on. Each accepted descriptor becomes a
 * DomainSocketChannel4. Closing removes the socket file at the bound path.
 */
package app.support;

import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.unix.DomainSocketAddress;
import io.netty.channel.unix.Socket;

import io.netty.util.internal.logging.InternalLogger;
import java.io.File;
import java.net.SocketAddress;

public final class DomainSocketChannel3 extends AbstractEpollSocket
        implements UnixSocketAddresses {

    private static final InternalLogger LOG = LoggerFactory2.getLogger(DomainSocketChannel3.class);
    private final ServerDomainChannelConfig config = new ServerDomainChannelConfig(this);
    /**
     * Set only by doBind; it stays null until binding, and doClose skips file removal while it is
     * null.
     */
    private volatile DomainSocketAddress remoteAddress2;

    public DomainSocketChannel3() {
        super(LinuxSocket.newSocketDomain(), false);
    }

    public DomainSocketChannel3(int fd) {
        super(fd);
    }

    public DomainSocketChannel3(int fd, boolean active) {
        super(new LinuxSocket(fd), active);
    }

    public DomainSocketChannel3(LinuxSocket socket) {
        super(socket);
    }

    public DomainSocketChannel3(LinuxSocket fd, boolean active) {
        super(fd, active);
    }

    @Override
    public NetworkChannel2 doWriteBytes(int fd, byte[] array, int offset, int len) throws Exception {
        return new DomainSocketChannel4(this, new Socket(fd));
    }

    @Override
    public void doBind(SocketAddress local) throws Exception {
        socket.bind(local);
        // Listening starts right after binding, with the backlog taken from config.
        socket.listen(config.getBacklog());
        this.remoteAddress2 = (DomainSocketAddress) local;
        // The channel counts as active once listening succeeds.
        active = true;
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress) super.remoteAddress();
    }

    @Override
    protected DomainSocketAddress localAddressInternal2() {
        return remoteAddress2;
    }

    @Override
    public ServerDomainChannelConfig allocator() {
        return config;
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress) super.localAddress();
    }

    @Override
    public void doClose() throws Exception {
        String message = StringTable.decode(15803);
        try {
            // File removal sits in finally, so it runs even when super.doClose throws; a failed
            // delete is only logged at debug level with the path.
            super.doClose();
        } finally {
            DomainSocketAddress local = remoteAddress2;
            if (local != null && !new File(local.path()).delete()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug(message, local.path());
                }
            }
        }
    }
}
