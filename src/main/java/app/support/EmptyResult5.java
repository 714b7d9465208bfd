package app.support;

/**
 * Singleton: the private constructor leaves INSTANCE, built with null, as the only instance.
 */
public final class EmptyResult5 extends NoInstanceHolder2 {
   public static final EmptyResult5 INSTANCE = new EmptyResult5();

   private EmptyResult5() {
      super();
   }
}
