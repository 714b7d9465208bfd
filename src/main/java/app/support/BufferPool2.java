/*
 * Keeps a ring of reusable PooledObjectList buffers, each created with this pool as its recycler
 * so finished lists come back through onResult. acquire steps head back one slot and hands out
 * that entry, and onResult stores into the head slot and steps forward, so buffers are reused
 * last-in first-out. When none are available, acquire builds an unpooled list on the default
 * recycler.
 */
package app.support;

public final class BufferPool2 implements ResultListener4 {
    private final PooledObjectList[] buffers;

    private int available;

    private int head;

    private final int mask;

    BufferPool2(int size) {
        this.buffers = new PooledObjectList[IntMath.saturatedPowerOfTwo(size)];

        for (int i = 0; i < this.buffers.length; i++) {
            this.buffers[i] = new PooledObjectList(this, 16);
        }

        this.available = this.buffers.length;
        this.head = this.buffers.length;
        this.mask = this.buffers.length - 1;
    }

    public PooledObjectList acquire() {
        if (this.available == 0) {
            return new PooledObjectList(PooledObjectList.defaultRecycler, 4);
        }

        this.available--;
        // With four slots the mask is 3, so head 4 gives slot 3, and head 0 also wraps to slot 3.
        int index = this.head - 1 & this.mask;
        PooledObjectList buffer = this.buffers[index];
        this.head = index;
        return buffer;
    }

    @Override
    public void onResult(PooledObjectList poolable) {
        int index = this.head;
        this.buffers[index] = poolable;
        this.head = this.mask & index + 1;
        this.available++;
    }
}
