package app.support;

/**
 * Told how a map camera animation started by MapContainerView.animateCamera ended: cut short, or
 * run to its end. Both map adapters (CameraCallbackAdapter, MapCallbackAdapter) forward to it.
 */
public interface CameraCallback {
    void onCancelled();

    void onFinished();
}
