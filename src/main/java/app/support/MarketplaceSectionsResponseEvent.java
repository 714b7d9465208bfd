/*
 * Carries a marketplace sections result as a ServiceException, built from either a section list or
 * a message. On the message path, getSections returns null.
 */
package app.support;

import io.swagger.client.model.MarketplaceSection;

import java.util.List;

public class MarketplaceSectionsResponseEvent extends ServiceException {

    private List<MarketplaceSection> sections;

    public MarketplaceSectionsResponseEvent(String message) {
        super(message);
    }

    public MarketplaceSectionsResponseEvent(List<MarketplaceSection> sections) {
        this.sections=sections;
    }

    public List<MarketplaceSection> getSections() {
        return sections;
    }
}
