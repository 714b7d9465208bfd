/*
 * Static factory that wraps a string in a new SuccessNavDirections.
 */
package app.support;

public abstract class StringValues {

  public static SuccessNavDirections ofString(String string) {
    return new SuccessNavDirections(string);
  }
}
