/*
 * Static factory that wraps a long value in a new GameNavDirections.
 */
package app.support;

public abstract class ValueFactory2
{
  public static GameNavDirections create (long value)
  {
    return (new GameNavDirections (value));
  }
}
