/*
 * Holds either a marketplace transaction list or a message: the list constructor relies on
 * NamedBase's no-argument constructor, and the message constructor leaves the list null.
 */
package app.support;

import io.swagger.client.model.MarketplaceTransactionList;

public class ApiTransactionError extends NamedBase {

    private MarketplaceTransactionList transactionList;

    public ApiTransactionError(MarketplaceTransactionList list) {
        this.transactionList = list;
    }

    public ApiTransactionError(String message) {
        super(message);
    }

    public MarketplaceTransactionList getTransactionList() {
        return transactionList;
    }
}
