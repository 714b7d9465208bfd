/*
 * NamedBase subclass carrying either a LocalTransaction or a detail message. The message
 * constructor leaves the transaction null.
 */
package app.support;

import io.swagger.client.model.LocalTransaction;

public class LocalTransactionException extends NamedBase {

    private LocalTransaction transaction;

    public LocalTransactionException(LocalTransaction transaction) {
        this.transaction = transaction;
    }

    public LocalTransactionException(String detailMessage) {
        super(detailMessage);
    }

    public LocalTransaction getTransaction() {
        return transaction;
    }
}
