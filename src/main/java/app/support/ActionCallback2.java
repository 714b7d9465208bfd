/*
 * Declares a one-method callback interface whose onComplete takes no arguments and returns
 * nothing.
 */
package app.support;

public interface ActionCallback2 {
    void onComplete();
}
