/*
 * Error value built either from TransactionInfo or from a string passed to NamedBase; in the
 * string case the info stays null until setTransactionInfo supplies it.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionError extends NamedBase {
    private TransactionInfo transactionInfo;

    public TransactionError(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public TransactionError(String str) {
        super(str);
    }

    public TransactionInfo getTransactionInfo() {
        return this.transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
