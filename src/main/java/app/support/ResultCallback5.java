/*
 * Callback interface whose one method receives the main activity.
 */
package app.support;

public interface ResultCallback5 {
    void onResult(MainActivity activity);
}
