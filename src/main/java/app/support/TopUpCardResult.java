/*
 * Result holder for a card top-up. One constructor keeps a TopUpCreditCardTransaction; the other
 * passes a message to NamedBase and leaves the transaction null.
 */
package app.support;

import io.swagger.client.model.TopUpCreditCardTransaction;

public class TopUpCardResult extends NamedBase {
    private TopUpCreditCardTransaction transaction;

    public TopUpCardResult(TopUpCreditCardTransaction transaction) {
        this.transaction = transaction;
    }

    public TopUpCardResult(String message) {
        super(message);
    }

    public TopUpCreditCardTransaction getTransaction() {
        return this.transaction;
    }
}
