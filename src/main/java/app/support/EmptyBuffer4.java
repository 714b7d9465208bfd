/*
 * Provides one shared instance; the private constructor allows no others.
 */
package app.support;

public final class EmptyBuffer4 extends MessageBase {
   public static final EmptyBuffer4 INSTANCE = new EmptyBuffer4();

   private EmptyBuffer4() {
      super(null);
   }
}
