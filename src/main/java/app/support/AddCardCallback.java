package app.support;

import io.swagger.client.model.CreditCard;

/**
 * Adding a credit card account; a retry adds the same card.
 */
public class AddCardCallback extends AccountListCallback {
    final CreditCard creditCard;

    AddCardCallback(AccountRequests listener, CreditCard creditCard) {
        super(listener);
        this.creditCard = creditCard;
    }

    @Override
    Object retry() {
        listener.addCreditCard(creditCard);
        return null;
    }
}
