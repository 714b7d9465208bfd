/*
 * Listener that is told the new int index when it changes.
 */
package app.support;

public interface IntListener {
    void onIndexChanged(int index);
}
