package app.support;

/**
 * A static factory that builds a TripleArgDirections from three strings in the order given.
 */
public abstract class StringTripleFactory {
  public static TripleArgDirections create(String first, String second, String third) {
    return new TripleArgDirections(first, second, third);
  }
}
