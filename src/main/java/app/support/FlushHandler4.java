package app.support;

import java.util.List;

/**
 * MessageCodec's inbound half: reads the codec accepts are decoded by the codec's decode.
 */
final class FlushHandler4 extends MessageToMessageEncoderBase<Object> {
    private final MessageCodec<Object, Object> codec;

    @SuppressWarnings("unchecked")
    FlushHandler4(MessageCodec<?, ?> codec) {
        this.codec = (MessageCodec<Object, Object>) codec;
    }

    @Override
    public boolean acceptMessage(Object msg) throws Exception {
        return codec.acceptsInbound(msg);
    }

    @Override
    protected void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        codec.decode(ctx, msg, out);
    }
}
