package app.support;

/**
 * Light object pool (a recycler): get() hands out an object this thread's pool holds, or a new one
 * from resolve, which is given the handle that returns the object to the pool.
 */
public abstract class PoolConfig<T> {

    /**
     * The shared queue other threads return cells through is the synchronized BoundedQueue5: the
     * tree holds no many-producer ChannelQueue.
     */
    static final boolean useBoundedQueue = true;

    /** Handle of objects made past the pool's limits: returning them does nothing. */
    private static final ResultListener2<Object> NOOP_HANDLE = object -> {
    };

    /** Cells each thread's pool keeps at most. */
    final int capacity;
    /** One new object in every interval is made with a handle (pooled); the rest are not. */
    final int interval;
    /** Cells the owner thread keeps unsynchronized before returns go to the shared queue. */
    final int queueLimit;

    private final RecyclerPool threadLocal;

    protected PoolConfig() {
        this(4096, 8, 32);
    }

    protected PoolConfig(int capacity, int interval, int queueLimit) {
        this.capacity = Math.max(0, capacity);
        this.interval = Math.max(0, interval);
        this.queueLimit = Math.max(2, Math.min(queueLimit, this.capacity >> 1));
        this.threadLocal = new RecyclerPool(this);
    }

    /** Only threads made by the networking block's thread factory own their pool. */
    static boolean ownerRestricted() {
        return true;
    }

    /** Makes a new object; the handle gives it back to this pool. */
    protected abstract T resolve(ResultListener2<T> handle);

    @SuppressWarnings("unchecked")
    public final T get() {
        if (capacity == 0) {
            return resolve((ResultListener2<T>) (ResultListener2<?>) NOOP_HANDLE);
        }
        ObjectPool2<T> pool = (ObjectPool2<T>) threadLocal.get();
        ReusableCell<T> cell = pool.acquire();
        if (cell != null) {
            return cell.getValue();
        }
        cell = pool.tryCreate();
        if (cell == null) {
            return resolve((ResultListener2<T>) (ResultListener2<?>) NOOP_HANDLE);
        }
        T object = resolve(cell);
        cell.setValue(object);
        return object;
    }
}
