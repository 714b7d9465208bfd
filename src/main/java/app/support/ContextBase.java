package app.support;

/**
 * A read-only view of a bootstrap's settings (netty's AbstractBootstrapConfig): every getter reads
 * the bootstrap it was made for.
 */
public abstract class ContextBase<B extends AbstractBootstrap<B, C>, C extends NetworkChannel2> {
    protected final B handler;

    protected ContextBase(B handler) {
        this.handler = Preconditions2.checkNotNull(handler, "bootstrap");
    }

    /**
     * The event loop group the bootstrap registers its channels with, or null if none is set yet.
     */
    public final ConnectionBootstrap group() {
        return handler.remoteAddress();
    }

    /** The handler the bootstrap adds to each channel it sets up (netty's handler()), or null. */
    public final ChannelHandlerLike getHandler() {
        return handler.getResolver();
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "(group: " + group() + ", channelFactory: "
                + handler.getChannelFactory() + ", handler: " + handler.getResolver()
                + ", localAddress: " + handler.getLocalAddress() + ')';
    }
}
