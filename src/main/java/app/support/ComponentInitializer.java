package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The server bootstrap's acceptor (netty's ServerBootstrapAcceptor), last in the listening channel's
 * pipeline: each channel read from it is an accepted child, which gets the child handler, options,
 * attributes and extensions and is registered with the child group.
 */
public class ComponentInitializer extends ByteToMessageCodecBase {
    private static final InternalLogger logger = LoggerFactory2.getLogger(ComponentInitializer.class);

    private final ConnectionBootstrap childGroup;
    private final ChannelHandlerLike childHandler;
    private final Map.Entry<SocketOption2<?>, Object>[] childOptions;
    private final Map.Entry<TypedKey2<?>, Object>[] childAttrs;
    private final Collection<ChannelExtension> extensions;
    /** Turns the listening channel's auto-read back on after an accept error paused it. */
    private final Runnable enableAutoReadTask;

    @SuppressWarnings("unchecked")
    ComponentInitializer(NetworkChannel2 channel, ConnectionBootstrap childGroup, ChannelHandlerLike childHandler,
                         Map.Entry[] childOptions, Map.Entry[] childAttrs, Collection extensions) {
        this.childGroup = childGroup;
        this.childHandler = childHandler;
        this.childOptions = childOptions;
        this.childAttrs = childAttrs;
        this.extensions = extensions;
        this.enableAutoReadTask = new SetReadRunnable(this, channel);
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) {
        final NetworkChannel2 child = (NetworkChannel2) msg;
        child.metadata().addLast(childHandler);
        AbstractBootstrap.applyOptions(child, childOptions, logger);
        AbstractBootstrap.applyAttributes(child, childAttrs);
        // A failing extension is logged and skipped, as the client bootstrap does.
        for (ChannelExtension extension : extensions) {
            try {
                extension.apply(child);
            } catch (Exception e) {
                logger.warn("Exception thrown from postInitializeServerChildChannel", e);
            }
        }
        try {
            childGroup.connect(child).addListener(new HandshakeErrorListener(this, child));
        } catch (Throwable t) {
            logFailure(child, t);
        }
    }

    /** Closes a child that could not be registered and logs why. */
    static void logFailure(NetworkChannel2 child, Throwable t) {
        child.unsafe().closeForcibly();
        logger.warn("Failed to register an accepted channel: {}", child, t);
    }

    /**
     * An accept error pauses auto-read for a second, so a full descriptor table is not retried at
     * once; the error goes on down the pipeline.
     */
    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        Codec config = ctx.channel().allocator();
        // Auto-read is Codec.isClosed() (see BaseChannel.UnsafeConfig).
        if (config.isClosed()) {
            config.withAutoRead(false);
            ctx.channel().eventLoop().schedule(enableAutoReadTask, 1, TimeUnit.SECONDS);
        }
        ctx.fireExceptionCaught(cause);
    }
}
