/*
 * Read-only view over another IntKeyedMap. Lookups, size and containment go straight to the
 * delegate. Every mutator (both put overloads, putAll, both remove overloads, clear) throws
 * UnsupportedOperationException. Collection views are created on first request and cached in
 * fields, so later calls return the same object.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableIntMap<V> implements IntKeyedMap<V> {

  final IntKeyedMap<V> delegate;
  /**
   * View caches, null until the matching accessor first runs.
   */
  private Collection<V> valuesView;
  private Set<Map.Entry<Integer, V>> entrySetView;
  private Iterable<MapEntryWrapper<V>> entriesView;
  private Set<Integer> keySetView;

  UnmodifiableIntMap(IntKeyedMap<V> intKeyedMap) {
    this.delegate = intKeyedMap;
  }

  @Override public V put(int i, V v) {
    throw new UnsupportedOperationException(aHf.a(70739));
  }

  @Override public V put(Integer num, V v) {
    throw new UnsupportedOperationException(aHf.a(70740));
  }

  /**
   * Wraps this map, not the delegate, in an EntryIterator6 and reuses that object on later calls.
   */
  @Override public Iterable<MapEntryWrapper<V>> entries() {
    Iterable<MapEntryWrapper<V>> iterable = this.entriesView;
    if (iterable != null) {
      return iterable;
    }
    Iterable<MapEntryWrapper<V>> entries = new EntryIterator6(this);
    this.entriesView = entries;
    return entries;
  }

  @Override public V get(int i) {
    return this.delegate.get(i);
  }

  @Override public void clear() {
    throw new UnsupportedOperationException(aHf.a(70738));
  }

  @Override public boolean containsKey(Object obj) {
    return this.delegate.containsKey(obj);
  }

  @Override public boolean containsValue(Object obj) {
    return this.delegate.containsValue(obj);
  }

  @Override public V remove(int i) {
    throw new UnsupportedOperationException(aHf.a(70742));
  }

  /**
   * Collections.unmodifiableSet wraps the delegate's entry set as a live view, so it follows later
   * changes to the delegate while set-level changes through it throw.
   */
  @Override public Set<Map.Entry<Integer, V>> entrySet() {
    Set<Map.Entry<Integer, V>> set = this.entrySetView;
    if (set != null) {
      return set;
    }
    Set<Map.Entry<Integer, V>> unmodifiableSet = Collections.unmodifiableSet(this.delegate.entrySet());
    this.entrySetView = unmodifiableSet;
    return unmodifiableSet;
  }

  @Override public V get(Object obj) {
    return this.delegate.get(obj);
  }

  @Override public boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  @Override public boolean containsKey(int i) {
    return this.delegate.containsKey(i);
  }

  @Override public Set<Integer> keySet() {
    Set<Integer> set = this.keySetView;
    if (set != null) {
      return set;
    }
    Set<Integer> unmodifiableSet = Collections.unmodifiableSet(this.delegate.keySet());
    this.keySetView = unmodifiableSet;
    return unmodifiableSet;
  }

  @Override public void putAll(Map<? extends Integer, ? extends V> map) {
    throw new UnsupportedOperationException(aHf.a(70741));
  }

  @Override public V remove(Object obj) {
    throw new UnsupportedOperationException(aHf.a(70743));
  }

  @Override public int size() {
    return this.delegate.size();
  }

  /**
   * Uses the same lazy, cached unmodifiable wrapping as keySet and entrySet, here over the
   * delegate's values.
   */
  @Override public Collection<V> values() {
    Collection<V> collection = this.valuesView;
    if (collection != null) {
      return collection;
    }
    Collection<V> unmodifiableCollection = Collections.unmodifiableCollection(
        this.delegate.values());
    this.valuesView = unmodifiableCollection;
    return unmodifiableCollection;
  }
}
