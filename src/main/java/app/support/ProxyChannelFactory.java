package app.support;

import java.net.SocketAddress;

/**
 * Responses are DefaultDnsResponse objects built only from the index, tracker and failure callback;
 * both addresses are ignored.
 */
public class ProxyChannelFactory extends ChannelBootstrap<SocketAddress> {

    final TunnelClient owner;

    ProxyChannelFactory(TunnelClient client, MessageCodec2 group) {
        super(group);
        this.owner = client;
    }

    @Override
    public DnsQueryMessage createPipe(SocketAddress serverInfo, SocketAddress remoteAddress, int index, NumberedCode tracker, TypeCode failureCallback) {
        return new DefaultDnsResponse(index, tracker, failureCallback);
    }
}
