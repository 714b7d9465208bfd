package app.support;

public final class CountingByteBuf extends MemoryBuffer {
    CountingByteBuf(ConfigurableAllocator recycler, int size, int cap) {
        super(recycler, size, cap);
    }

    @Override
    public void deallocateArray(byte[] chunk) {
        // Length is taken before the array is freed; a freed array's length is subtracted from the
        // second counter, a new array's added.
        int length = chunk.length;
        super.deallocateArray(chunk);
        ((ConfigurableAllocator)allocator()).addNegativeToSecond(length);
    }

    @Override
    public byte[] newArray(int limit) {
        // Counts the length actually returned, not the requested limit.
        byte[] data = super.newArray(limit);
        ((ConfigurableAllocator)allocator()).addToSecond(data.length);
        return data;
    }
}
