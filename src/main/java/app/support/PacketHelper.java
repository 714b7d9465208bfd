/*
 * Holds a static helper that first calls NativeBridge.register in its static initializer.
 * writeFrame then passes bits, offset, the second buffer's writer index plus 8, and 1 to moveTo in
 * that order, and finally hands the second buffer to equalsBuffer.
 */
package app.support;

public final class PacketHelper {

    private static final short padding = (short) Character.MIN_VALUE;

    static {
        NativeBridge.register(PacketHelper.class, 1353);
    }

    private PacketHelper() {}

    static void writeFrame(ReferenceCountedBuffer2 wrappedItem, ReferenceCountedBuffer2 longValue, int bits,
                           int offset) {
        wrappedItem.moveTo(bits);
        wrappedItem.moveTo(offset);
        // The value is read from the second buffer at call time, so it reflects that buffer's
        // writer index before it is passed on.
        wrappedItem.moveTo(longValue.writerIndex() + 8);
        wrappedItem.moveTo(1);
        wrappedItem.equalsBuffer(longValue);
    }
}
