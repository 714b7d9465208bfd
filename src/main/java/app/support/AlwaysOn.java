/*
 * Static flag holder whose isOn() returns true on every call.
 */
package app.support;

public abstract class AlwaysOn {
  public static boolean isOn() {
    return true;
  }
}
