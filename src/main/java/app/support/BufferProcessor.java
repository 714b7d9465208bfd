package app.support;

/**
 * Pairs a condition check with pulling a buffer out of an item.
 */
public interface BufferProcessor<T> {

	/**
	 * Extract a {@link ReferenceCountedBuffer2} instance from the object
	 */
	ReferenceCountedBuffer2 transform(T item);

	/**
	 * Check object condition
	 */
	boolean matches(T item);
}
