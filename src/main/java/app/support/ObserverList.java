/*
 * Growable array of future listeners that always starts with two entries. It keeps a separate
 * count of entries that are ProgressListener instances. add appends and doubles the array when it
 * is full. remove deletes the first identical entry by shifting the tail left. Both keep count and
 * trackedCount in step. getObservers returns the backing array itself, so only the first size()
 * slots hold listeners and later slots may be null.
 */
package app.support;

import java.util.Arrays;

public final class ObserverList {
    private FutureListenerRef<? extends PendingFuture<?>>[] observers;

    ObserverList(FutureListenerRef<? extends PendingFuture<?>> listener1, FutureListenerRef<? extends PendingFuture<?>> listener2) {
        this.observers = new FutureListenerRef[]{listener1, listener2};
        this.count = 2;
        if (listener1 instanceof ProgressListener) {
            this.trackedCount++;
        }
        if (listener2 instanceof ProgressListener) {
            this.trackedCount++;
        }
    }

    private int trackedCount;
    private int count;

    public int size() {
        return count;
    }

    public void remove(FutureListenerRef<? extends PendingFuture<?>> listener) {
        FutureListenerRef<? extends PendingFuture<?>>[] listeners = this.observers;
        int size = this.count;
        for (int i = 0; i < size; i++) {
            // Matching is by identity. Only the first occurrence is removed, and a listener that
            // is absent leaves the list unchanged.
            if (listeners[i] == listener) {
                // Example: with size 4 and a match at i=1, numMoved is 2, so slots 2 and 3 move to
                // 1 and 2, and slot 3 is then cleared.
                int numMoved = (size - i) - 1;
                if (numMoved > 0) {
                    System.arraycopy(listeners, i + 1, listeners, i, numMoved);
                }
                size--;
                listeners[size] = null;
                this.count = size;
                if (listener instanceof ProgressListener) {
                    this.trackedCount--;
                    return;
                }
                return;
            }
        }
    }

    public int getTrackedCount() {
        return trackedCount;
    }

    public void add(FutureListenerRef<? extends PendingFuture<?>> listener) {
        FutureListenerRef<? extends PendingFuture<?>>[] listeners = this.observers;
        int size = this.count;
        if (size == listeners.length) {
            // The constructor creates two slots, so the length is never zero and doubling always
            // grows it: 2, 4, 8.
            this.observers = listeners = Arrays.copyOf(listeners, size << 1);
        }
        listeners[size] = listener;
        this.count = size + 1;
        if (listener instanceof ProgressListener) {
            this.trackedCount++;
        }
    }

    public FutureListenerRef<? extends PendingFuture<?>>[] getObservers() {
        return observers;
    }
}
