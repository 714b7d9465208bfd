/*
 * Bounded FIFO queue over an ArrayDeque in which every method that reads or writes the deque locks
 * on this instance, and offer refuses new elements once the size equals the capacity given at
 * construction. The relaxed variants and take delegate to the synchronized peek, poll and offer.
 * drain(f, limit) pulls one element per poll, so other threads can act between elements. The fill
 * methods, the unlimited drain and the wait-strategy drain throw UnsupportedOperationException.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Generic Java-based bounded queue. Implemented on top of a regular array-based queue and synchronized access.
 *
 * @param <T> Value type.
 */
public final class BoundedQueue5<T> implements ChannelQueue<T> {
  private final int capacity;
  private final Queue<T> queue;

  BoundedQueue5(int capacity) {
    this.capacity = capacity;
    this.queue = new ArrayDeque<T>();
  }

  @Override
  public int capacity() {
    return capacity;
  }

  @Override
  public int fill(ValueProvider3<T> q) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int drain(Consumer2<T> f) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void fill(ValueProvider3<T> q, WaitStrategy spinWait, Readiness ready) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void drain(Consumer2<T> f, WaitStrategy spinWait, Readiness ready) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int fill(ValueProvider3<T> q, int limit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int drain(Consumer2<T> f, int limit) {
    // Returns the number consumed and stops at the first null poll: with limit 5 and 3 queued
    // elements, f runs 3 times and 3 is returned. Each poll takes the lock separately.
    int i;
    for (i = 0; i < limit; i++) {
      T t = poll();
      if (t == null) {
        break;
      } else {
        f.accept(t);
      }
    }
    return i;
  }

  @Override
  public T relaxedPeek() {
    return peek();
  }

  @Override
  public boolean relaxedOffer(T t) {
    return offer(t);
  }

  @Override
  public synchronized void clear() {
    queue.clear();
  }

  @Override
  public T relaxedPoll() {
    return poll();
  }

  @Override
  public T take() {
    // Reads the head without removing it, as the relaxed peek does.
    return relaxedPeek();
  }

  @Override
  public synchronized boolean contains(T t) {
    return queue.contains(t);
  }

  @Override
  public synchronized T element() {
    return queue.element();
  }

  @Override
  public synchronized boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public synchronized boolean offer(T t) {
    // Rejects at capacity rather than growing, since ArrayDeque has no bound of its own.
    if (queue.size() == capacity) {
      return false;
    } else {
      return queue.offer(t);
    }
  }

  @Override
  public synchronized T peek() {
    return queue.peek();
  }

  @Override
  public synchronized T poll() {
    return queue.poll();
  }

  @Override
  public synchronized int size() {
    return queue.size();
  }
}
