/*
 * Static factory that passes its four arguments, in order, to a new ArgsDirections4.
 */
package app.support;

public abstract class ItemFactory
{
  public static ArgsDirections4 create (String item, String item1, String item2, boolean item3)
  {
    return (new ArgsDirections4 (item, item1, item2, item3));
  }
}
