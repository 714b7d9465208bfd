/*
 * NamedBase subclass carrying either a RemittanceTransaction or a detail message. The message
 * constructor leaves the transaction null.
 */
package app.support;

import io.swagger.client.model.RemittanceTransaction;

public class RemittanceTransactionException extends NamedBase {

    private RemittanceTransaction transaction;

    public RemittanceTransactionException(RemittanceTransaction transaction) {
        this.transaction = transaction;
    }

    public RemittanceTransactionException(String detailMessage) {
        super(detailMessage);
    }

    public RemittanceTransaction getTransaction() {
        return transaction;
    }
}
