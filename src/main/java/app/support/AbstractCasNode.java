/*
 * Adds one volatile long to the capacity-bound queue base. front() reads it, and Unsafe updates it
 * by compare-and-swap or by ordered store, at an offset resolved once when the class loads.
 */
package app.support;

public abstract class AbstractCasNode<E> extends ByteStateQueue2<E> {
   private static final long valueOffset = UnsafeAccess2.fieldOffset(AbstractCasNode.class, StringTable.decode(39998));
   // located by name for its Unsafe offset
   private volatile long B;

   final boolean casValue(long expect, long update) {
      return UnsafeAccess2.UNSAFE.compareAndSwapLong(this, valueOffset, expect, update);
   }

   final void setValueOrdered(long newValue) {
      UnsafeAccess2.UNSAFE.putOrderedLong(this, valueOffset, newValue);
   }

   AbstractCasNode(int capacity) {
      super(capacity);
   }

   @Override
   public final long front() {
      return this.B;
   }
}
