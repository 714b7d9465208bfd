/*
 * Receives clicks on a category node, either on an item, with its view type, or on see-all.
 */
package app.support;

import io.swagger.client.model.ViewRawStructureShared;

public interface ViewItemListener {
    void onItemClicked(ViewRawStructureShared.TypeEnum viewType, CategoryNode eidyasViewComponent);
    void onSeeAllClicked(CategoryNode eidyasViewComponent);
}
