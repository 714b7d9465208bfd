/*
 * Static helpers for CharMap: one shared empty instance cast to any value type, and a CharMapView
 * wrapper around a given map.
 */
package app.support;

public final class Futures2 {
    private static final CharMap<Object> EMPTY = new EmptyCharMap();

    private Futures2() {
    }

    @SuppressWarnings("unchecked")
    public static <V> CharMap<V> getEmpty() {
        return (CharMap<V>) EMPTY;
    }

    public static <V> CharMap<V> wrap(CharMap<V> map) {
        return new CharMapView<>(map);
    }
}
