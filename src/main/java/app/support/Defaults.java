/*
 * Holds one static check that always reports enabled as true.
 */
package app.support;

public abstract class Defaults {
   public static boolean isEnabled() {
      return true;
   }
}
