package app.support;

import java.net.SocketAddress;

/**
 * One pipeline handler made of an inbound and an outbound handler (netty's
 * CombinedChannelDuplexHandler): inbound events go to the first, outbound operations to the
 * second. Both are called with this handler's own context, so what they pass on goes to the
 * handlers around this one.
 */
public class CombinedHandler<I extends ByteToMessageCodecBase, O extends HandshakeAware> extends DuplexChannelHandler {
    private I inboundHandler;
    private O outboundHandler;

    protected CombinedHandler() {
        checkNotSharable();
    }

    public CombinedHandler(I inboundHandler, O outboundHandler) {
        checkNotSharable();
        init(inboundHandler, outboundHandler);
    }

    /** Sets the two handlers once, before this handler is added to a pipeline. */
    protected final void init(I inboundHandler, O outboundHandler) {
        if (this.inboundHandler != null) {
            throw new IllegalStateException("init() can not be invoked if " + getClass().getSimpleName()
                    + " was constructed with non-default constructor.");
        }
        if (inboundHandler instanceof HandshakeAware) {
            throw new IllegalArgumentException("inboundHandler must not implement HandshakeAware to get combined.");
        }
        if (outboundHandler instanceof ByteToMessageCodecBase) {
            throw new IllegalArgumentException("outboundHandler must not extend ByteToMessageCodecBase to get combined.");
        }
        this.inboundHandler = Preconditions2.checkNotNull(inboundHandler, "inboundHandler");
        this.outboundHandler = Preconditions2.checkNotNull(outboundHandler, "outboundHandler");
    }

    protected final I inboundHandler() {
        return inboundHandler;
    }

    protected final O outboundHandler() {
        return outboundHandler;
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        if (inboundHandler == null) {
            throw new IllegalStateException("init() must be invoked before being added to a pipeline.");
        }
        inboundHandler.handlerAdded(ctx);
        outboundHandler.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        try {
            inboundHandler.handlerRemoved(ctx);
        } finally {
            outboundHandler.handlerRemoved(ctx);
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        inboundHandler.exceptionCaught(ctx, cause);
    }

    @Override public void channelRegistered(ChannelContext3 ctx) throws Exception { inboundHandler.channelRegistered(ctx); }
    @Override public void channelUnregistered(ChannelContext3 ctx) throws Exception { inboundHandler.channelUnregistered(ctx); }
    @Override public void channelActive(ChannelContext3 ctx) throws Exception { inboundHandler.channelActive(ctx); }
    @Override public void channelInactive(ChannelContext3 ctx) throws Exception { inboundHandler.channelInactive(ctx); }
    @Override public void eventReceived(ChannelContext3 ctx, Object event) throws Exception { inboundHandler.eventReceived(ctx, event); }
    @Override public void channelRead(ChannelContext3 ctx, Object msg) throws Exception { inboundHandler.channelRead(ctx, msg); }
    @Override public void channelReadComplete(ChannelContext3 ctx) throws Exception { inboundHandler.channelReadComplete(ctx); }
    @Override public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception { inboundHandler.channelWritabilityChanged(ctx); }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        outboundHandler.bind(ctx, localAddress, promise);
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
            ChannelPromise promise) throws Exception {
        outboundHandler.connect(ctx, remoteAddress, localAddress, promise);
    }

    @Override public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception { outboundHandler.disconnect(ctx, promise); }
    @Override public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception { outboundHandler.close(ctx, promise); }
    @Override public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception { outboundHandler.deregister(ctx, promise); }
    @Override public void read(ChannelContext3 ctx) throws Exception { outboundHandler.read(ctx); }
    @Override public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception { outboundHandler.write(ctx, msg, promise); }
    @Override public void flush(ChannelContext3 ctx) throws Exception { outboundHandler.flush(ctx); }
}
