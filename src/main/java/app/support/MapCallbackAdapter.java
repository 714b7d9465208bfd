/*
 * Forwards the cancel and finish events of a Google Maps camera animation to a CameraCallback.
 */
package app.support;

import com.google.android.gms.maps.GoogleMap;

public final class MapCallbackAdapter implements GoogleMap.CancelableCallback {
    final CameraCallback callback;

    MapCallbackAdapter(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // A null callback makes both events no-ops.
        CameraCallback callback = this.callback;
        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    public void onFinish() {
        CameraCallback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
