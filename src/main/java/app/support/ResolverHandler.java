package app.support;

import java.net.InetSocketAddress;

/**
 * Hands the response read on the TCP fallback channel to the TCP query context, when its id is
 * that query's; other responses are dropped (the read handler of netty's DnsQueryContext TCP retry).
 */
final class ResolverHandler extends ByteToMessageCodecBase {
    final ConnectionHandshakeListener owner;
    final TcpDnsResolveContext tunnel;

    ResolverHandler(ConnectionHandshakeListener owner, TcpDnsResolveContext tunnel) {
        this.owner = owner;
        this.tunnel = tunnel;
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) {
        NetworkChannel2 channel = ctx.channel();
        DnsQueryMessage response = (DnsQueryMessage) msg;
        int queryId = response.getFlags();
        DnsResolveContext connection = owner.connection;

        DnsResolveContext found = connection.serverSelector.get(connection.nameServerAddress, queryId);
        if (found != null && found.isDone()) {
            // The query timed out or was cancelled before this answer came.
            response.release();
        } else if (found == tunnel) {
            tunnel.handleResponse(new AddressedDnsQuery((InetSocketAddress) channel.localAddress(),
                    (InetSocketAddress) channel.remoteAddress(), response), false);
        } else {
            response.release();
            tunnel.tryFailure("Received TCP DNS response with unexpected ID", null, false);
            if (DnsResolveContext.LOGGER.isDebugEnabled()) {
                DnsResolveContext.LOGGER.debug("{} Received a DNS response with an unexpected ID: TCP [{}: {}]",
                        channel, queryId, channel.remoteAddress());
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) {
        if (tunnel.tryFailure("TCP fallback error", cause, false) && DnsResolveContext.LOGGER.isDebugEnabled()) {
            DnsResolveContext.LOGGER.debug("{} Error during processing response: TCP [{}: {}]",
                    ctx.channel(), owner.connection.serverIndex, tunnel.nameServerAddress, cause);
        }
    }
}
