/*
 * Holds a mutable list that getItems hands out directly. getLastLabel reads the last element as an
 * InboxMessage subtitle.
 */
package app.support;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder {
   private final List items = new ArrayList();

   public final List getItems() {
      return this.items;
   }

   public final String getLastLabel() {
      boolean empty = CollectionUtils.isEmpty(this.items);
      // This decoded default is returned when the list is empty or the last subtitle is null; a
      // last element that is not an InboxMessage throws ClassCastException.
      String label = StringTable.decode(49310);
      if (!empty) {
         List list = this.items;
         String subtitle = ((InboxMessage)list.get(list.size() - 1)).getSubtitle();
         if (subtitle != null) {
            label = subtitle;
         }
      }

      return label;
   }
}
