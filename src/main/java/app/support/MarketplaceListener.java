package app.support;

import io.swagger.client.model.MarketplaceItem;

/**
 * Callbacks for a marketplace item row: a tap on the row and a tap on its favourite toggle.
 */
public interface MarketplaceListener {
    void onItemClicked(MarketplaceItem item);

    void onFavoriteClicked(MarketplaceItem item);
}
