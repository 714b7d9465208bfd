package app.support;

import java.util.List;

/**
 * MessageCodec's outbound half: writes the codec accepts are encoded by the codec's encode.
 */
final class WriteHandler3 extends MessageEncoder7<Object> {
    private final MessageCodec<Object, Object> codec;

    @SuppressWarnings("unchecked")
    WriteHandler3(MessageCodec<?, ?> codec) {
        this.codec = (MessageCodec<Object, Object>) codec;
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        return codec.acceptsOutbound(msg);
    }

    @Override
    protected void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        codec.encode(ctx, msg, out);
    }
}
