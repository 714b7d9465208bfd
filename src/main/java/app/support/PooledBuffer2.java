package app.support;

/**
 * Buffer whose instances are recycled through POOL instead of being allocated on each use.
 */
public final class PooledBuffer2 extends ByteArrayBuffer {
    private static final ObjectPool<PooledBuffer2> POOL;


    PooledBuffer2(PoolSource<PooledBuffer2> deallocator, int initialCapacity) {
        super(deallocator, initialCapacity);
    }

    static PooledBuffer2 newInstance(final int max) {
        PooledBuffer2 buf;

        buf = POOL.get();


        // i(max) runs on every instance taken from the pool, fresh or reused, before the caller
        // sees it.
        buf.i(max);

        return buf;
    }

    @Override
    public int C(int index) {
        // Every accessor maps index through p(index) before touching l. A new accessor must do the
        // same or it will address the wrong position.
        return MemoryAccess.i(l, p(index));
    }

    @Override
    public void E(int index, int value) {
        MemoryAccess.f(l, p(index), value);
    }

    @Override
    @Deprecated
    protected BufferView G() {
        if (UnsafeAccess.u()) {
            return new SwappedBufferView(this);
        } else {
            return super.G();
        }
    }

    @Override
    public short G(int index) {
        return MemoryAccess.e(l, p(index));
    }

    @Override
    public void G(int index, int value) {
        MemoryAccess.e(l, p(index), value);
    }

    @Override
    public ByteBuf O(int index, int value) {
        // The direct write is used only when g() is at least 7; otherwise the inherited path runs.
        // K runs before l is modified.
        if (UnsafeAccess.g() >= 7) {
            K(index, value);
            MemoryAccess.g(l, p(index), value);
            return this;
        }
        return super.O(index, value);
    }

    @Override
    public int R(int index) {
        return MemoryAccess.g(l, p(index));
    }

    @Override
    public byte U(int index) {
        return MemoryAccess.c(l, p(index));
    }

    @Override
    public int Z(int index) {
        return MemoryAccess.a(l, p(index));
    }

    @Override
    public long ac(int index) {
        return MemoryAccess.h(l, p(index));
    }

    @Override
    public short av(int index) {
        return MemoryAccess.d(l, p(index));
    }

    @Override
    public ByteBuf aw(int index) {
        if (UnsafeAccess.g() >= 7) {
            q(index);
            // Writes at the current this.p, then advances this.p by the argument, so here the
            // argument acts as a length.
            int writerIndex = this.p;
            MemoryAccess.g(l, p(writerIndex), index);
            this.p = writerIndex + index;
            return this;
        }
        return super.aw(index);
    }

    @Override
    public int ax(int index) {
        return MemoryAccess.b(l, p(index));
    }

    @Override
    public void c(int index, long value) {
        MemoryAccess.a(this.l, p(index), value);
    }

    @Override
    public void e(int index, int value) {
        MemoryAccess.b(l, p(index), value);
    }

    @Override
    public void e(int index, long value) {
        MemoryAccess.b(this.l, p(index), value);
    }

    @Override
    public long f(int index) {
        return MemoryAccess.f(l, p(index));
    }

    @Override
    public void h(int index, int value) {
        MemoryAccess.d(l, p(index), value);
    }

    @Override
    public void l(int index, int value) {
        MemoryAccess.c(l, p(index), value);
    }

    @Override
    public void n(int index, int value) {
        MemoryAccess.a(l, p(index), value);
    }

    @Override
    public void y(int index, int value) {
        MemoryAccess.i(l, p(index), value);
    }

    static {
        // Assigned in the static initializer, so POOL is set before any static method of the class
        // runs.
        POOL = ObjectPool.fromSource(new WindowFactory());
    }
}
