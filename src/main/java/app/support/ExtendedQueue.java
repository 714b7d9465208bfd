package app.support;

/**
 * A bounded queue that exposes its two running indexes: {@code front} (where the next element is
 * taken) and {@code back} (where the next element is put). {@link BoundedMath} derives the size and
 * emptiness from them.
 */
public interface ExtendedQueue {
    long front();

    long back();

    int capacity();
}
