/*
 * A Consumer2 that ignores every value it is given; only code in this package can construct it.
 */
package app.support;

public final class NoOpConsumer implements Consumer2<Object> {

	NoOpConsumer() {}

	@Override
	public void accept(Object unused) {
		
	}
	
}
