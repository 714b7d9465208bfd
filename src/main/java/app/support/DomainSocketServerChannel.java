/*
 * Server channel that listens on a Unix domain socket through a BSD socket. Binding records the
 * address and marks the channel bound. Each accepted descriptor becomes a
 * BsdDomainSocketConnection, and closing removes the socket file named by the recorded address.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;
import io.netty.channel.unix.DomainSocketAddress;

import io.netty.util.internal.logging.InternalLogger;
import java.io.File;
import java.net.SocketAddress;

public final class DomainSocketServerChannel extends AbstractBsdSocketChannel implements UnixSocketAddresses {
    private static final InternalLogger logger = LoggerFactory2.getLogger(DomainSocketServerChannel.class);
    /**
     * Set only after a bind succeeds. It is volatile so that the address written in bind3 is seen
     * by whichever thread later closes the channel.
     */
    private volatile DomainSocketAddress localAddress;
    private final SocketConfig2 config = new SocketConfig2(this);

    public DomainSocketServerChannel() {
        super(BsdSocket.b(), false);
    }

    public DomainSocketServerChannel(int fd) {
        this(new BsdSocket(fd), false);
    }

    public DomainSocketServerChannel(BsdSocket fd, boolean active) {
        super(fd, active);
    }

    @Override
    public NetworkChannel2 newBuffer(int fd, byte[] address, int offset, int length) throws Exception {
        // The peer address bytes are not used; the new connection is built from the accepted
        // descriptor alone, with this channel passed in.
        return new BsdDomainSocketConnection(this, new BsdSocket(fd));
    }

    @Override
    public void bind3(SocketAddress localAddress) throws Exception {
        // Bind comes before listen, and both come before the address is recorded. A failure in
        // either leaves localAddress and bound unchanged, so close does not try to delete a file.
        SupportChatPollObserver.bind(localAddress);
        SupportChatPollObserver.listen(this.config.getBacklog());
        this.localAddress = (DomainSocketAddress)localAddress;
        this.bound = true;
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress)super.remoteAddress();
    }

    @Override
    protected DomainSocketAddress localAddress0() {
        return this.localAddress;
    }

    @Override
    public SocketConfig2 allocator() {
        return this.config;
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress)super.localAddress();
    }

    @Override
    public void doClose() throws Exception {
        String message = StringTable.decode(14368);
        try {
            super.doClose();
        } finally {
            // Remove the socket file once the channel is closed.
            DomainSocketAddress address = this.localAddress;
            // This runs in finally, so the file is removed even when super.doClose throws. A
            // failed delete is only logged at debug level and is never thrown.
            if (address != null && !new File(address.path()).delete() && logger.isDebugEnabled()) {
                logger.debug(message, address.path());
            }
        }
    }
}
