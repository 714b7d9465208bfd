/*
 * Carries either a top-up transaction or, when built from a message, an error. In the error case
 * getTransaction returns null because the field is never set.
 */
package app.support;

import io.swagger.client.model.TopUpCreditCardTransaction;

/**
 * Holds a credit card top-up transaction or an error message.
 */
public class TopUpCreditCardResult extends ServiceException {

    private TopUpCreditCardTransaction transaction;

    public TopUpCreditCardResult(TopUpCreditCardTransaction transaction) {
        this.transaction = transaction;
    }

    public TopUpCreditCardResult(String errMessage) {
        super(errMessage);
    }

    public TopUpCreditCardTransaction getTransaction() {
        return transaction;
    }
}
