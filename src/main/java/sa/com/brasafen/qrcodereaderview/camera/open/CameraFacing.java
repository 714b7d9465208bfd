package sa.com.brasafen.qrcodereaderview.camera.open;

/**
 * This class defines an enum to keep track of the camera Facing.
 *
 */
public enum CameraFacing {
  /**
   * BACK is declared first, so its ordinal is 0 and FRONT's is 1.
   */
  BACK, FRONT
}
