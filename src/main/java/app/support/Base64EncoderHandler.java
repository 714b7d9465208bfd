package app.support;

import io.netty.handler.codec.base64.Base64Dialect;

import java.util.List;

/**
 * Encodes a {@link ReferenceCountedBuffer2} using the Base64 encoding scheme.
 */
@ChannelHandlerLike.Sharable
public class Base64EncoderHandler extends MessageEncoder7<ReferenceCountedBuffer2> {
    private final boolean breakLines;
    private final Base64Dialect dialect;

    /**
     * Creates a new instance with the default {@linkplain Base64Dialect Base64 dialect}.
     */
    public Base64EncoderHandler() {
        this(true);
    }

    /**
     * Creates a new instance with the default {@linkplain Base64Dialect Base64 dialect}.
     */
    public Base64EncoderHandler(boolean breakLines) {
        this(breakLines, Base64Dialect.STANDARD);
    }

    /**
     * Creates a new instance with the specified {@link Base64Dialect}.
     *
     * @param dialect Base64 dialect
     */
    public Base64EncoderHandler(boolean breakLines, Base64Dialect dialect) {
        // A dialect is required, and it is checked at construction rather than at encode time.
        this.dialect = Preconditions2.checkNotNull(dialect, StringTable.get(64139));
        this.breakLines = breakLines;
    }

    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, List<Object> out) throws Exception {
        out.add(Base64Encoder.encode(msg, msg.writableOffset(), msg.writerIndex(), breakLines, dialect));
    }
}
