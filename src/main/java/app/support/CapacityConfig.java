/*
 * Immutable pair of an ordering flag and a positive capacity; the one-argument constructor uses a
 * capacity of 16.
 */
package app.support;

public final class CapacityConfig {
   private final int capacity;
   private final boolean ordered;

   public CapacityConfig(boolean ordered) {
      this(ordered, 16);
   }

   public CapacityConfig(boolean ordered, int capacity) {
      // The check runs before any field is set, so zero or a negative capacity never produces an
      // instance.
      Preconditions2.checkPositive(capacity, StringTable.decode(23117));
      this.ordered = ordered;
      this.capacity = capacity;
   }

   public int getCapacity() {
      return this.capacity;
   }

   public boolean isOrdered() {
      return this.ordered;
   }
}
