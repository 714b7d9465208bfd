/*
 * Static flag holder whose isEnabled() returns true on every call.
 */
package app.support;

public abstract class Enabled {
  public static boolean isEnabled() {
    return true;
  }
}
