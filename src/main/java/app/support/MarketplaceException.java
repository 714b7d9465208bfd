package app.support;

import io.swagger.client.model.MarketplaceList;

/**
 * Event for the marketplace page MarketplaceSaveCallback loaded; an error is posted as the same event
 * with its message as the name.
 */
public class MarketplaceException extends NamedBase {
    private MarketplaceList marketplace;

    public MarketplaceException(MarketplaceList marketplace) {
        this.marketplace = marketplace;
    }

    public MarketplaceException(String message) {
        super(message);
    }

    public MarketplaceList getMarketplace() {
        return marketplace;
    }
}
