package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sets a channel up once it is registered, then takes itself out of the pipeline (netty's
 * ChannelInitializer; its subclasses name it {@code Consumer2}, the "channel to set up" meaning of
 * that name). {@link #accept} runs once per channel, on its event loop; a throw is logged and
 * closes the channel.
 */
@ChannelHandlerLike.Sharable
public abstract class ChannelInitializer<C extends NetworkChannel2> extends ByteToMessageCodecBase {
    private static final InternalLogger logger = LoggerFactory2.getLogger(ChannelInitializer.class);

    /** Contexts already set up, so a handler added to a registered channel is not run twice. */
    private final Set<ChannelContext3> initMap =
            Collections.newSetFromMap(new ConcurrentHashMap<ChannelContext3, Boolean>());

    /** Sets the channel up: called once, when the channel is registered. */
    public abstract void accept(C channel) throws Exception;

    @Override
    public final void channelRegistered(ChannelContext3 ctx) throws Exception {
        if (initChannel(ctx)) {
            // The pipeline changed: the event starts again at its head, so added handlers see it.
            ctx.pipeline().fireChannelRegistered();
            removeState(ctx);
        } else {
            ctx.fireChannelRegistered();
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        logger.warn("Failed to initialize a channel. Closing: " + ctx.channel(), cause);
        ctx.close();
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        if (ctx.channel().isRegistered()) {
            // Added to a registered channel: no channelRegistered follows, so set it up now.
            if (initChannel(ctx)) {
                removeState(ctx);
            }
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        initMap.remove(ctx);
    }

    @SuppressWarnings("unchecked")
    private boolean initChannel(ChannelContext3 ctx) throws Exception {
        if (initMap.add(ctx)) {
            try {
                accept((C) ctx.channel());
            } catch (Throwable cause) {
                exceptionCaught(ctx, cause);
            } finally {
                if (!ctx.isRemoved()) {
                    ctx.pipeline().remove(this);
                }
            }
            return true;
        }
        return false;
    }

    private void removeState(final ChannelContext3 ctx) {
        if (ctx.isRemoved()) {
            initMap.remove(ctx);
        } else {
            // handlerRemoved runs later, on the executor: drop the context once it has.
            ctx.executor().execute(() -> initMap.remove(ctx));
        }
    }
}
