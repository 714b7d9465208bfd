package app.support;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chooses the camera preview size for CameraPreview's view and applies it, the focus mode and the
 * torch to the camera's parameters.
 */
final class CameraConfigManager {
    private final Context context;
    private Point resolution;

    CameraConfigManager(Context context) {
        this.context = context;
    }

    /** The chosen preview size in camera pixels; null until configure has run. */
    Point getResolution() {
        return resolution;
    }

    /**
     * Picks, of the camera's preview sizes, the one whose aspect ratio is nearest the view's
     * (width by height, turned to the camera's orientation), the largest first among equals.
     */
    void configure(CameraConfig camera, int width, int height) {
        Camera.Parameters parameters = camera.getCamera().getParameters();
        boolean rotated = camera.getOrientation() % 180 != 0;
        int viewWidth = rotated ? height : width;
        int viewHeight = rotated ? width : height;
        List<Camera.Size> sizes = new ArrayList<>(parameters.getSupportedPreviewSizes());
        Collections.sort(sizes, new CameraSizeComparator(this));
        Camera.Size best = sizes.isEmpty() ? parameters.getPreviewSize() : sizes.get(0);
        double viewRatio = viewHeight == 0 ? 0 : (double) viewWidth / viewHeight;
        double bestDistance = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double distance = Math.abs((double) size.width / size.height - viewRatio);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = size;
            }
        }
        resolution = new Point(best.width, best.height);
    }

    /**
     * Sets the chosen preview size; outside safe mode it also turns on autofocus where the camera
     * has it.
     */
    void applySettings(CameraConfig camera, boolean safeMode) {
        Camera.Parameters parameters = camera.getCamera().getParameters();
        if (!safeMode && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        if (resolution != null) {
            parameters.setPreviewSize(resolution.x, resolution.y);
        }
        camera.getCamera().setParameters(parameters);
    }

    boolean isTorchOn(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        String flashMode = parameters == null ? null : parameters.getFlashMode();
        return Camera.Parameters.FLASH_MODE_ON.equals(flashMode) || Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode);
    }

    /** Switches the torch where the camera has one; a camera without flash is left as it is. */
    void setTorch(Camera camera, boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
