/*
 * Maps a remote marketplace item to the domain model. Each text field goes through
 * StringUtils2.trimOrDefault, and the favourite flag is copied unchanged.
 */
package app.support;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.MarketplaceItemRemote;
import sa.com.brasafen.data.features.qrtransfer.domain.model.MarketplaceItemModel;

public final class MarketplaceItemMapper {
    public final MarketplaceItemModel toDomain(MarketplaceItemRemote remote) {
        // A null remote feeds null into every trimOrDefault call instead of dereferencing it, so a
        // missing item still yields a model.
        String id = StringUtils2.trimOrDefault(remote != null ? remote.getId() : null, null, 1, null);
        String name = StringUtils2.trimOrDefault(remote != null ? remote.getName() : null, null, 1, null);
        String description = StringUtils2.trimOrDefault(remote != null ? remote.getDescription() : null, null, 1, null);
        String logo = StringUtils2.trimOrDefault(remote != null ? remote.getLogo() : null, null, 1, null);
        String url = StringUtils2.trimOrDefault(remote != null ? remote.getUrl() : null, null, 1, null);
        String price = StringUtils2.trimOrDefault(remote != null ? remote.getPrice() : null, null, 1, null);
        String currency = StringUtils2.trimOrDefault(remote != null ? remote.getCurrency() : null, null, 1, null);
        String type = StringUtils2.trimOrDefault(remote != null ? remote.getType() : null, null, 1, null);
        Boolean favourite = remote != null ? remote.getFavourite() : null;
        // Argument order matters here: in the model constructor, favourite sits between url and
        // price.
        return new MarketplaceItemModel(id, name, description, logo, url, favourite, price, currency, type);
    }
}
