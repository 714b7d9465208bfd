package app.support;


/**
 * Входящий обработчик, который принимает только сообщения типа {@code I};
 * остальные сообщения передаются дальше по конвейеру.
 */

public abstract class TypedInboundHandler<I> extends ByteToMessageCodecBase {
    private final boolean autoRelease;
    private final TypeResolver matcher;

    /**
     * The message type comes from the type argument the subclass gives, and autoRelease defaults
     * to true.
     */
    public TypedInboundHandler() {
        this(true);
    }

    protected TypedInboundHandler(Class<? extends I> inboundMessageType) {
        this(inboundMessageType, true);
    }

    /**
     * @param autoRelease освобождать ли принятое сообщение после обработки
     */
    protected TypedInboundHandler(Class<? extends I> inboundMessageType, boolean autoRelease) {
        this.matcher = TypeResolver.forClass(inboundMessageType);
        this.autoRelease = autoRelease;
    }

    /**
     * @param autoRelease освобождать ли принятое сообщение после обработки
     */
    protected TypedInboundHandler(boolean autoRelease) {
        this.matcher = TypeResolver.forTypeArgument(this, TypedInboundHandler.class, StringTable.decode(51492));
        this.autoRelease = autoRelease;
    }

    /** Проверяет, подходит ли сообщение обработчику по типу. */
    public boolean acceptsMessage(Object msg) throws Exception {
        return matcher.matches(msg);
    }

    /** Обрабатывает подходящее сообщение или передаёт его дальше; принятое сообщение затем освобождается. */
    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        // Starts as true so the finally block releases the message even when the type check or
        // handleMessage throws.
        boolean release = true;
        try {
            if (acceptsMessage(msg)) {
                // The cast relies on matcher having accepted msg.
                handleMessage(ctx, (I) msg);
            } else {
                // A forwarded message is not released here; the next handler takes ownership of
                // it.
                release = false;
                ctx.fireRead(msg);
            }
        } finally {
            if (autoRelease && release) {
                ReferenceCountUtil.release3(msg);
            }
        }
    }

    /** Вызывается для сообщения, принятого {@link #acceptsMessage(Object)}. */
    public abstract void handleMessage(ChannelContext3 ctx, I msg) throws Exception;
}
