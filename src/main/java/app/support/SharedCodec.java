package app.support;

// Shared, stateless instance built from a fixed set of components.
@ChannelHandlerLike.Sharable
public final class SharedCodec extends HeaderTransformChain {
    /**
     * Only instance; the private constructor prevents any others being built.
     */
    public static final SharedCodec SHARED = new SharedCodec();

    private SharedCodec() {
        // The two retry policies are identical except for the flag, false then true.
        super(new PerMessageDeflateExtension(), new AdaptiveRetryPolicy(false), new AdaptiveRetryPolicy(true));
    }
}
