/*
 * Pairs a decode and an encode callback with type matchers that decide which messages each
 * direction accepts. The matchers come either from type arguments that
 * TypeResolver.forTypeArgument resolves against MessageCodec, or from classes passed in.
 * acceptsInbound and acceptsOutbound expose them. Subclasses supply decode and encode.
 */
package app.support;

import java.util.List;

/**
 * Handles both directions in one handler. Writes go to writeHandler, while reads and read completions go to
 * flushHandler, and both handlers are built around this codec.
 */
public abstract class MessageCodec<INBOUND_IN, OUTBOUND_IN> extends DuplexChannelHandler {
    /**
     * Field initializers run before either constructor body, so when these helpers are built
     * around this codec the matcher fields are still null.
     */
    private final MessageToMessageEncoderBase<Object> flushHandler = new FlushHandler4(this);
    private final MessageEncoder7<Object> writeHandler = new WriteHandler3(this);
    private final TypeResolver inboundMatcher;
    private final TypeResolver outboundMatcher;

    public MessageCodec() {
        // Each matcher is resolved from this instance's class against MessageCodec by a
        // type-parameter name taken from StringTable.
        this.inboundMatcher = TypeResolver.forTypeArgument(this, MessageCodec.class, StringTable.decode(27843));
        this.outboundMatcher = TypeResolver.forTypeArgument(this, MessageCodec.class, StringTable.decode(27844));
    }

    protected MessageCodec(Class<? extends INBOUND_IN> inboundMessageType, Class<? extends OUTBOUND_IN> outboundMessageType) {
        // The protected constructor takes the message classes directly and skips type-argument
        // resolution.
        this.inboundMatcher = TypeResolver.forClass(inboundMessageType);
        this.outboundMatcher = TypeResolver.forClass(outboundMessageType);
    }

    public abstract void decode(ChannelContext3 channelContext, INBOUND_IN inbound, List<Object> list) throws Exception;

    public boolean acceptsInbound(Object msg) throws Exception {
        return this.inboundMatcher.matches(msg);
    }

    @Override
    public void write(ChannelContext3 channelContext, Object msg, ChannelPromise promise) throws Exception {
        this.writeHandler.write(channelContext, msg, promise);
    }

    public abstract void encode(ChannelContext3 channelContext, OUTBOUND_IN outbound, List<Object> list) throws Exception;

    public boolean acceptsOutbound(Object msg) throws Exception {
        return this.outboundMatcher.matches(msg);
    }

    @Override
    public void channelReadComplete(ChannelContext3 channelContext) throws Exception {
        this.flushHandler.channelReadComplete(channelContext);
    }

    @Override
    public void channelRead(ChannelContext3 channelContext, Object msg) throws Exception {
        this.flushHandler.channelRead(channelContext, msg);
    }
}
