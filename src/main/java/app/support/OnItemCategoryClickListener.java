/*
 * Single-method callback that receives an ItemCategoryShared when an item click is reported.
 */
package app.support;

import io.swagger.client.model.ItemCategoryShared;

public interface OnItemCategoryClickListener {
  void onItemClicked(ItemCategoryShared category);
}
