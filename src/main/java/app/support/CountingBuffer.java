/*
 * Heap buffer that reports each backing array's actual length to its ConfigurableAllocator. It
 * calls addToSecond after allocating and addNegativeToSecond after releasing, and reads the length
 * before the release.
 */
package app.support;

public final class CountingBuffer extends HeapByteBuf {

    CountingBuffer(ConfigurableAllocator allocator, int initialCapacity, int maxCapacity) {
        super(allocator, initialCapacity, maxCapacity);
    }

    @Override
    public void deallocateArray(byte[] array) {
        int length = array.length;
        super.deallocateArray(array);
        ((ConfigurableAllocator) allocator()).addNegativeToSecond(length);
    }

    @Override
    public byte[] newArray(int size) {
        byte[] newArray = super.newArray(size);
        ((ConfigurableAllocator) allocator()).addToSecond(newArray.length);
        return newArray;
    }
}
