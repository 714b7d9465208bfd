package app.support;

public abstract class MessageEncoder2<M extends MessageBuilder> extends MessageCodecBase<M> {
    private static final int RESERVED = 0;

    static {
        NativeBridge.bind(MessageEncoder2.class, 1206);
    }

    public abstract void writeFields(ReferenceCountedBuffer2 referenceCountedBuffer2, M m);

    /**
     * Appends src only when it is non-null and isReadable() is true; otherwise nothing is
     * written.
     */
    private static void appendIfWritable(ReferenceCountedBuffer2 dest, ReferenceCountedBuffer2 src) {
        if (src != null && src.isReadable()) {
            dest.equalsBuffer(src);
        }
    }

    private static void appendIfWritableCopy(ReferenceCountedBuffer2 dest, ReferenceCountedBuffer2 src) {
        if (src != null && src.isReadable()) {
            dest.equalsBuffer(src);
        }
    }

    /** Выделяет буфер под сообщение, записывает его поля, затем непустые вложения. */
    @Override
    public ReferenceCountedBuffer2 buildFrame(ChannelContext3 ctx, M message) {
        // Initial capacity is peekStatus() + 24 + readShort(); for example, 10 and 100 give 134.
        ReferenceCountedBuffer2 buf = ctx.alloc().buffer((message.peekStatus() + 24) + message.readShort());
        // Fields go first, then payload, then content, and changing this order changes the frame
        // layout.
        writeFields(buf, message);
        appendIfWritable(buf, message.getPayload());
        appendIfWritableCopy(buf, message.getContent());
        return buf;
    }
}
