/*
 * Builds a new recyclable array deque on each call, passing 2 and the given recycler handle to its
 * constructor.
 */
package app.support;

public final class RecyclableDequeFactory implements ResultMapper<DequePool.RecyclableArrayDeque> {
    @Override
    public DequePool.RecyclableArrayDeque apply(final Sink2<DequePool.RecyclableArrayDeque> handle) {
        return new DequePool.RecyclableArrayDeque(2, handle);
    }
}
