/*
 * Turns each CharSequence into a buffer from the channel's allocator, encoded in the configured
 * charset and followed by the delimiter bytes. Every field is final and set in the constructor,
 * which fits the Sharable mark.
 */
package app.support;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;

@ChannelHandlerLike.Sharable
public class CharSequenceEncoder extends MessageEncoder7<CharSequence> {
    private final Charset charset;

    private final byte[] delimiterBytes;

    public CharSequenceEncoder() {
        this(Delimiter.DEFAULT, CharsetCoders.charsetFour);
    }

    public CharSequenceEncoder(Delimiter delimiter) {
        this(delimiter, CharsetCoders.charsetFour);
    }

    public CharSequenceEncoder(Delimiter delimiter, Charset charset) {
        this.charset = Preconditions2.checkNotNull(charset, StringTable.decode(24148));
        // The delimiter text is converted to bytes once, with the same charset as the messages, so
        // each encode call only copies those bytes.
        this.delimiterBytes = Preconditions2.checkNotNull(delimiter, StringTable.decode(24149)).text().getBytes(charset);
    }

    public CharSequenceEncoder(Charset charset) {
        this(Delimiter.DEFAULT, charset);
    }

    @Override
    protected void encode(ChannelContext3 ctx, CharSequence msg, List<Object> out) throws Exception {
        final ReferenceCountedBuffer2 buffer = AsciiUtil.encode(
                ctx.allocator(),
                CharBuffer.wrap(msg),
                charset,
                delimiterBytes.length
        );

        // The delimiter goes after the encoded text, so every message sent ends with it.
        buffer.writeArray(delimiterBytes);
        out.add(buffer);
    }
}
