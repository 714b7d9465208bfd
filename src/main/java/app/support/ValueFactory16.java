/*
 * Static factory that wraps a string in a new SingleArgDirections7.
 */
package app.support;

public abstract class ValueFactory16 {
  public static SingleArgDirections7 create(String inputHeader) {
    return new SingleArgDirections7(inputHeader);
  }
}
