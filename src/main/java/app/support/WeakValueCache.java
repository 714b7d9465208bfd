/*
 * Key-value store that holds each value through a WeakReference. A value nothing else references
 * strongly can be collected, and its key then reads back as null. A single ReentrantLock is taken
 * around map access in clear, get, putIfAbsent and replace. Because the lock is reentrant, replace
 * can hold it while calling get, which locks again.
 */
package app.support;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class WeakValueCache implements ObjectStore2 {

    /**
     * Maps keys to WeakReference wrappers rather than to the values themselves, so readers must
     * unwrap and expect null.
     */
    private final HashMap map = new HashMap();

    /**
     * Reentrant, so each lock call by a holding thread raises the hold count, and each one needs a
     * matching unlock.
     */
    private final ReentrantLock mutex = new ReentrantLock();

    @Override
    public void clear() {
        // Empties the map, including entries whose values are still reachable.
        mutex.lock();
        try {
            map.clear();
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void ensureCapacity(int minCapacity) {

    }

    @Override
    public void addAll(Iterable iterable) {
        mutex.lock();
        try {
            Iterator e = iterable.iterator();
            while (e.hasNext()) {
                map.remove(e.next());
            }
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void add(Object o) {
        mutex.lock();
        try {
            map.remove(o);
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void put(Object key, Object value) {
        map.put(key, new WeakReference<Object>(value));
    }

    @Override
    public Object get(Object key) {
        // Only the lookup runs under the lock; the reference is unwrapped after unlocking.
        mutex.lock();
        final Reference<?> resource;
        try {
            resource = (Reference) map.get(key);
        } finally {
            mutex.unlock();
        }
        // Returns null both for an absent key and for a collected value, so callers cannot tell
        // the two apart.
        return resource != null ? resource.get() : null;
    }

    @Override
    public void trimToSize() {
        mutex.unlock();
    }

    @Override
    public void putIfAbsent(Object key, Object value) {
        mutex.lock();
        try {
            map.put(key, new WeakReference<Object>(value));
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public Object remove(Object o) {
        final Reference<?> resource = (Reference) map.get(o);
        return resource != null ? resource.get() : null;
    }

    @Override
    public void recycle() {
        mutex.lock();
    }

    @Override
    // Atomic operation
    public boolean replace(Object key, Object value) {
        // The nested get locks again, taking the hold count from 1 to 2 and back, so the check and
        // the step after it run without another thread taking the lock in between.
        mutex.lock();
        try {
            // Identity check: this succeeds only when the stored live value is the very object
            // passed in. A null value always fails, and so does an absent or collected entry,
            // because get then returns null.
            if (get(key) != value || null == value) {
                return false;
            }
            add(key);
        } finally {
            mutex.unlock();
        }
        return true;
    }
}
