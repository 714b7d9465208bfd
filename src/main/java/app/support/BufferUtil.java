package app.support;

/**
 * Reads on a buffer that it does not offer itself.
 */
public final class BufferUtil {
    private BufferUtil() {
    }

    /**
     * Reads two bytes, high byte first, as a value from 0 to 65535.
     */
    public static int readUnsignedShort(ReferenceCountedBuffer2 buf) {
        int high = buf.readByte() & 0xFF;
        return high << 8 | buf.readByte() & 0xFF;
    }
}
