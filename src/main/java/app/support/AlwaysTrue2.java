package app.support;

/**
 * Abstract, so it is used only through its static method.
 */
public abstract class AlwaysTrue2 {

  /**
   * Always returns {@code true}.
   */
  public static boolean isEnabled() {
    return true;
  }
}
