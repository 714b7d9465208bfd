package app.support;

import io.swagger.client.model.ItemCategoryShared;

/**
 * Callback that receives the clicked category.
 */
public interface OnItemClickListener2 {
  void onItemClicked(ItemCategoryShared category);
}
