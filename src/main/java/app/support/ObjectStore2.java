/*
 * Contract for a mutable container of values of type E, addressed by Object ids or appended
 * directly, with capacity and recycling operations.
 */
package app.support;

public interface ObjectStore2<E> {
   void clear();

   void ensureCapacity(int size);

   void addAll(Iterable<? extends E> values);

   void add(E value);

   void put(Object id, E value);

   E get(Object id);

   void trimToSize();

   void putIfAbsent(Object id, E value);

   E remove(Object id);

   void recycle();

   boolean replace(Object id, E value);
}
