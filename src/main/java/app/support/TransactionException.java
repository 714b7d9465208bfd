/*
 * Service failure that either carries a TransactionInfo or a message, depending on the constructor
 * used.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionException extends ServiceException {
    private TransactionInfo transactionInfo;

    /**
     * Uses the superclass's no-argument constructor, so the message comes from ServiceException.
     */
    public TransactionException(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    /**
     * Leaves transactionInfo null, so getTransactionInfo returns null for exceptions built this
     * way.
     */
    public TransactionException(String message) {
        super(message);
    }

    public TransactionInfo getTransactionInfo() {
        return this.transactionInfo;
    }
}
