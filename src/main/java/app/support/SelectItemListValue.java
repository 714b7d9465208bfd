/*
 * Carries a message handed to NamedBase or a SelectItem list; building it from a message leaves
 * getItems returning null.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemListValue extends NamedBase {
   private List<SelectItem> items;

   public SelectItemListValue(String message) {
      super(message);
   }

   public SelectItemListValue(List<SelectItem> items) {
      this.items = items;
   }

   public List<SelectItem> getItems() {
      return this.items;
   }
}
