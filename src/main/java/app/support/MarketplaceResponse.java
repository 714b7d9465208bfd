/*
 * Response wrapper that carries either a label, passed to NamedBase, or a list of marketplace
 * items. items stays null when the object is built from a label.
 */
package app.support;

import io.swagger.client.model.MarketplaceItem;

import java.util.List;

public class MarketplaceResponse extends NamedBase {
    private List<MarketplaceItem> items;

    public MarketplaceResponse(String label) {
        super(label);
    }

    public MarketplaceResponse(List<MarketplaceItem> items) {
        this.items = items;
    }

    public List<MarketplaceItem> getItems() {
        return items;
    }
}
