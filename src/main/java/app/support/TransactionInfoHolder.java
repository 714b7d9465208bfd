/*
 * Named holder for a mutable TransactionInfo. The name constructor leaves the info null, and the
 * info constructor relies on NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionInfoHolder extends NamedBase {
    private TransactionInfo transactionInfo;

    public TransactionInfoHolder(String name) {
        super(name);
    }

    public TransactionInfoHolder(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
