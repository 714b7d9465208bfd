package app.support;

import java.util.Objects;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.MarketplaceItemRemote;
import sa.com.brasafen.data.features.qrtransfer.domain.model.MarketplaceItemModel;

public final class MarketplaceItemMapper {
    /**
     * A null remote still yields a model: every missing string field becomes empty, and favourite
     * stays null.
     */
    public final MarketplaceItemModel toDomain(MarketplaceItemRemote remote) {
        String id = Objects.toString(remote != null ? remote.getId() : null, "");
        String name = Objects.toString(remote != null ? remote.getName() : null, "");
        String description = Objects.toString(remote != null ? remote.getDescription() : null, "");
        String logo = Objects.toString(remote != null ? remote.getLogo() : null, "");
        String url = Objects.toString(remote != null ? remote.getUrl() : null, "");
        String price = Objects.toString(remote != null ? remote.getPrice() : null, "");
        String currency = Objects.toString(remote != null ? remote.getCurrency() : null, "");
        String type = Objects.toString(remote != null ? remote.getType() : null, "");
        // favourite is copied as is, without the empty-string default the string fields get.
        Boolean favourite = remote != null ? remote.getFavourite() : null;
        // Constructor order differs from read order: favourite sits between url and price.
        return new MarketplaceItemModel(id, name, description, logo, url, favourite, price, currency, type);
    }
}
