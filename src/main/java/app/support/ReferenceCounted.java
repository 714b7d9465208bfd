package app.support;

/**
 * An object that tracks a reference count.
 */
public interface ReferenceCounted {
    ReferenceCounted retain();

    ReferenceCounted retain(int increment);

    int refCnt();

    /**
     * Counterpart of retain. The int form takes an explicit decrement.
     */
    boolean release();

    boolean release(int decrement);

    ReferenceCounted touch();

    ReferenceCounted touch(Object hint);
}
