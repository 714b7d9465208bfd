package app.support;

import io.netty.handler.codec.EncoderException;
import io.netty.util.internal.TypeParameterMatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * An outbound handler that encodes each message of type I into zero or more messages and writes
 * those in its place; other messages pass on unchanged. Written from its subclasses: the encoded
 * message is released, and encoding that yields nothing is an error.
 */
public abstract class MessageEncoder7<I> extends OutboundPassthroughHandler {
    private final TypeParameterMatcher matcher;

    protected MessageEncoder7() {
        this.matcher = TypeParameterMatcher.find(this, MessageEncoder7.class, "I");
    }

    protected MessageEncoder7(Class<? extends I> outboundMessageType) {
        this.matcher = TypeParameterMatcher.get(outboundMessageType);
    }

    public boolean acceptsOutbound(Object msg) throws Exception {
        return matcher.match(msg);
    }

    @SuppressWarnings("unchecked")
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (!acceptsOutbound(msg)) {
            ctx.write(msg, promise);
            return;
        }
        List<Object> out = new ArrayList<>();
        try {
            try {
                encode(ctx, (I) msg, out);
            } finally {
                AbstractPayloadEncoder.release(msg);
            }
            if (out.isEmpty()) {
                throw new EncoderException(TypeNames.simpleClassName(this) + " must produce at least one message.");
            }
        } catch (EncoderException error) {
            out.forEach(AbstractPayloadEncoder::release);
            throw error;
        } catch (Throwable error) {
            out.forEach(AbstractPayloadEncoder::release);
            throw new EncoderException(error);
        }
        int last = out.size() - 1;
        for (int i = 0; i < last; i++) {
            ctx.write(out.get(i), ctx.voidPromise());
        }
        ctx.write(out.get(last), promise);
    }

    protected abstract void encode(ChannelContext3 ctx, I msg, List<Object> out) throws Exception;
}
