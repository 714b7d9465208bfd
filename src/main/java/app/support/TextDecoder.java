/*
 * Turns each incoming buffer into a String using the configured charset, which defaults to the
 * platform charset. It can be marked sharable because its only state is that final charset.
 */
package app.support;

import java.nio.charset.Charset;
import java.util.List;

@ChannelHandlerLike.Sharable
public class TextDecoder extends MessageToMessageEncoderBase<ReferenceCountedBuffer2> {
    private final Charset charset;

    public TextDecoder() {
        this(Charset.defaultCharset());
    }

    public TextDecoder(Charset charset) {
        this.charset = Preconditions2.requireNonNull(charset, StringTable.decode(48068));
    }

    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out) throws Exception {
        out.add(buffer.toStringWith(charset));
    }
}
