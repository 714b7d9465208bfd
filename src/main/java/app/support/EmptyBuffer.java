/*
 * PickerBase subclass with one shared INSTANCE; the private constructor stops other instances from
 * being made.
 */
package app.support;

public final class EmptyBuffer extends PickerBase {
  public static final EmptyBuffer INSTANCE = new EmptyBuffer();

  private EmptyBuffer() {
    super();
  }
}
