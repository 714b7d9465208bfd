/*
 * Holds back an outbound connect until the remote address is resolved, taking the resolver from
 * the registry for the channel's event loop. Addresses the resolver cannot handle, or already
 * reports as contained, connect at once. Otherwise resolution starts and a listener receives the
 * promise, context and local address.
 */
package app.support;

import java.net.SocketAddress;

@ChannelHandlerLike.Sharable
public class AddressRoutingHandler extends OutboundPassthroughHandler {
    private final TransactionRegistry<? extends SocketAddress> pool;

    public AddressRoutingHandler(TransactionRegistry<? extends SocketAddress> pool) {
        this.pool = Preconditions2.checkNotNull(pool, aHf.a(50648));
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        AddressResolver2<? extends SocketAddress> resolver = pool.getResolver(ctx.channel().eventLoop());
        if (!resolver.isResolvable(remoteAddress) || resolver.contains(remoteAddress)) {
            ctx.connect(remoteAddress, localAddress, promise);
            // Only this direct path removes the handler here; on the resolve path it stays in the
            // pipeline.
            ctx.pipeline().remove(this);
        } else {
            resolver.resolve(remoteAddress).addListener(new SocketConnectListener2(this, promise, ctx, localAddress));
        }
    }

}
