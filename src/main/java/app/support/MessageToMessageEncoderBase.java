package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.util.internal.TypeParameterMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * An inbound handler that turns each read message of type I into zero or more messages and passes
 * those on in its place; other messages pass on unchanged. Written from its subclasses: encode does
 * the conversion, the consumed message is released, and what encode produced is passed on even
 * when it throws.
 */
public abstract class MessageToMessageEncoderBase<I> extends ByteToMessageCodecBase {
    private final TypeParameterMatcher matcher;

    protected MessageToMessageEncoderBase() {
        this.matcher = TypeParameterMatcher.find(this, MessageToMessageEncoderBase.class, "I");
    }

    protected MessageToMessageEncoderBase(Class<? extends I> inboundMessageType) {
        this.matcher = TypeParameterMatcher.get(inboundMessageType);
    }

    public boolean acceptMessage(Object msg) throws Exception {
        return matcher.match(msg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (!acceptMessage(msg)) {
            ctx.fireChannelRead(msg);
            return;
        }
        List<Object> out = new ArrayList<>();
        try {
            try {
                encode(ctx, (I) msg, out);
            } finally {
                AbstractPayloadEncoder.release(msg);
            }
        } catch (DecoderException error) {
            throw error;
        } catch (Exception error) {
            throw new DecoderException(error);
        } finally {
            for (Object decoded : out) {
                ctx.fireChannelRead(decoded);
            }
        }
    }

    protected abstract void encode(ChannelContext3 ctx, I msg, List<Object> out) throws Exception;
}
