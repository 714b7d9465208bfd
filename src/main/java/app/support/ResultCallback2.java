/*
 * Callback with a no-argument completion and an error reported as a string.
 */
package app.support;

public interface ResultCallback2 {
    void onComplete();

    void onError(String str);
}
