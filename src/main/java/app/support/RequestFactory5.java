/*
 * Static factory that wraps three strings in a new NavDirection.
 */
package app.support;

public abstract class RequestFactory5 {
   public static NavDirection create(String type, String cardForm, String firstName) {
      return new NavDirection(type, cardForm, firstName);
   }
}
