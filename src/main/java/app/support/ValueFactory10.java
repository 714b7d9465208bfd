/*
 * Static factory that wraps one string in a new StringArgDirections17.
 */
package app.support;

public abstract class ValueFactory10 {
  public static StringArgDirections17 create(String arg) {
    return new StringArgDirections17(arg);
  }
}
