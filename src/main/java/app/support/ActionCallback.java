/*
 * Callback contract with one method taking a MarkerInterface2 result and one parameterless
 * completion method.
 */
package app.support;

public interface ActionCallback {
    void onResult(MarkerInterface2 marker);

    void onComplete();
}
