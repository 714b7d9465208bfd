/*
 * Singleton subclass of PickerBase; the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class NoOpSession extends PickerBase {
  public static final NoOpSession INSTANCE = new NoOpSession();
  private NoOpSession() {
    super();
  }
}
