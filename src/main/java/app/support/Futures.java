/*
 * Static helpers: one returns a single shared empty map cast to the caller's element type, and the
 * other wraps a given map in a ReadOnlyShortMap.
 */
package app.support;

public final class Futures {
   private static final ShortKeyedMap<Object> EMPTY_FUTURE = new EmptyShortKeyedMap();

   private Futures() {
   }

   public static <V> ShortKeyedMap<V> emptyFuture() {
      return (ShortKeyedMap<V>) EMPTY_FUTURE;
   }

   public static <V> ShortKeyedMap<V> wrapFuture(final ShortKeyedMap<V> map) {
      return new ReadOnlyShortMap<>(map);
   }
}
