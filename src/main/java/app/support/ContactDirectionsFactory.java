/*
 * Static factories that each build one directions object, passing their string arguments through
 * unchanged and in the given order; the class holds no state and is never instantiated here.
 */
package app.support;

public abstract class ContactDirectionsFactory {
  public static TripleNavDirections createTriple(
      String placeholder,
      String textKey,
      String roughKey) {
    return new TripleNavDirections(placeholder, textKey, roughKey);
  }

  public static ParamsNavDirections createPair(String full, String time) {
    return new ParamsNavDirections(full, time);
  }

  public static StringNavDirections3 createSingle(String message) {
    return new StringNavDirections3(message);
  }

  public static DetailDirections createNamed(String directions) {
    return new DetailDirections(directions);
  }
}
