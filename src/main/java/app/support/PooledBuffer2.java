package app.support;

/**
 * Buffer whose instances are recycled through POOL instead of being allocated on each use.
 */
public final class PooledBuffer2 extends ByteArrayBuffer {
    private static final ValueHolder2<PooledBuffer2> POOL;


    PooledBuffer2(Sink2<PooledBuffer2> deallocator, int initialCapacity) {
        super(deallocator, initialCapacity);
    }

    static PooledBuffer2 newInstance(final int max) {
        PooledBuffer2 buf;

        buf = POOL.get();


        // reuse(max) runs on every instance taken from the pool, fresh or reused, before the caller
        // sees it.
        buf.reuse(max);

        return buf;
    }

    @Override
    public int getInt(int index) {
        // Every accessor maps index through idx(index) before touching memory. A new accessor must do the
        // same or it will address the wrong position.
        return MemoryAccess.getInt(memory, idx(index));
    }

    @Override
    public void setIntRaw(int index, int value) {
        MemoryAccess.setIntLE(memory, idx(index), value);
    }

    @Override
    @Deprecated
    protected BufferView newSwappedBuffer() {
        if (AndroidVersion.isUnaligned()) {
            return new UnalignedSwappedBuffer(this);
        } else {
            return super.newSwappedBuffer();
        }
    }

    @Override
    public short getShort(int index) {
        return MemoryAccess.getShort(memory, idx(index));
    }

    @Override
    public void setShortRaw(int index, int value) {
        MemoryAccess.setShort(memory, idx(index), value);
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int value) {
        // The direct write is used only when g() is at least 7; otherwise the inherited path runs.
        // checkIndex runs before memory is modified.
        if (UnsafeAccess.g() >= 7) {
            checkIndex(index, value);
            MemoryAccess.setZero(memory, idx(index), value);
            return this;
        }
        return super.fillZeros(index, value);
    }

    @Override
    public int getIntLE(int index) {
        return MemoryAccess.getIntLE(memory, idx(index));
    }

    @Override
    public byte getByte(int index) {
        return MemoryAccess.getByte(memory, idx(index));
    }

    @Override
    public int getMediumBE(int index) {
        return MemoryAccess.getUnsignedMedium(memory, idx(index));
    }

    @Override
    public long getLongLE(int index) {
        return MemoryAccess.getLongLE(memory, idx(index));
    }

    @Override
    public short getShortLE(int index) {
        return MemoryAccess.getShortLE(memory, idx(index));
    }

    @Override
    public ReferenceCountedBuffer2 markAt(int index) {
        if (UnsafeAccess.g() >= 7) {
            ensureWritable(index);
            // Writes at the current this.writerIndex, then advances this.writerIndex by the argument, so here the
            // argument acts as a length.
            int writerIndex = this.writerIndex;
            MemoryAccess.setZero(memory, idx(writerIndex), index);
            this.writerIndex = writerIndex + index;
            return this;
        }
        return super.markAt(index);
    }

    @Override
    public int getMediumLE(int index) {
        return MemoryAccess.getUnsignedMediumLE(memory, idx(index));
    }

    @Override
    public void setLongRaw(int index, long value) {
        MemoryAccess.setLong(this.memory, idx(index), value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        MemoryAccess.setMediumLE(memory, idx(index), value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        MemoryAccess.setLongLE(this.memory, idx(index), value);
    }

    @Override
    public long getLong(int index) {
        return MemoryAccess.getLong(memory, idx(index));
    }

    @Override
    public void setShortLE(int index, int value) {
        MemoryAccess.setShortLE(memory, idx(index), value);
    }

    @Override
    public void setByteValue(int index, int value) {
        MemoryAccess.setByte(memory, idx(index), value);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        MemoryAccess.setMedium(memory, idx(index), value);
    }

    @Override
    public void setIntBE(int index, int value) {
        MemoryAccess.setInt(memory, idx(index), value);
    }

    static {
        // Assigned in the static initializer, so POOL is set before any static method of the class
        // runs.
        POOL = ValueHolder2.fromSource(new WindowFactory());
    }
}
