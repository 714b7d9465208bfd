package app.support;

import io.netty.util.internal.logging.InternalLogger;

import java.net.SocketAddress;

/**
 * One pipeline handler made of an inbound and an outbound handler (netty's
 * CombinedChannelDuplexHandler): inbound events go to the first, outbound operations to the
 * second, each through its own context wrapping this handler's context, so what they pass on goes
 * to the handlers around this one; an exception the inbound handler passes on reaches the outbound
 * handler first ({@link SafeErrorHandler}). Once a part is removed its events are passed straight on.
 */
public class CombinedHandler<I extends ByteToMessageCodecBase, O extends HandshakeAware> extends DuplexChannelHandler {
    static final InternalLogger logger = LoggerFactory2.getLogger(CombinedHandler.class);

    private I inboundHandler;
    O outboundHandler;
    private ForwardingContext inboundContext;
    ForwardingContext outboundContext;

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
        outboundContext = new ForwardingContext(ctx, outboundHandler);
        inboundContext = new SafeErrorHandler(this, ctx, inboundHandler);
        try {
            inboundHandler.handlerAdded(inboundContext);
        } finally {
            outboundHandler.handlerAdded(outboundContext);
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // Runs on the event loop, so each part is removed at once (netty's remove0).
        try {
            inboundContext.invokeHandlerRemoved();
        } finally {
            outboundContext.invokeHandlerRemoved();
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.exceptionCaught(inboundContext, cause);
        } else {
            inboundContext.fireExceptionCaught(cause);
        }
    }

    @Override
    public void channelRegistered(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelRegistered(inboundContext);
        } else {
            inboundContext.fireChannelRegistered();
        }
    }

    @Override
    public void channelUnregistered(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelUnregistered(inboundContext);
        } else {
            inboundContext.fireChannelUnregistered();
        }
    }

    @Override
    public void channelActive(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelActive(inboundContext);
        } else {
            inboundContext.fireChannelActive();
        }
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelInactive(inboundContext);
        } else {
            inboundContext.fireChannelInactive();
        }
    }

    @Override
    public void eventReceived(ChannelContext3 ctx, Object event) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.eventReceived(inboundContext, event);
        } else {
            inboundContext.fireUserEventTriggered(event);
        }
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelRead(inboundContext, msg);
        } else {
            inboundContext.fireChannelRead(msg);
        }
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelReadComplete(inboundContext);
        } else {
            inboundContext.fireChannelReadComplete();
        }
    }

    @Override
    public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        if (!inboundContext.removed) {
            inboundHandler.channelWritabilityChanged(inboundContext);
        } else {
            inboundContext.readAgain();
        }
    }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.bind(outboundContext, localAddress, promise);
        } else {
            outboundContext.bind(localAddress, promise);
        }
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
            ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.connect(outboundContext, remoteAddress, localAddress, promise);
        } else {
            outboundContext.connect(remoteAddress, localAddress, promise);
        }
    }

    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.disconnect(outboundContext, promise);
        } else {
            outboundContext.disconnect(promise);
        }
    }

    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.close(outboundContext, promise);
        } else {
            outboundContext.close(promise);
        }
    }

    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.deregister(outboundContext, promise);
        } else {
            outboundContext.deregister(promise);
        }
    }

    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.read(outboundContext);
        } else {
            outboundContext.read();
        }
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.write(outboundContext, msg, promise);
        } else {
            outboundContext.write(msg, promise);
        }
    }

    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        if (!outboundContext.removed) {
            outboundHandler.flush(outboundContext);
        } else {
            outboundContext.flush();
        }
    }
}
