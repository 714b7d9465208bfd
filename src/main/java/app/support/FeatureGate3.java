/*
 * Gate whose isEnabled check returns true on every call.
 */
package app.support;

public abstract class FeatureGate3 {

  public static boolean isEnabled() {
    return true;
  }
}
