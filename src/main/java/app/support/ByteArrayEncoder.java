/*
 * Encodes each outgoing byte array by adding BufferFactory6.wrap of it to out; the class keeps no
 * fields.
 */
package app.support;

import java.util.List;

@ChannelHandlerLike.Sharable
public class ByteArrayEncoder extends MessageEncoder7<byte[]> {

    @Override
    protected void encode(ChannelContext3 ctx, byte[] msg, List<Object> out) throws Exception {
        out.add(BufferFactory6.wrap(msg));
    }
}
