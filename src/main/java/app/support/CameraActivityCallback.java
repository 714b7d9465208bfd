/*
 * Callback interface whose implementations receive a CameraActivity through onResult.
 */
package app.support;

public interface CameraActivityCallback {
    void onResult(CameraActivity activity);
}
