package app.support;

/**
 * The encoder half of a {@link TypedMessageHandler}: it encodes the messages the handler accepts,
 * through the handler's encode.
 */
final class TypedMessageEncoder<I> extends AbstractPayloadEncoder<I> {
    final TypedMessageHandler<I> owner;

    @SuppressWarnings("unchecked")
    TypedMessageEncoder(TypedMessageHandler<I> owner, boolean preferDirect) {
        // The handler decides which messages are encoded (acceptsOutbound), so the type match of
        // the base takes any object.
        super((Class<? extends I>) (Class<?>) Object.class, preferDirect);
        this.owner = owner;
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        return owner.accepts(msg);
    }

    @Override
    protected void encode(ChannelContext3 ctx, I msg, ReferenceCountedBuffer2 out) throws Exception {
        owner.encode(ctx, msg, out);
    }
}
