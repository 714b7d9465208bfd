/*
 * Generic multi-value map that only forwards its key equivalence, value converter, upstream sink
 * and, optionally, a capacity and weigher to AbstractMultiValueMap.
 */
package app.support;

public final class CacheBuilder<K, V> extends AbstractMultiValueMap<K, V, CacheBuilder<K, V>> {
    public CacheBuilder(Equivalence<K> keyEquivalence, ValueConverter<V> valueEquivalence, Sink<K> upstream) {
        super(keyEquivalence,valueEquivalence,upstream);
    }

    public CacheBuilder(Equivalence<K> keyEquivalence, ValueConverter<V> valueEquivalence, Sink<K> upstream, int capacity,ValueValidator<V> weigher) {
        super(keyEquivalence,valueEquivalence,upstream,capacity,weigher);
    }
}
