package app.support;

public final class CountingByteBuf extends MemoryBuffer {
    CountingByteBuf(ConfigurableAllocator recycler, int size, int cap) {
        super(recycler, size, cap);
    }

    @Override
    public void writeArray(byte[] chunk) {
        // Length is taken before the write; bytes written are subtracted from the second counter,
        // bytes read added.
        int length = chunk.length;
        super.writeArray(chunk);
        ((ConfigurableAllocator)allocator()).addNegativeToSecond(length);
    }

    @Override
    public byte[] readArray(int limit) {
        // Counts the length actually returned, not the requested limit.
        byte[] data = super.readArray(limit);
        ((ConfigurableAllocator)allocator()).addToSecond(data.length);
        return data;
    }
}
