/*
 * Wraps a Provider so that the delegate's get() runs once and its result is returned on every
 * later call. Thread safety comes from volatile fields and double-checked locking.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MemoizedSupplier<T> implements Provider<T> {
	private static final Object UNINITIALIZED = new Object();
	private volatile Object value = UNINITIALIZED;
	// Invariant: if value is UNINITIALIZED then delegate != null
	// else delegate == null, and function isn't used again
	private volatile Provider<T> delegate;

	private MemoizedSupplier(final Provider<T> delegate) { this.delegate = delegate; }

	/**
	 * An instance that is already a MemoizedSupplier is returned as is rather than wrapped again.
	 */
	public static <T> Provider<T> of(Provider<T> delegate) {
		Preconditions.checkNotNull(delegate);
		if (delegate instanceof MemoizedSupplier) {
			return delegate;
		}
		return new MemoizedSupplier<>(delegate);
	}

	@SuppressWarnings("unchecked")
	public static <T> Provider<T> of(final ValueProvider2 function) {
		return of((Provider<T>) CallFactory.create(function));
	}


	/**
	 * Throws IllegalStateException when a already holds a real value that differs from b; when a
	 * is UNINITIALIZED, b is returned.
	 */
	private static Object checkResult(final Object a, final Object b) {
		if (a != UNINITIALIZED && a != b) {
			throw new IllegalStateException(StringTable.decode(10279) + a + StringTable.decode(10280) + b + StringTable.decode(10281));
		}
		return b;
	}

	@Override public T get() {
		Object __ = value;
		if (__ == UNINITIALIZED) {
			// The unsynchronised read of the volatile value serves every call after the first, and
			// the recheck under the lock stops two threads from both calling delegate.get().
			synchronized (this) {
				__ = value;
				if (__ == UNINITIALIZED) {
					final T t = delegate.get();
					value = checkResult(value, t);
					delegate = null; // Release for GC.
					return t;
				}
			}
		}
		return (T)__;
	}
}
