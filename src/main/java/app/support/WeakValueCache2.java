/*
 * Maps long keys to objects held through weak references in a LongObjectMap, so an entry whose
 * value has been garbage collected reads back as null. A ReentrantLock guards most writes and the
 * locked reads, while getReferent, putValue and ensureCapacity touch the map without it. The
 * ObjectStore2 methods unbox their Long keys and forward to these helpers. Because the lock is
 * reentrant, removeIfEquals can call getValue and removeValue while already holding it.
 */
package app.support;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class WeakValueCache2 implements ObjectStore2 {

	private final ReentrantLock lock = new ReentrantLock();
	private final LongObjectMap store = new LongObjectMap();

    /**
     * Retrieve the referent from the underlying {@link Reference} without taking the lock, or {@code null}.
     *
     * @param key Key to the referent.
     * @return Pointed-to object.
     */
    public Object getReferent(final long key) {
        final Reference reference = (Reference) store.get(key);
        if (reference != null) {
            // Returns null both for a missing key and for a referent that has already been
            // collected.
            return reference.get();
        }
        return null;
    }

	@Override
	public void ensureCapacity(final int capacity) {
        store.ensureCapacity(capacity);
	}

	/**
	 * Returns true only when the key currently maps to this exact object by identity and the
	 * object is non-null; that entry is then removed. A null value never removes anything.
	 */
	public boolean removeIfEquals(final Long key, final Object value) {
		lock.lock();
		boolean status = false;
		try {
			Object current = getValue(key);
			if (current == value) {
                if (value != null) {
				    removeValue(key);
                    status = true;
                }
			}
		} finally {
			lock.unlock();
		}
		return status;
	}

	public Object getValue(long key) {
        lock.lock();
		Reference reference = null;
        try {
            reference = (Reference) store.get(key);
        } finally {
            lock.unlock();
        }

		// The reference is dereferenced after the lock is released; Reference.get needs no lock.
		if (reference != null) {
			return reference.get();
		}
		return null;
	}

	public void putSafe(long key, Object value) {
        lock.lock();
        try {
            // Each put wraps the value in a new WeakReference, replacing any earlier entry for the
            // key.
            store.put(key, new WeakReference(value));
        } finally {
            lock.unlock();
        }
	}

	public void removeValue(final Long key) {
		lock.lock();
		try {
			store.remove(key);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void addAll(Iterable keys) {
        lock.lock();
        try {
            // Removes every given key under one lock hold, so no other locked call runs between
            // the removals.
            for (Long key : (Iterable<? extends Long>) keys) {
                store.remove(key);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void add(Object value) {
	    removeValue((Long) value);
    }

    @Override
    public void put(Object value, Object value1) {
	    putBoxed((Long) value, value1);
    }

    @Override
    public Object get(Object value) {
	    return getLockedValue((Long) value);
    }

    @Override
    public Object remove(Object value) {
	    return getBoxedValue((Long) value);
    }

    @Override
    public boolean replace(Object value, Object value1) {
	    return removeIfEquals((Long) value, value1);
    }

    @Override
    public void putIfAbsent(Object value, Object value1) {
	    putSafeBoxed((Long) value, value1);
    }

    public Object getLockedValue(final Long key) {
		return getValue(key);
	}

	@Override
	public void recycle() {
		lock.lock();
	}

	@Override
	public void trimToSize() {
		lock.unlock();
	}

	public void putValue(long key, Object value) {
		// Same store step as putSafe, but without taking the lock.
		store.put(key, new WeakReference(value));
	}

	@Override
	public void clear() {
		lock.lock();
		try {
			store.clear();
		} finally {			
			lock.unlock();
		}
	}

	public void putBoxed(Long key, Object value) {
		putValue(key, value);
	}
	public Object getBoxedValue(Long key) {
		return getReferent(key);
	}
	public void putSafeBoxed(Long key, Object value) {
        putSafe(key, value);
	}
}
