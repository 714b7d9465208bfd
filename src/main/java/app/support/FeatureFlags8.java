/*
 * Availability check whose isAvailable returns true unconditionally.
 */
package app.support;

public abstract class FeatureFlags8 {

  public static boolean isAvailable() {
    return true;
  }
}
