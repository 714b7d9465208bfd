package app.support;

import java.net.InetSocketAddress;

/**
 * A DNS response read from a datagram (netty's DatagramDnsResponse): the response with the
 * addresses it travelled between; it is its own content.
 */
public class DnsQueryEnvelope extends DefaultDnsResponse implements DatagramHolder<DnsQueryMessage, InetSocketAddress> {
    private final InetSocketAddress sender;
    private final InetSocketAddress recipient;

    public DnsQueryEnvelope(InetSocketAddress sender, InetSocketAddress recipient, int id, NumberedCode opCode,
                            TypeCode responseCode) {
        super(id, opCode, responseCode);
        if (recipient == null && sender == null) {
            throw new NullPointerException("recipient and sender");
        }
        this.sender = sender;
        this.recipient = recipient;
    }

    @Override
    public DnsQueryEnvelope content() {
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
    public DnsQueryEnvelope touch() {
        return (DnsQueryEnvelope) super.touch();
    }

    @Override
    public DnsQueryEnvelope touch(Object hint) {
        return (DnsQueryEnvelope) super.touch(hint);
    }

    @Override
    public DnsQueryEnvelope retain() {
        return (DnsQueryEnvelope) super.retain();
    }

    @Override
    public DnsQueryEnvelope retain(int increment) {
        return (DnsQueryEnvelope) super.retain(increment);
    }
}
