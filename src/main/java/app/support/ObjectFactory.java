/*
 * Static helpers that each build a directions object from one or two strings, passing them to its
 * constructor unchanged.
 */
package app.support;

public abstract class ObjectFactory {
  public static StringArgsDirections create(String uuid) {
    return new StringArgsDirections(uuid);
  }

  public static StringPairDirections4 createPair(String title, String subtitle) {
    return new StringPairDirections4(title, subtitle);
  }

  public static TitleMessageDirections createRef(String title, String message) {
    return new TitleMessageDirections(title, message);
  }

}
