/*
 * Sharable outbound encoder that Base64-encodes each buffer message with a configured dialect. The
 * encoded buffer is added to the output list for the next handler.
 */
package app.support;

import io.netty.handler.codec.base64.Base64Dialect;

import java.util.List;

@ChannelHandlerLike.Sharable
public class Base64Encoder2 extends MessageToMessageEncoderBase<ReferenceCountedBuffer2> {

    private final Base64Dialect dialect; 

    public Base64Encoder2() {
        // With no argument, the standard alphabet is used.
        this(Base64Dialect.STANDARD);
    }

    public Base64Encoder2(final Base64Dialect dialect) {
        // A null dialect is rejected here, at construction, rather than failing later during
        // encode.
        this.dialect = Preconditions2.checkNotNull(dialect, StringTable.decode(83250));
    }

    @Override
    protected void encode(final ChannelContext3 ctx, final ReferenceCountedBuffer2 msg, final List<Object> out) throws Exception {
        
        final ReferenceCountedBuffer2 encodedData = Base64Encoder.encode(msg, msg.writableOffset(), msg.writerIndex(), dialect);

        out.add(encodedData);
    }
}
