/*
 * Gate whose isFeatureOn check returns true on every call.
 */
package app.support;

public abstract class RolloutGate {
  public static boolean isFeatureOn() {
    return true;
  }
}
