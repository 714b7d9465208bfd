package app.support;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Queue;

// netty's Http2MultiplexHandler MaxCapacityQueue: a queue that refuses offers beyond a capacity, written from its callers
final class CappedQueue<E> extends AbstractQueue<E> {
    private final Queue<E> queue;
    private final int maxCapacity;

    CappedQueue(Queue<E> queue, int maxCapacity) {
        this.queue = queue;
        this.maxCapacity = maxCapacity;
    }

    @Override
    public boolean offer(E e) {
        return queue.size() < maxCapacity && queue.offer(e);
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public int size() {
        return queue.size();
    }
}
