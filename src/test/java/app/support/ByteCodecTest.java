package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The heap buffers keep their bytes through ByteCodec: the plain accessors use network order
 * (most significant byte first), the LE ones the reverse, and each read gives back what its write
 * stored.
 */
public class ByteCodecTest {

    @Test
    public void plainAccessorsUseNetworkOrderAndLeOnesTheReverse() {
        byte[] a = new byte[8];
        ByteCodec.writeLong(a, 0, 0x0102030405060708L);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, a);
        assertEquals(0x0102030405060708L, ByteCodec.readLong(a, 0));
        assertEquals(0x0807060504030201L, ByteCodec.readLongLE(a, 0));

        ByteCodec.writeShort(a, 0, 0x0102);
        assertEquals(0x0102, ByteCodec.readShort(a, 0));
        assertEquals(0x0201, ByteCodec.readShortLE(a, 0));

        ByteCodec.writeIntBE(a, 0, 0x01020304);
        assertEquals(0x01020304, ByteCodec.readInt(a, 0));
        assertEquals(0x04030201, ByteCodec.readIntLE(a, 0));

        ByteCodec.writeMedium(a, 0, 0xFFFFFF);
        assertEquals(16777215, ByteCodec.readMedium(a, 0));
    }
}
