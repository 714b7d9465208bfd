/*
 * ChannelBootstrap for InetSocketAddress endpoints whose createPipe builds a DnsQueryEnvelope from
 * the sender, recipient, ideal response size and both code providers, unchanged. The codec goes to
 * the superclass, while parent is kept here.
 */
package app.support;

import java.net.InetSocketAddress;

public class SocketAddressBootstrap extends ChannelBootstrap<InetSocketAddress> {

    final ChannelParent parent;

    SocketAddressBootstrap(ChannelParent parent, MessageCodec2 codec) {
        super(codec);
        this.parent = parent;
    }

    @Override
    protected DnsQueryMessage createPipe(InetSocketAddress sender, InetSocketAddress recipient,
                                         int idealResponseBytes, NumberedCode codeProvider, TypeCode codePointProvider) {
        return new DnsQueryEnvelope(sender, recipient, idealResponseBytes, codeProvider, codePointProvider);
    }
}
