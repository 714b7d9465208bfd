/*
 * Adds its items to a caller's list: the single item in single-item mode, otherwise the array
 * elements in order, skipping a null array. The one constructor sets single-item mode.
 */
package app.support;

import java.util.List;

public abstract class ItemCollector implements ItemContributor {
   protected final boolean singleItem;
   protected final Object item;
   protected final Object[] items;

   public ItemCollector(Object item) {
      this.item = item;
      this.singleItem = true;
      this.items = null;
   }

   @Override
   public void collectInto(List target) {
      if (this.singleItem) {
         target.add(this.item);
      } else {
         Object[] values = this.items;
         if (values != null) {
            int count = values.length;

            // remaining counts down while the index length-1-remaining counts up, so 3 elements
            // are visited at 0, 1, 2.
            for(int remaining = count - 1; remaining >= 0; --remaining) {
               target.add(values[values.length - 1 - remaining]);
            }

         }
      }
   }
}
