/*
 * Inbound handler base that passes messages of its accepted type to handleMessage and forwards
 * every other message unchanged to the next handler. The accepted type is either given explicitly
 * or, with the constructors that take no class, resolved from the subclass's type argument. With
 * autoRelease on, which is the default, a handled message is released after handleMessage returns
 * or throws.
 */
package app.support;

public abstract class ProtoMessageHandler<I> extends ByteToMessageCodecBase {

    private final TypeResolver matcher;

    private final boolean releaseOnDone;

    public ProtoMessageHandler() {
        this(true);
    }

    protected ProtoMessageHandler(Class<? extends I> inboundMessageType) {
        this(inboundMessageType, true);
    }

    protected ProtoMessageHandler(Class<? extends I> inboundMessageType, boolean autoRelease) {
        matcher = TypeResolver.forClass(inboundMessageType);
        releaseOnDone = autoRelease;
    }

    protected ProtoMessageHandler(boolean autoRelease) {
        matcher = TypeResolver.forTypeArgument(this, ProtoMessageHandler.class, StringTable.decode(64524));
        releaseOnDone = autoRelease;
    }

    protected abstract void handleMessage(ChannelContext3 ctx, I msg) throws Exception;

    protected boolean acceptsMessage(Object msg) throws Exception {
        return matcher.matches(msg);
    }

    @Override
    public final void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        boolean release = true;
        try {
            if (acceptsMessage(msg)) {
                @SuppressWarnings("unchecked")
                I cast = (I) msg;
                handleMessage(ctx, cast);
            } else {
                // Forwarded messages are not released here, since the next handler now receives
                // them.
                release = false;
                ctx.fireChannelRead(msg);
            }
        } finally {
            if (releaseOnDone && release) {
                ReferenceCountUtil.release3(msg);
            }
        }
    }
}
