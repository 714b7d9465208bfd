/*
 * A SurfaceView that runs a camera preview through CameraPreview and decodes barcodes from its
 * frames. The constructor checks the camera features, registers itself as preview and surface
 * callback and selects camera 0. surfaceCreated then starts the preview and builds a reader
 * limited to QR and ITF, and surfaceChanged reapplies the display orientation before resuming.
 * Each preview frame starts a QrDecodeTask with the stored hints only when no earlier task is
 * pending or running, so frames arriving during a decode are dropped. stopCamera, surfaceDestroyed
 * and detaching from the window undo this by removing callbacks, releasing the camera or
 * cancelling the task.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarcodeScannerView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    static final String TAG;

    static {
        NativeBridge.register(BarcodeScannerView.class, 237);
        TAG = null;
    }

    CameraPreview cameraManager;
    private Map decodeHints;
    private boolean decoding;
    private QrDecodeTask decodeTask;
    QrCodeListener resultCallback;
    int previewHeight;
    MultiFormatReader reader;
    int previewWidth;

    public BarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Decoding starts enabled; setDecodingEnabled changes it and onPreviewFrame checks it on
        // every frame.
        decoding = true;

        // In the layout editor no camera is set up, so cameraManager stays null there.
        if (isInEditMode()) return;

        // Creating the view on a device that lacks the checked features fails at once with a
        // RuntimeException.
        if (!hasCameraFeature()) {
            throw new RuntimeException(StringTable.decode(58937));
        }

        this.cameraManager = new CameraPreview(getContext());
        this.cameraManager.setPreviewCallback2(this);

        getHolder().addCallback(this);
        startCamera();
    }

    private void setCameraDisplayOrientation(int defaultCameraId) {
        cameraManager.setCameraId(defaultCameraId);
    }

    /**
     * Rotates an NV21 frame 90 degrees clockwise, giving a frame height pixels wide and width
     * pixels tall. The Y plane of width*height bytes is read column by column from the bottom row
     * up. The interleaved chroma plane is then filled backwards from the end in byte pairs, so
     * each pair keeps its order. For 640x480, left is 307200 and the output holds 460800 bytes.
     */
    final byte[] rotateNv21(byte[] src, int width, int height) {
        int left = width * height;
        int right = left * 3 / 2;

        final byte[] result = new byte[right];

        int rot = 0;

        for (int c = 0; c < width; c++) {
            for (int r = height - 1; r >= 0; r--) {
                result[rot++] = src[r * width + c];
            }
        }

        int half = height / 2;

        for (int c = width - 1; c > 0; c -= 2) {
            for (int r = 0; r < half; r++) {
                result[--right] = src[left + r * width + c];
                result[--right] = src[left + r * width + (c - 1)];
            }
        }

        return result;
    }

    /**
     * Combines the camera's mounting angle with the current screen rotation. For a back camera at
     * 90 with ROTATION_0 the result is (90 - 0 + 360) % 360 = 90. A front camera is mirrored: 270
     * with ROTATION_90 gives (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0.
     */
    final int calculateDisplayOrientation() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraManager.getCameraId(), camInfo);

        WindowManager wm = (WindowManager) getContext().getSystemService(StringTable.decode(58940));
        // A rotation value not matched below leaves degrees at 0.
        int degrees = 0;

        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = (camInfo.orientation + degrees) % 360;
            degrees = (360 - degrees) % 360;
        } else {
            degrees = (camInfo.orientation - degrees + 360) % 360;
        }

        return degrees;
    }

    /**
     * Each call builds a fresh reader whose hints allow only QR_CODE and ITF; the decodeHints
     * field plays no part here.
     */
    private MultiFormatReader createMultiFormatReader() {
        MultiFormatReader reader = new MultiFormatReader();

        Map hints = new HashMap();

        List formats = new ArrayList();

        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.ITF);

        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);

        reader.setHints(hints);

        return reader;
    }

    private boolean hasCameraFeature() {
        PackageManager packageManager = getContext().getPackageManager();
        String feature = StringTable.decode(58938);

        if (packageManager.hasSystemFeature(feature)) {
            return true;
        }

        if (getContext().getPackageManager().hasSystemFeature(StringTable.decode(58939))) {
            return true;
        }

        return getContext().getPackageManager().hasSystemFeature(feature);
    }

    /**
     * Always selects camera id 0.
     */
    public void startCamera() {
        final int cameraId = 0;
        setCameraDisplayOrientation(cameraId);
    }

    /**
     * Repeats the surfaceCreated steps for a given size. A failure in either step is logged and
     * releases the camera, but the callbacks are still registered at the end.
     */
    public void configureCamera(int width, int height) {
        try {
            cameraManager.startPreview2(getHolder(), width, height);
        } catch (Exception e) {
            ScannerLog.error(TAG, StringTable.decode(58941) + e.getMessage());
            cameraManager.release2();
        }

        try {
            reader = createMultiFormatReader();
            cameraManager.resumePreview();
        } catch (Exception e) {
            ScannerLog.warn(TAG, StringTable.decode(58942) + e.getMessage());
            cameraManager.release2();
        }

        this.cameraManager.setPreviewCallback2(this);
        getHolder().addCallback(this);
    }

    public void setFrameDelay(long frameDelay) {
        if (cameraManager != null) {
            cameraManager.setAutoFocusInterval(frameDelay);
        }
    }

    /** Autofocus runs with every preview start; turning it off stops it until the next start. */
    public void setAutofocusEnabled(boolean enabled) {
        if (!enabled && cameraManager != null) {
            cameraManager.stopAutoFocus();
        }
    }

    public void setResultCallback(QrCodeListener callback) {
        this.resultCallback = callback;
    }

    public void setDecodeHints(Map<DecodeHintType, Object> decodeHints) {
        this.decodeHints = decodeHints;
    }

    public void setDebugLogging(boolean debugLogging) {
        ScannerLog.setEnabled(debugLogging);
    }

    public void setDecodingEnabled(boolean enabled) {
        decoding = enabled;
    }

    public void setTorch(boolean on) {
        if (cameraManager != null) {
            cameraManager.setTorch(on);
        }
    }

    public void restartCamera() {
        // Uses the view's current width and height.
        configureCamera(getWidth(), getHeight());
    }

    /**
     * Clears the preview and surface callbacks before stopping and releasing the camera, in the
     * same order as surfaceDestroyed.
     */
    public void stopCamera() {
        this.cameraManager.setPreviewCallback2(null);

        getHolder().removeCallback(this);

        this.cameraManager.stopPreview2();
        this.cameraManager.release2();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels a running decode with interruption allowed and drops the reference so a later
        // frame can start a new task.
        if (decodeTask != null) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
    }

    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if (decoding) {
            // A task counts as idle when none exists or its status is neither RUNNING nor PENDING,
            // that is FINISHED.
            AsyncTask currentTask = decodeTask;
            boolean isIdle = currentTask == null;

            if (!isIdle) {
                AsyncTask.Status status = decodeTask.getStatus();
                isIdle = status != AsyncTask.Status.RUNNING && status != AsyncTask.Status.PENDING;
            }

            boolean isFinished = isIdle;

            if (isFinished) {
                // Each task gets this view and the current hints, and the frame bytes are its
                // single parameter.
                decodeTask = new QrDecodeTask(this, decodeHints);
                decodeTask.execute(bytes);
            }
        }
    }

    public void surfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
        ScannerLog.debug(TAG, StringTable.decode(58943));

        // Without a surface or a known camera resolution the change is only logged and the preview
        // is left untouched.
        if (holder.getSurface() == null) {
            ScannerLog.warn(TAG, StringTable.decode(58944));
            return;
        }

        boolean hasResolution = cameraManager.getCameraResolution() != null;

        if (!hasResolution) {
            ScannerLog.warn(TAG, StringTable.decode(58945));
            return;
        }

        // Caches the camera resolution, not the width and height passed in.
        this.previewWidth = cameraManager.getCameraResolution().x;
        this.previewHeight = cameraManager.getCameraResolution().y;

        // The preview is stopped while the orientation changes and resumed afterwards.
        cameraManager.stopPreview2();

        cameraManager.setPreviewCallback2(this);
        getHolder().addCallback(this);

        final int orientation = calculateDisplayOrientation();

        cameraManager.setDisplayOrientation2(orientation);
        cameraManager.resumePreview();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        ScannerLog.debug(TAG, StringTable.decode(58946));

        try {
            // The preview is sized to the view, not to the camera resolution.
            cameraManager.startPreview2(holder, getWidth(), getHeight());
        } catch (Exception e) {
            ScannerLog.error(TAG, StringTable.decode(58947) + e.getMessage());
            cameraManager.release2();
        }

        try {
            reader = createMultiFormatReader();
            cameraManager.resumePreview();
        } catch (Exception e) {
            ScannerLog.warn(TAG, StringTable.decode(58948) + e.getMessage());
            cameraManager.release2();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        ScannerLog.debug(TAG, StringTable.decode(58949));

        cameraManager.setPreviewCallback2(null);
        getHolder().removeCallback(this);

        cameraManager.stopPreview2();
        cameraManager.release2();
    }
}
