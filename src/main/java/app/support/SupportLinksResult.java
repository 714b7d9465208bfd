package app.support;

import io.swagger.client.model.SupportLinksResponse;

/**
 * Exception type that carries either an error message or a SupportLinksResponse. When it is built
 * from a message, getSupportLinks returns null.
 */
public class SupportLinksResult extends ServiceException {

    private SupportLinksResponse supportLinks;

    public SupportLinksResult(final SupportLinksResponse supportLinks) {
        this.supportLinks = supportLinks;
    }

    public SupportLinksResult(final String errorMsg) {
        super(errorMsg);
    }

    public SupportLinksResponse getSupportLinks() {
        return supportLinks;
    }

}
