/*
 * Listener told either the chosen type string or that the choice was cancelled.
 */
package app.support;

public interface ResultListener {
    void onResult(String type);

    void onCancel();
}
