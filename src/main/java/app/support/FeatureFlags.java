/*
 * isEnabled returns true on every call; nothing is read or stored.
 */
package app.support;

public abstract class FeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
