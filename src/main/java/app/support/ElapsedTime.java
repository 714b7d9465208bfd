/*
 * An immutable value holding a millisecond count. Equality and hashing depend only on that count,
 * so two instances built from 1500L are equal and hash alike.
 */
package app.support;

public final class ElapsedTime extends BaseSingleton {
   private final long millis;

   public ElapsedTime(long millis) {
      super(null);
      this.millis = millis;
   }

   public final long getMillis() {
      return this.millis;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElapsedTime)) {
         return false;
      } else {
         ElapsedTime that = (ElapsedTime)other;
         return this.millis == that.millis;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.millis);
   }

   @Override
   public String toString() {
      long millis = this.millis;
      // Places the count between two table fragments; no other state appears in the text.
      return StringTable.decode(58422) + millis + StringTable.decode(58423);
   }
}
