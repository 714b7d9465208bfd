package app.support;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.MarketplaceSession;

/**
 * The marketplace session answer MarketplaceService posts, paired with the account it was asked
 * for. A failure is posted under the same type with only the error message as its name.
 */
public class MarketplaceResult extends NamedBase {

    private MarketplaceSession session;
    private CustomerAccount account;

    public MarketplaceResult(String error) {
        super(error);
    }

    public MarketplaceResult(MarketplaceSession session, CustomerAccount account) {
        this.session = session;
        this.account = account;
    }

    public MarketplaceSession getSession() {
        return session;
    }

    public CustomerAccount getAccount() {
        return account;
    }
}
