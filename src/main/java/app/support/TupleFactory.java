/*
 * Static factory that wraps two strings in a new NavWithPair.
 */
package app.support;

public abstract class TupleFactory {
   public static NavWithPair create(String type, String component) {
      return new NavWithPair(type, component);
   }
}
