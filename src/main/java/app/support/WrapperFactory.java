/*
 * Maps each given handle to a new RecyclableEntry built from that handle and 0.
 */
package app.support;

public final class WrapperFactory implements ResultMapper<RecyclableEntry> {
   WrapperFactory() {
   }

   @Override
   public RecyclableEntry apply(Sink2<RecyclableEntry> handle) {
      return new RecyclableEntry(handle, 0);
   }
}
