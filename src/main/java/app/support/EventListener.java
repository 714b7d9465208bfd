/*
 * Callback interface whose single method receives a NafathActivity event.
 */
package app.support;

public interface EventListener {
    void onEvent(NafathActivity event);
}
