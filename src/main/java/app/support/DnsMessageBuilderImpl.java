package app.support;

import java.net.InetSocketAddress;

/**
 * A DNS query read from a datagram (netty's DatagramDnsQuery): the query with the addresses it
 * travelled between; it is its own content.
 */
public class DnsMessageBuilderImpl extends DnsQueryImpl implements DatagramHolder<DnsMessageBuilderImpl, InetSocketAddress> {
    private final InetSocketAddress sender;
    private final InetSocketAddress recipient;

    public DnsMessageBuilderImpl(InetSocketAddress recipient, InetSocketAddress sender, int id, NumberedCode opCode) {
        super(id, opCode);
        if (recipient == null && sender == null) {
            throw new NullPointerException("recipient and sender");
        }
        this.sender = sender;
        this.recipient = recipient;
    }

    @Override
    public DnsMessageBuilderImpl content() {
        return this;
    }

    @Override
    public InetSocketAddress sender() {
        return sender;
    }

    @Override
    public InetSocketAddress recipient() {
        return recipient;
    }

    @Override
    public DnsMessageBuilderImpl touch() {
        return (DnsMessageBuilderImpl) super.touch();
    }

    @Override
    public DnsMessageBuilderImpl touch(Object hint) {
        return (DnsMessageBuilderImpl) super.touch(hint);
    }

    @Override
    public DnsMessageBuilderImpl retain() {
        return (DnsMessageBuilderImpl) super.retain();
    }

    @Override
    public DnsMessageBuilderImpl retain(int increment) {
        return (DnsMessageBuilderImpl) super.retain(increment);
    }
}
