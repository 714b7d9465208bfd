package app.support;

import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A priority queue kept as a binary heap in an array, smallest element first by the comparator.
 * Each element is an ItemResolver that records its own heap position (resolve/assign), so an
 * element can be found and removed without a search; -1 marks an element that is not queued.
 * ElementIterator reads items and size directly.
 */
public final class ObjectArray<T extends ItemResolver> extends AbstractQueue<T> implements ObjectQueue<T> {
    static final int NOT_IN_QUEUE = -1;

    private final Comparator<T> comparator;
    ItemResolver[] items;
    int size;

    public ObjectArray(Comparator<T> comparator, int initialSize) {
        this.comparator = java.util.Objects.requireNonNull(comparator);
        this.items = new ItemResolver[Math.max(initialSize, 1)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Iterator<T> iterator() {
        @SuppressWarnings("unchecked")
        Iterator<T> iterator = (Iterator<T>) (Iterator<?>) new ElementIterator(this);
        return iterator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean contains(Object o) {
        if (!(o instanceof ItemResolver)) {
            return false;
        }
        ItemResolver node = (ItemResolver) o;
        return holds(node, node.resolve(this));
    }

    @Override
    public boolean offer(T e) {
        if (e.resolve(this) != NOT_IN_QUEUE) {
            throw new IllegalArgumentException(String.valueOf(e));
        }
        if (size >= items.length) {
            items = Arrays.copyOf(items, items.length + (items.length < 64 ? items.length + 2 : items.length >>> 1));
        }
        siftUp(size++, e);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T poll() {
        if (size == 0) {
            return null;
        }
        T head = (T) items[0];
        head.assign(this, NOT_IN_QUEUE);
        T last = (T) items[--size];
        items[size] = null;
        if (size != 0) {
            siftDown(0, last);
        }
        return head;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T peek() {
        return size == 0 ? null : (T) items[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object o) {
        if (!(o instanceof ItemResolver)) {
            return false;
        }
        return removeItem((T) o);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean removeItem(T node) {
        int i = node.resolve(this);
        if (!holds(node, i)) {
            return false;
        }
        node.assign(this, NOT_IN_QUEUE);
        if (--size == 0 || size == i) {
            items[i] = null;
            return true;
        }
        T moved = (T) items[size];
        items[size] = null;
        // The last element takes the freed place and moves down or up to where it belongs.
        if (comparator.compare(node, moved) < 0) {
            siftDown(i, moved);
        } else {
            siftUp(i, moved);
        }
        return true;
    }

    @Override
    public boolean tryOffer(T t) {
        return offer(t);
    }

    @Override
    public void forceAdd(T t) {
        offer(t);
    }

    /**
     * Empties the queue without resetting the elements' recorded positions; for elements that are
     * not reused afterwards.
     */
    @Override
    public void clearAll() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i].assign(this, NOT_IN_QUEUE);
            items[i] = null;
        }
        size = 0;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(items, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <X> X[] toArray(X[] a) {
        if (a.length < size) {
            return (X[]) Arrays.copyOf(items, size, a.getClass());
        }
        System.arraycopy(items, 0, a, 0, size);
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    private boolean holds(ItemResolver node, int i) {
        return i >= 0 && i < size && items[i] == node;
    }

    @SuppressWarnings("unchecked")
    private void siftDown(int k, T node) {
        int half = size >>> 1;
        while (k < half) {
            int child = (k << 1) + 1;
            T smaller = (T) items[child];
            int right = child + 1;
            if (right < size && comparator.compare(smaller, (T) items[right]) > 0) {
                smaller = (T) items[child = right];
            }
            if (comparator.compare(node, smaller) <= 0) {
                break;
            }
            place(k, smaller);
            k = child;
        }
        place(k, node);
    }

    @SuppressWarnings("unchecked")
    private void siftUp(int k, T node) {
        while (k > 0) {
            int parent = (k - 1) >>> 1;
            T above = (T) items[parent];
            if (comparator.compare(node, above) >= 0) {
                break;
            }
            place(k, above);
            k = parent;
        }
        place(k, node);
    }

    private void place(int k, T node) {
        items[k] = node;
        node.assign(this, k);
    }
}
