/*
 * Bundles an android.hardware.Camera with its numeric id, its CameraFacing and its orientation.
 * All four fields are final and set once in the constructor. Getters expose the camera, facing and
 * orientation, while the id is only read by toString.
 */
package app.support;

import android.hardware.Camera;

import sa.com.brasafen.qrcodereaderview.camera.open.CameraFacing;

public final class CameraConfig {
    private final Camera camera;
    private final int cameraId;
    private final int orientation;
    private final CameraFacing facing;

    /**
     * The parameter order differs from the field order: the id comes first, then the camera, the
     * facing and the orientation.
     */
    public CameraConfig(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public Camera getCamera() {
        return this.camera;
    }

    public CameraFacing getFacing() {
        return this.facing;
    }

    @Override
    public String toString() {
        // Joins two table strings with the id and the facing, then appends the orientation after a
        // literal comma.
        return StringTable.decode(2888) + this.cameraId + StringTable.decode(2889) + this.facing + "," + this.orientation;
    }
}
