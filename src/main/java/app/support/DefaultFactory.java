/*
 * A stateless singleton factory whose create ignores its TimestampSource and returns
 * NoOpListener3.INSTANCE.
 */
package app.support;

public final class DefaultFactory implements RequestFactory4 {

   public static final DefaultFactory INSTANCE = new DefaultFactory();

   private DefaultFactory() {
   }

   @Override
   public BootstrapConfig create(TimestampSource source) {
      return NoOpListener3.INSTANCE;
   }
}
