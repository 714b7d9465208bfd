/*
 * Singleton SealedMarker subtype whose private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class NoneOption extends SealedMarker {
   public static final NoneOption INSTANCE = new NoneOption();

   private NoneOption() {
      super();
   }
}
