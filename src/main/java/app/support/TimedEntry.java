/*
 * Immutable holder of two long values, an object value and a ChannelPromise, all set once in the
 * constructor. The constructor's argument order differs from the field order.
 */
package app.support;

public final class TimedEntry {
	final long first;
	final long second;
	final ChannelPromise listener;
	final Object value;

	TimedEntry(long first, Object value,
			  long second, ChannelPromise listener) {
		this.first = first;
		this.value = value;
		this.second = second;
		this.listener = listener;
	}
}
