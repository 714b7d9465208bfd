/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only instance reachable
 * from outside the class.
 */
package app.support;

public final class EmptySingleton2 {

  public static final EmptySingleton2 INSTANCE = new EmptySingleton2();

  private EmptySingleton2() {
  }
}
