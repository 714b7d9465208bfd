package app.support;

import io.swagger.client.model.MarketplaceSection;

import java.util.List;

public class MarketplaceException2 extends ServiceException {

    private List<MarketplaceSection> sections;

    public MarketplaceException2(String message) {
        super(message);
    }

    /**
     * Stores the given list reference, not a copy. sections is null after the message constructor.
     */
    public MarketplaceException2(List<MarketplaceSection> sections) {
        this.sections=sections;
    }

    public List<MarketplaceSection> getSections() {
        return sections;
    }
}
