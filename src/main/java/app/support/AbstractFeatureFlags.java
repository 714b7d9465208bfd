/*
 * Provides a static feature check that reports every feature as enabled, unconditionally.
 */
package app.support;

public abstract class AbstractFeatureFlags  {

  public static boolean isEnabled() {
    return true;
  }
}
