/*
 * Pool of ReusableCell objects tied to the thread that created it. The owner thread returns cells
 * to a local deque; other threads, and the owner once its deque is full, hand cells back through a
 * shared queue that is drained when the deque runs empty. tryCreate limits how often new cells are
 * made. Once the owner thread has terminated, the shared queue is dropped, and acquire returns
 * null from then on.
 */
package app.support;

import java.util.ArrayDeque;

public final class ObjectPool2<T> implements Consumer2<ReusableCell<T>> {
    private final int allocationInterval;
    private final int maxIdleItems;
    final ArrayDeque<ReusableCell<T>> idleItems;
    volatile Thread ownerThread;
    volatile ChannelQueue<ReusableCell<T>> sharedPool;
    private int allocationCounter;

    ObjectPool2(int producerLimit, int batchSize, int maxIdleItems) {
        this.allocationInterval = batchSize;
        this.maxIdleItems = maxIdleItems;
        this.idleItems = new ArrayDeque(maxIdleItems);
        Thread t = Thread.currentThread();
        // When the pool configuration restricts ownership and the creating thread is not a
        // FastThreadLocalThread, no owner is recorded, so every release goes to the shared queue.
        if (PoolConfig.ownerRestricted() && !(t instanceof io.netty.util.concurrent.FastThreadLocalThread)) {
            this.ownerThread = null;
        } else {
            this.ownerThread = t;
        }

        if (PoolConfig.useBoundedQueue) {
            this.sharedPool = new BoundedQueue5(producerLimit);
        } else {
            this.sharedPool = (ChannelQueue) UnsafeAccess.newQueue(maxIdleItems, producerLimit);
        }

        // Starting the counter at the interval makes the very first tryCreate call create a cell.
        this.allocationCounter = batchSize;
    }

    private static boolean isThreadDead(Thread thread) {
        return UnsafeAccess.useAliveCheck() ? !thread.isAlive() : thread.getState() == Thread.State.TERMINATED;
    }

    ReusableCell<T> tryCreate() {
        // With an interval of 8, the first call takes the counter from 8 to 9 and creates a cell.
        // The next seven calls take it from 1 to 7 and return null, and the eighth reaches 8 and
        // creates a cell again.
        ++this.allocationCounter;
        int interval = this.allocationInterval;
        if (this.allocationCounter >= interval) {
            this.allocationCounter = 0;
            return new ReusableCell(this);
        } else {
            return null;
        }
    }

    @Override
    public void accept(ReusableCell<T> obj) {
        this.idleItems.addLast(obj);
    }

    void release(ReusableCell<T> cell, boolean safe) {
        if (safe) {
            cell.markAcquired();
        } else {
            cell.markReady();
        }

        int localMax = this.maxIdleItems;
        Thread owner = this.ownerThread;
        // The local deque is used only by the owner thread, and only while it holds fewer than
        // maxIdleItems cells.
        if (owner != null && Thread.currentThread() == owner && this.idleItems.size() < localMax) {
            this.accept(cell);
        } else {
            // A dead owner can never drain the shared queue, so both references are cleared and
            // this cell is not kept.
            if (owner != null && isThreadDead(owner)) {
                this.ownerThread = null;
                this.sharedPool = null;
            } else {
                ChannelQueue<ReusableCell<T>> queue = this.sharedPool;
                if (queue != null) {
                    queue.offer(cell);
                }
            }
        }
    }

    ReusableCell<T> acquire() {
        ChannelQueue<ReusableCell<T>> queue = this.sharedPool;
        if (queue == null) {
            return null;
        } else {
            ArrayDeque<ReusableCell<T>> deque = this.idleItems;
            if (deque.isEmpty()) {
                // When the deque is empty, this moves up to maxIdleItems cells from the shared
                // queue into the deque through accept.
                queue.drain(this, this.maxIdleItems);
            }

            // Takes the most recently added cell; null means both the deque and the shared queue
            // were empty.
            ReusableCell<T> cell = deque.pollLast();
            if (cell != null) {
                cell.reset();
            }

            return cell;
        }
    }
}
