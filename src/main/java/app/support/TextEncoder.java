/*
 * Encodes each non-empty CharSequence into a buffer from the channel's allocator, using the
 * configured charset, which defaults to the platform charset. Empty input adds nothing to the
 * output list.
 */
package app.support;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Marked sharable; its only state is the final charset.
 */
@ChannelHandlerLike.Sharable
public class TextEncoder extends MessageEncoder7<CharSequence> {
    private final Charset charset;

    public TextEncoder() {
        this(Charset.defaultCharset());
    }

    public TextEncoder(Charset charset) {
        this.charset = Preconditions2.checkNotNull(charset, StringTable.decode(46791));
    }

    @Override
    protected void encode(ChannelContext3 channelContext, CharSequence charSequence, List<Object> list) throws Exception {
        if (charSequence.length() != 0) {
            list.add(AsciiUtil.encodeString(channelContext.allocator(), CharBuffer.wrap(charSequence), this.charset));
        }
    }
}
