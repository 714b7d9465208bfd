package app.support;

import java.net.InetSocketAddress;
import java.nio.channels.SelectableChannel;

/**
 * NIO SCTP channel base: the owner its config {@link OwnedSctpChannel} calls back into once
 * auto-read is turned off.
 */
public abstract class ChannelOwner extends AbstractNioChannel implements ChannelEndpoint {

    protected ChannelOwner(NetworkChannel2 parent, SelectableChannel channel, int readInterestOp) {
        super(parent, channel, readInterestOp);
    }

    @Override
    public InetSocketAddress localAddress() {
        return (InetSocketAddress) super.localAddress();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress) super.remoteAddress();
    }

    /** Drops the pending read, so none is started after auto-read went off. */
    void c() {
        clearReadPending();
    }
}
