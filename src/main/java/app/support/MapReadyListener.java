/*
 * Callback that receives a MapContainerView through onMapReady.
 */
package app.support;

public interface MapReadyListener {
    void onMapReady(MapContainerView mapContainerView);
}
