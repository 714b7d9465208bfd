/*
 * Abstract bounded queue that passes its capacity to netty's shaded JCTools atomic-array queue.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.queues.atomic.AtomicReferenceArrayQueue;

public abstract class BoundedBuffer<E> extends AtomicReferenceArrayQueue<E> {

    public BoundedBuffer(int capacity) {
        super(capacity);
    }
}
