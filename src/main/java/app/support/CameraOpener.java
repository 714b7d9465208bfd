/*
 * Opens an Android camera and returns it, with its facing and orientation, wrapped in
 * CameraConfig, or returns null when no camera is opened. A negative id asks for the first
 * back-facing camera and falls back to camera 0 if none faces back. A non-negative id opens
 * exactly that camera or nothing.
 */
package app.support;

import android.hardware.Camera;

import sa.com.brasafen.qrcodereaderview.camera.open.CameraFacing;

public abstract class CameraOpener {
  private static final String TAG = null;

  static {
    ClassRegistry.init(CameraOpener.class, 1565);
  }

  @SuppressWarnings("deprecation")
  public static CameraConfig openCamera(int requestedCameraId) {

    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      Logger.warn(TAG, StringTable.decode(40227));
      return null;
    }

    // Any negative id counts as no explicit request, not only -1.
    boolean explicitRequest = requestedCameraId >= 0;

    int index;
    Camera.CameraInfo cameraInfo = null;
    if (!explicitRequest) {
      // Select a camera if no explicit camera requested
      index = 0;
      while (index < numCameras) {
        cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(index, cameraInfo);
        // Indexing CameraFacing.values() by the platform facing value relies on the enum's
        // declaration order matching those constants.
        if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
          break;
        }
        index++;
      }

    } else {
      index = requestedCameraId;
      if (index < numCameras) {
        cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(index, cameraInfo);
      }
    }

    Camera camera;
    if (index < numCameras) {
      Logger.info(TAG, StringTable.decode(40228) + index);
      camera = Camera.open(index);
    } else {
      // Example: with two cameras, requesting id 3 ends here with a warning and a null result.
      if (explicitRequest) {
        Logger.warn(TAG, StringTable.decode(40229) + requestedCameraId);
        camera = null;
      } else {
        Logger.info(TAG, StringTable.decode(40230) + CameraFacing.BACK + StringTable.decode(40231));
        camera = Camera.open(0);
        cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, cameraInfo);
      }
    }

    if (camera == null) {
      return null;
    }

    return new CameraConfig(index, camera, CameraFacing.values()[cameraInfo.facing],
        cameraInfo.orientation);
  }
}
