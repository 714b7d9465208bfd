/*
 * Matches a byte by exact equality against the single value fixed at construction.
 */
package app.support;

public class ByteMatcher implements ByteMatcher2 {
   private final byte expected;

   public ByteMatcher(byte expected) {
      this.expected = expected;
   }

   @Override
   public boolean matches(byte value) {
      return value == this.expected;
   }
}
