/*
 * Adapts HuaweiMap's cancelable camera callback to a CameraCallback, forwarding cancel to
 * onCancelled and finish to onFinished; with a null listener both calls do nothing.
 */
package app.support;

import com.huawei.hms.maps.HuaweiMap;

public final class CameraCallbackAdapter implements HuaweiMap.CancelableCallback {
    final CameraCallback listener;
    CameraCallbackAdapter(CameraCallback l){
        listener = l;
    }
    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinished();
        }
    }
}
