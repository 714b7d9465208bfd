/*
 * Carries either a WalletTransaction or a detail string passed to NamedBase; the transaction
 * constructor leaves NamedBase to its no-argument constructor, and the setter can replace the
 * transaction later.
 */
package app.support;

import io.swagger.client.model.WalletTransaction;

public class WalletTransactionError extends NamedBase {
    private WalletTransaction transaction;

    public WalletTransactionError(WalletTransaction transaction) {
        this.transaction = transaction;
    }

    public WalletTransactionError(String detail) {
        super(detail);
    }

    public WalletTransaction getTransaction() {
        return this.transaction;
    }

    public void setTransaction(WalletTransaction transaction) {
        this.transaction = transaction;
    }
}
