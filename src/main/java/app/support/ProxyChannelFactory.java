package app.support;

import io.netty.handler.codec.dns.DnsQuery;
import java.net.SocketAddress;

/**
 * Channels are DnsQuery objects built only from the index, tracker and failure callback; both
 * addresses are ignored.
 */
public class ProxyChannelFactory extends ChannelBootstrap<SocketAddress> {

    final TunnelClient owner;

    ProxyChannelFactory(TunnelClient client, MessageCodec2 group) {
        super(group);
        this.owner = client;
    }

    @Override
    public DnsQueryMessage createChannel(SocketAddress serverInfo, SocketAddress remoteAddress, int index, NumberedCode tracker, TypeCode failureCallback) {
        return new DnsQuery(index, tracker, failureCallback);
    }
}
