/*
 * Slice buffer that reports a settable int as both its maximum capacity and its capacity offset.
 * onCapacityChanged stores the new capacity, and the value stays 0 until the first call.
 */
package app.support;

@Deprecated
public class LegacyIntOption extends SlicedByteBuf {
    private int value;

    public LegacyIntOption(ReferenceCountedBuffer2 unwrapped, int index, int length) {
        super(unwrapped, index, length);
    }

    @Override
    public int maxCapacity() {
        return value;
    }

    @Override
    public final int capacityOffset() {
        return value;
    }

    @Override
    public final void onCapacityChanged(int newCapacity) {
        value = newCapacity;
    }
}
