/*
 * Holds one boolean set at construction and exposes it read-only.
 */
package app.support;

public class FeatureFlag {

  private boolean enabled;

  public FeatureFlag(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
