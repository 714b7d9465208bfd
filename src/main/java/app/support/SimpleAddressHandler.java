/*
 * Pipeline handler that waits until the channel reports a local address, then removes itself and
 * asks isConnectable whether to accept it. Accepted channels go to onConnectSuccess. Rejected ones
 * are closed at once by default, or via the CLOSE listener on the future when createFallback
 * returns one.
 */
package app.support;

import java.net.SocketAddress;

public abstract class SimpleAddressHandler<T extends SocketAddress> extends ByteToMessageCodecBase {
    /**
     * Returns false without side effects while no local address exists. Otherwise the handler
     * leaves the pipeline before deciding, so it decides at most once; the cast to T is unchecked.
     */
    private boolean dispatchConnect(ChannelContext3 ctx) throws Exception {
        SocketAddress address = ctx.channel().localAddress();
        if (address == null) {
            return false;
        }
        ctx.pipeline().remove(this);
        T localAddress = (T) address;
        if (isConnectable(ctx, localAddress)) {
            onConnectSuccess(ctx, localAddress);
        } else {
            ChannelFutureExt future = createFallback(ctx, localAddress);
            if (future != null) {
                future.addListener(CompletionListener2.CLOSE);
            } else {
                ctx.close();
            }
        }
        return true;
    }

    protected ChannelFutureExt createFallback(ChannelContext3 ctx, T address) {
        return null;
    }

    protected void onConnectSuccess(ChannelContext3 ctx, T address) {
    }

    public abstract boolean isConnectable(ChannelContext3 channelContext3, T obj) throws Exception;

    /**
     * By activation an address is required; its absence throws IllegalStateException and the
     * active event is not passed on.
     */
    public void channelActive(ChannelContext3 ctx) throws Exception {
        if (!dispatchConnect(ctx)) {
            throw new IllegalStateException(StringTable.decode(48482) + ctx.channel());
        }
        ctx.fireChannelActive();
    }

    /**
     * At registration the address may still be missing; the check is then left to channelActive.
     */
    public void channelRegistered(ChannelContext3 ctx) throws Exception {
        dispatchConnect(ctx);
        ctx.fireChannelRegistered();
    }
}
