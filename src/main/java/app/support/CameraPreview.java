/*
 * Owns one Android Camera and the settings applied to it. The camera id, display orientation,
 * preview callback and autofocus interval can be set before the camera opens and are applied when
 * startPreview2 opens it. The expected order is: startPreview2 opens the camera, attaches the
 * surface and configures it; resumePreview starts frames and creates an AutoFocusManager;
 * stopPreview2 stops both; release2 frees the camera. Most methods synchronize on this instance
 * because they share camera, previewing and autoFocusManager.
 */
package app.support;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class CameraPreview {
    private CameraConfig camera;
    private AutoFocusManager autoFocusManager;

    private boolean previewing;
    private final CameraConfigManager configManager;
    /**
     * Set on the first startPreview2. After that, configure never runs again for this instance,
     * even after release2 and a reopen.
     */
    private boolean configured;

    /**
     * Degrees passed to Camera.setDisplayOrientation. The value is stored so that a camera opened
     * later also receives it.
     */
    private int orientation = 0;

    private int cameraId = -1;

    private Camera.PreviewCallback previewCallback;
    /**
     * Defaults to 5000 ms (5 s). It is kept here so that each newly created AutoFocusManager
     * receives the current value.
     */
    private long autoFocusIntervalMs = 5000L;
    private static final String TAG = null;
    private final Context context;

    static {
        NativeRegistrar.register(CameraPreview.class, 2269);
    }

    public CameraPreview(Context context) {
        this.context = context;
        configManager = new CameraConfigManager(context);
    }

    private synchronized boolean isCameraOpen() {
        return camera != null && camera.getCamera() != null;
    }

    public Point getCameraResolution() {
        return configManager.getResolution();
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The crop spans the whole frame from (0, 0) with no horizontal mirroring, so width and
        // height must match the layout of data.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    public synchronized void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setAutoFocusInterval(long autoFocusIntervalMs) {
        this.autoFocusIntervalMs = autoFocusIntervalMs;
        // The field is read once into a local, so a stop that nulls it cannot slip in between the
        // check and the call.
        AutoFocusManager manager = autoFocusManager;
        if (manager != null) {
            manager.setAutoFocusIntervalMs(autoFocusIntervalMs);
        }
    }

    public void setPreviewCallback2(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        if (isCameraOpen()) {
            camera.getCamera().setPreviewCallback(previewCallback);
        }
    }

    public synchronized void startPreview2(SurfaceHolder holder, int width, int height) {
        try {
            CameraConfig theCamera = camera;

            // An open camera is reused; otherwise one is opened by cameraId. A failed open is only
            // logged, so the calls below throw and the outer catch logs the message.
            if (!isCameraOpen()) {
                theCamera = CameraOpener.openCamera(cameraId);
                if (theCamera == null || theCamera.getCamera() == null) {
                    Logger.warn(TAG, StringTable.get(53076));
                }
                camera = theCamera;
            }

            theCamera.getCamera().setPreviewDisplay(holder);
            theCamera.getCamera().setPreviewCallback(previewCallback);
            theCamera.getCamera().setDisplayOrientation(orientation);
            if (!configured) {
                configured = true;
                configManager.configure(theCamera, width, height);
            }

            Camera cameraObject = theCamera.getCamera();
            // The flattened parameters are captured before applySettings, so a failure can restore
            // the camera to its earlier settings.
            String parameters = null;
            try {
                Camera.Parameters parameters2 = cameraObject.getParameters();
                if (parameters2 != null) {
                    parameters = parameters2.flatten();
                }
                configManager.applySettings(theCamera, false);
            } catch (RuntimeException ignored) {
                String tag = TAG;
                // Reset:
                Logger.warn(tag, StringTable.get(53077));
                Logger.debug(tag, StringTable.get(53078) + parameters);
                // A null snapshot means getParameters itself failed, so there is nothing to
                // restore and the retry is skipped.
                if (parameters != null) {
                    try {
                        Camera.Parameters parameters3 = cameraObject.getParameters();
                        parameters3.unflatten(parameters);
                        cameraObject.setParameters(parameters3);
                        // Second pass, with true, after the restore. If this pass fails too, only
                        // a warning is logged.
                        configManager.applySettings(theCamera, true);
                    } catch (RuntimeException re) {
                        // Didn't work, oh well
                        Logger.warn(TAG, StringTable.get(53079));
                    }
                }
            }

            cameraObject.setPreviewDisplay(holder);

        } catch (Exception ioe) {
            Logger.debug(TAG, StringTable.get(53080) + ioe.getMessage());
        }
    }

    public synchronized void setTorch(boolean newSetting) {
        CameraConfig theCamera = camera;
        if (theCamera != null) {
            // Only a real change is applied. Asking for the current setting leaves autofocus
            // untouched.
            if (newSetting != configManager.isTorchOn(theCamera.getCamera())) {
                // Autofocus is stopped around the torch change. If it was running, it is replaced
                // by a new manager that gets the stored interval and has autoFocus called on it.
                boolean wasAutoFocusManager = autoFocusManager != null;
                if (wasAutoFocusManager) {
                    autoFocusManager.stop();
                    autoFocusManager = null;
                }
                configManager.setTorch(theCamera.getCamera(), newSetting);
                if (wasAutoFocusManager) {
                    autoFocusManager = new AutoFocusManager(theCamera.getCamera());
                    autoFocusManager.setAutoFocusIntervalMs(autoFocusIntervalMs);
                    autoFocusManager.autoFocus();
                }
            }
        }
    }

    /** Stops autofocus and keeps the preview running; the next preview start focuses again. */
    public synchronized void stopAutoFocus() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
    }

    public synchronized void stopPreview2() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        // Guarded by previewing, so a second call, or a call before resumePreview, leaves the
        // camera untouched.
        if (camera != null && previewing) {
            camera.getCamera().stopPreview();
            previewing = false;
        }
    }

    public void setDisplayOrientation2(int orientation) {
        this.orientation = orientation;
        if (isCameraOpen()) {
            camera.getCamera().setDisplayOrientation(orientation);
        }
    }

    public int getCameraId() {
        return cameraId;
    }

    public synchronized void release2() {
        if (isCameraOpen()) {
            // Once released, the field is null, so the next startPreview2 opens a new camera.
            camera.getCamera().release();
            camera = null;
        }
    }

    public synchronized void resumePreview() {
        CameraConfig theCamera = camera;
        // Does nothing until startPreview2 has set camera, and never restarts a preview that is
        // already running.
        if (theCamera != null && !previewing) {
            theCamera.getCamera().startPreview();
            previewing = true;
            autoFocusManager = new AutoFocusManager(theCamera.getCamera());
            autoFocusManager.setAutoFocusIntervalMs(autoFocusIntervalMs);
        }
    }
}
