/*
 * Prefixes each outgoing message with its length as a base-128 varint and then copies the message
 * bytes after it; the class holds no instance fields.
 */
package app.support;

@ChannelHandlerLike.Sharable
public class VarIntMessageEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
    // Number of bytes the value takes as a base-128 varint.
    static int varIntSize(int i) {
        // The masks test the bits above 7, 14, 21 and 28. For 300, 300 & -128 is 256 but 300 &
        // -16384 is 0, so it takes 2 bytes; negative values need 5.
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if ((i & (-2097152)) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    static void writeVarInt(ReferenceCountedBuffer2 referenceCountedBuffer2, int i) {
        int i2 = i;
        // Emits the low 7 bits with the 0x80 continuation bit while higher bits remain, so 300
        // gives 172 then 2. The unsigned shift lets negative values end after five bytes.
        while ((i2 & (-128)) != 0) {
            referenceCountedBuffer2.ensureMin(128 | (i2 & 127));
            i2 >>>= 7;
        }
        referenceCountedBuffer2.ensureMin(i2);
    }

    @Override // app.support.AbstractPayloadEncoder
    protected void encode(ChannelContext3 channelContext3, ReferenceCountedBuffer2 referenceCountedBuffer2, ReferenceCountedBuffer2 referenceCountedBuffer22) throws Exception {
        int writerIndex = referenceCountedBuffer2.writerIndex();
        // Space is requested for the prefix plus the payload before either is written.
        referenceCountedBuffer22.shrink(varIntSize(writerIndex) + writerIndex);
        writeVarInt(referenceCountedBuffer22, writerIndex);
        referenceCountedBuffer22.writeSlice(referenceCountedBuffer2, referenceCountedBuffer2.writableOffset(), writerIndex);
    }
}
