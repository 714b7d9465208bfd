package app.support;

import java.net.SocketAddress;

/**
 * Handler for both directions: inbound events pass on as in {@link ByteToMessageCodecBase}, and
 * every outbound operation passes on unchanged with the caller's promise.
 */
public class DuplexHandlerBase extends ByteToMessageCodecBase implements HandshakeAware {

    @HandlerMask.Skip
    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        ctx.bind(localAddress, promise);
    }

    @HandlerMask.Skip
    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
                        ChannelPromise promise) throws Exception {
        ctx.connect(remoteAddress, localAddress, promise);
    }

    @HandlerMask.Skip
    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.disconnect(promise);
    }

    @HandlerMask.Skip
    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.close(promise);
    }

    @HandlerMask.Skip
    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.deregister(promise);
    }

    @HandlerMask.Skip
    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        ctx.read();
    }

    @HandlerMask.Skip
    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        ctx.write(msg, promise);
    }

    @HandlerMask.Skip
    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        ctx.flush();
    }
}
