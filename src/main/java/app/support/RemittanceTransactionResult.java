/*
 * Holds either a successful RemittanceTransaction or an error string passed to NamedBase; the
 * error constructor leaves transaction null.
 */
package app.support;

import io.swagger.client.model.RemittanceTransaction;

/**
 * Remittance transaction result.
 */
public class RemittanceTransactionResult extends NamedBase {

    private RemittanceTransaction transaction;

    public RemittanceTransactionResult(RemittanceTransaction transaction) {
        this.transaction = transaction;
    }

    public RemittanceTransactionResult(String error) {
        super(error);
    }

    public RemittanceTransaction getTransaction() {
        return transaction;
    }
}
