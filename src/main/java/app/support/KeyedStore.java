/*
 * Lookup by key returning a CloseableStore subtype, plus a membership test.
 */
package app.support;

public interface KeyedStore<K, P extends CloseableStore> {
    P get(K k);

    boolean contains(K k);
}
