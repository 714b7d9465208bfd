package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that returns itself as the entry. Each returned entry therefore stays valid only until
 * the next call to next.
 */
public final class EntryIterator7 implements Iterator<ValueHolder5>, ValueHolder5 {

   /**
    * Index of element to be returned by subsequent call to next.
    */
   private int nextIndex;

   /**
    * Index of the element returned by the most recent call to next, or -1
    * before the first call and after remove.
    */
   private int lastIndex;

   int currentIndex;

   final LongKeyHashMap owner;

   EntryIterator7(final LongKeyHashMap owner) {
      this.nextIndex = -1;
      this.lastIndex = -1;
      this.currentIndex = -1;
      this.owner = owner;
   }

   /**
    * Moves the iterator ahead to the next occupied slot, or to the end of the table.
    */
   private void advanceToNext() {
      // Stops at values.length when no occupied slot remains. That index marks exhaustion.
      while (++this.nextIndex != this.owner.values.length
            && this.owner.values[this.nextIndex] == null) {
         // advance to the next slot
      }
   }

   @Override
   public Object getValue() {
      // Values are stored masked so that null can be held. They are unmasked on the way out.
      return LongKeyHashMap.unmaskNull(this.owner.values[this.currentIndex]);
   }

   @Override
   public void setValue(final Object value) {
      this.owner.values[this.currentIndex] = LongKeyHashMap.maskNull(value);
   }

   @Override
   public long getDelay() {
      return this.owner.keys[this.currentIndex];
   }

   @Override
   public ValueHolder5 next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }

      this.lastIndex = this.nextIndex;
      advanceToNext();
      // Entry accessors read currentIndex, while nextIndex has already moved past it.
      this.currentIndex = this.lastIndex;

      return this;
   }

   @Override
   public boolean hasNext() {
      // The first call positions the iterator lazily at the first occupied slot.
      if (this.nextIndex == -1) {
         advanceToNext();
      }
      return this.nextIndex != this.owner.values.length;
   }

   @Override
   public void remove() {
      if (this.lastIndex == -1) {
         throw new IllegalStateException(
               StringTable.decode(49329));
      }
      // A true result from removeAt rewinds the scan to the removed slot, so whatever occupies it
      // now is visited next.
      if (LongKeyHashMap.removeAt(this.owner, this.lastIndex)) {
         this.nextIndex = this.lastIndex;
      }
      // Blocks a second remove until next is called again.
      this.lastIndex = -1;
   }
}
