package app.support;

import java.net.SocketAddress;

/**
 * Base class for {@link HandshakeAware} implementations which just pass through all events.
 */
public class OutboundPassthroughHandler extends SharableHandlerAdapter implements HandshakeAware {
    /**
     * Calls {@link ChannelContext3#disconnect(ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        // The caller's promise is passed on unchanged, so it completes when a later handler
        // finishes with it.
        ctx.disconnect(promise);
    }

    /**
     * Calls {@link ChannelContext3#bind(SocketAddress, ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise)
            throws Exception {
        ctx.bind(localAddress, promise);
    }

    /**
     * Calls {@link ChannelContext3#connect(SocketAddress, SocketAddress, ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress,
                        SocketAddress localAddress, ChannelPromise promise) throws Exception {
        // Both addresses go on as received; localAddress may be null and is not checked here.
        ctx.connect(remoteAddress, localAddress, promise);
    }

    /**
     * Calls {@link ChannelContext3#write(Object, ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        // The message is neither copied nor released here; the next handler takes over
        // responsibility for it.
        ctx.write(msg, promise);
    }

    /**
     * Calls {@link ChannelContext3#close(ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.close(promise);
    }

    /**
     * Calls {@link ChannelContext3#deregister(ChannelPromise)} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.deregister(promise);
    }

    /**
     * Calls {@link ChannelContext3#flush()} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        // flush has no promise, so an override has nothing to complete. Without a call to
        // ctx.flush() the flush stops at this handler.
        ctx.flush();
    }

    /**
     * Calls {@link ChannelContext3#read()} to forward
     * to the next {@link HandshakeAware} in the {@link ChannelPipeline}.
     *
     * Sub-classes may override this method to change behavior.
     */
    @HandlerMask.Skip
    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        // An override that does not call ctx.read() stops the read request at this handler.
        ctx.read();
    }
}
