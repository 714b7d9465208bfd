/*
 * isEnabled always returns true; the class holds no state.
 */
package app.support;

public abstract class EnabledChecks {
   public static boolean isEnabled() {
      return true;
   }
}
