package app.support;

import java.util.ArrayDeque;

/**
 * The pooled message queues of a flow-control handler (netty's FlowControlHandler): each queue is
 * an {@link RecyclableArrayDeque} made by {@link RecyclableDequeFactory}.
 */
public final class DequePool {
    private DequePool() {
    }

    /**
     * An ArrayDeque bound to the recycle handle it was made with.
     */
    static final class RecyclableArrayDeque extends ArrayDeque<Object> {
        private final Sink2<RecyclableArrayDeque> handle;

        RecyclableArrayDeque(int numElements, Sink2<RecyclableArrayDeque> handle) {
            super(numElements);
            this.handle = handle;
        }
    }
}
