/*
 * Tracks a read position over the backing array of a contiguous ReferenceCountedBuffer2 and
 * converts buffer indexes into array indexes.
 */
package app.support;

public class ByteBufCursor {
    int baseIndex;
    byte[] array;
    int arrayOffset;
    int limitIndex;
    int readIndex;
    ReferenceCountedBuffer2 buffer;

    ByteBufCursor(ReferenceCountedBuffer2 buf) {
        if (!buf.isContiguous()) {
            // A single backing array is required, so non-contiguous buffers are rejected.
            throw new IllegalArgumentException(StringTable.decode(47397));
        }
        buffer = buf;
        array = buf.array();
        arrayOffset = buf.writableOffset();
        baseIndex = readIndex = buf.ensureCapacityValue() + arrayOffset;
        limitIndex = buf.ensureCapacityValue() + buf.capacityLimit();
    }

    int toArrayIndex(int index) {
        // Example: with baseIndex 10 and arrayOffset 4, index 13 maps to (13 - 10) + 4 = 7.
        return (index - baseIndex) + arrayOffset;
    }

    void rewindBy(int n) {
        readIndex -= n;
        // The new offset is computed from the old arrayOffset before it is reassigned, and is then
        // passed to buffer.asReadOnly.
        arrayOffset = toArrayIndex(readIndex);
        buffer.asReadOnly(arrayOffset);
    }
}
