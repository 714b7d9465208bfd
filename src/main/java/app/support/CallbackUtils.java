/*
 * Hands out LongKeyedMap instances: one shared EmptyLongMap returned for every value type through
 * an unchecked cast, or a caller's map wrapped in a ReadOnlyLongMap.
 */
package app.support;

public final class CallbackUtils {
    private static final LongKeyedMap<Object> NO_OP_CALLBACK = new EmptyLongMap();

    private CallbackUtils() {
    }

    public static <V> LongKeyedMap<V> noOpCallback() {
        return (LongKeyedMap<V>) NO_OP_CALLBACK;
    }

    public static <V> LongKeyedMap<V> wrapCallback(LongKeyedMap<V> original) {
        return new ReadOnlyLongMap<>(original);
    }
}
