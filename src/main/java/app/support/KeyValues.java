/*
 * Static factory that wraps a name in a new MessageDirections.
 */
package app.support;

public abstract class KeyValues {

  public static MessageDirections ofName(String name) {
    return new MessageDirections(name);
  }
}
