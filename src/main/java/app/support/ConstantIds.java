/*
 * Declares four int fields that start at 0; the static initializer registers the class with
 * NativeBridge the first time it is initialized.
 */
package app.support;

public abstract class ConstantIds {

  public static int ID_A = 0;
  public static int ID_B = 0;
  public static int ID_C = 0;
  public static int ID_D = 0;

  static {
    NativeBridge.register(ConstantIds.class, 624);
  }
}
