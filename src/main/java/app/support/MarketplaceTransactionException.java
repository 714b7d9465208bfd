/*
 * NamedBase subclass that carries either a MarketplaceTransaction or a message; the message
 * constructor leaves transaction null, so getTransaction can return null.
 */
package app.support;

import io.swagger.client.model.MarketplaceTransaction;

public class MarketplaceTransactionException extends NamedBase {
    private MarketplaceTransaction transaction;

    public MarketplaceTransactionException(MarketplaceTransaction transaction) {
        this.transaction = transaction;
    }

    public MarketplaceTransactionException(String message) {
        super(message);
    }

    public MarketplaceTransaction getTransaction() {
        return transaction;
    }
}
