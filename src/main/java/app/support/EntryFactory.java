/*
 * Static factory that passes its three arguments, in order, to a new FlagDirections.
 */
package app.support;

public abstract class EntryFactory {
  public static FlagDirections create(String firstArg, String secondArg, boolean thirdArg) {
    return new FlagDirections(firstArg,secondArg,thirdArg);
  }
}
