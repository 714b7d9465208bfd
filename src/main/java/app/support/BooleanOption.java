/*
 * Carries one read-only flag that isEnabled returns; the name constructor leaves it at false.
 */
package app.support;

public class BooleanOption extends NamedBase {
  private boolean enabled;

  public BooleanOption(String name) {
    super(name);
  }

  /**
   * Sets the flag without a name, so NamedBase's no-argument constructor runs first.
   */
  public BooleanOption(boolean defaultValue) {
    this.enabled = defaultValue;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
