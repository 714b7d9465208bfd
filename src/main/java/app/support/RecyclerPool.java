/*
 * Thread-local slot that builds one ObjectPool2 per thread on first use, sized from PoolConfig's
 * capacity, interval and queueLimit. When a thread's value is removed, the pool is detached from
 * its shared queue and owner thread, and the queue is cleared.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public class RecyclerPool extends FastThreadLocal {
     RecyclerPool(PoolConfig PoolConfig) {
        this.config = PoolConfig;
    }
     final PoolConfig config;

    @Override
    protected ObjectPool2 initialValue() {
        return new ObjectPool2<>(config.capacity, config.interval, config.queueLimit);
    }

    protected void clearAndRecycle(ObjectPool2 object) throws Exception {
        super.onRemoval(object);
        // The queue is held in a local so it can still be cleared after the pool's references are
        // set to null.
        ChannelQueue sharedPool = object.sharedPool;
        object.sharedPool = null;
        object.ownerThread = null;
        sharedPool.clear();

    }

    @Override
    public void onRemoval(Object object) throws Exception {
        this.clearAndRecycle((ObjectPool2) object);
    }
}
