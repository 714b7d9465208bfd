/*
 * Mapper creating a new PooledItem bound to the given sink on each call.
 */
package app.support;

public final class PooledItemFactory implements ResultMapper<PooledItem> {
	/*package*/ PooledItemFactory() {}
	
	@Override
	public PooledItem apply(Sink2<PooledItem> sink) {
		return new PooledItem(sink);
	}
}
