/*
 * Receiver for a single GeoPoint result, with an optional completion hook that does nothing by
 * default.
 */
package app.support;

public interface ResultCallback15 {
    void onResult(GeoPoint result);

    default void onComplete() {
    }
}
