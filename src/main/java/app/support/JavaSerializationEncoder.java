/*
 * Encodes a Serializable into the buffer as a 4-byte length prefix followed by its Java serialized
 * form, written through CompactObjectOutputStream.
 */
package app.support;

import java.io.ObjectOutputStream;
import java.io.Serializable;

@ChannelHandlerLike.Sharable
@Deprecated
public class JavaSerializationEncoder extends AbstractPayloadEncoder<Serializable> {

    private static final byte[] LENGTH_PLACEHOLDER = new byte[4];

    @Override
    protected void encode(ChannelContext3 channelHandlerContext, Serializable o, ReferenceCountedBuffer2 buf) throws Exception {
        int startIdx = buf.writerIndex();

        ByteWriter writer = new ByteWriter(buf);
        ObjectOutputStream oos = null;
        try {
            writer.write(LENGTH_PLACEHOLDER);
            oos = new CompactObjectOutputStream(writer);
            oos.writeObject(o);
            oos.flush();
        } finally {
            if (oos != null) {
                oos.close();
            } else {
                writer.close();
            }
        }

        // overwrite the placeholder with the length of the serialized object
        buf.setInt(startIdx,buf.writerIndex() - startIdx - 4);
    }

}
