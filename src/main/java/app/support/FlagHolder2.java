package app.support;

/**
 * The flag is set once in the constructor and cannot change afterwards.
 */
public class FlagHolder2 {

  private final boolean enabled;

  public FlagHolder2(boolean value) {
    this.enabled = value;
  }

  public boolean getEnabled() {
    return enabled;
  }
}
